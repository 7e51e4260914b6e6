/*
 * R8-merged collection serializer: kind 0 is the ArrayList serializer of the given element serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;

public final class mi {
    public final KSerializer elementSerializer;
    public final int kind;

    public mi(KSerializer elementSerializer, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown collection serializer kind " + kind);
        }
        this.elementSerializer = elementSerializer;
        this.kind = kind;
    }

    // deserialize
    public final Object i(Decoder decoder) {
        return BuiltinSerializersKt.ListSerializer(this.elementSerializer).deserialize(decoder);
    }
}
