/*
 * MultiTypeHolder kind 4: the content type of a lazy-layout slot id, from foundation's
 * LazyLayoutItemContentFactory (internal to Kotlin callers; Java reaches it).
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;

public final class KeySelector {
    private final LazyLayoutItemContentFactory factory;

    public KeySelector(LazyLayoutItemContentFactory factory) {
        this.factory = factory;
    }

    public Object keyOf(Object slotId) {
        return factory.getContentType(slotId);
    }
}
