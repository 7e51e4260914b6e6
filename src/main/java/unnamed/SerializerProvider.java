/*
 * serializer always returns the SerializerObject singleton.
 */
package unnamed;

public final class SerializerProvider {

    public final SerializerType serializer() {
        return SerializerObject.INSTANCE;
    }
}
