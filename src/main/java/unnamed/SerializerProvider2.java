/*
 * Returns the shared DataModelCodec instance as the serializer on every call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final SerializerType serializer() {
        return DataModelCodec.INSTANCE;
    }
}
