/*
 * Lazy factories of child serializers. Kind 7: the List<String> serializer of
 * ReportCount.dims.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Invoked as a Function0, so a lazy holder can call it when the serializer is first needed; kind
 * picks what invoke builds.
 */
public final class SerializerFactory implements Function0 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call for kind 7 builds a new list-of-strings serializer; any other kind throws
        // IllegalStateException naming the kind.
        switch (this.kind) {
            case 7:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("Unknown serializer factory " + this.kind);
        }
    }
}
