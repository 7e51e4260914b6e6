/*
 * Marks which elements of a JSON object were read, as kotlinx's JsonElementMarker does (whose flag setter is
 * private): an element never read is "unmarked null" when it is required but nullable (ConfigActionFunction case 8).
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

public final class ValueHolder {
    /** Whether the element last reported by nextUnmarkedIndex is a required nullable one. */
    public boolean value;
    private final ElementMarker origin;

    public ValueHolder(SerialDescriptor descriptor) {
        this.origin = new ElementMarker(descriptor, new ConfigActionFunction(2, this, ValueHolder.class, "readIfAbsent",
                "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 0, 8));
    }

    public void mark(int index) {
        origin.mark(index);
    }

    public int nextUnmarkedIndex() {
        return origin.nextUnmarkedIndex();
    }
}
