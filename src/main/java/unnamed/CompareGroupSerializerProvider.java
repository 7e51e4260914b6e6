/*
 * Returns the shared CompareGroupDtoSerializer instance as the serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompareGroupSerializerProvider {
    public final KSerializer serializer() {
        return CompareGroupDtoSerializer.INSTANCE;
    }
}
