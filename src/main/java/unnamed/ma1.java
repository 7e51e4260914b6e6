/*
 * Holder of JsonArraySerializer's descriptor (its JsonArrayDescriptor object is not public).
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

public final class ma1 {
    public static final SerialDescriptor b = JsonArraySerializer.INSTANCE.getDescriptor();
}
