/*
 * The descriptor of kotlinx.serialization's String serializer, as a static field for Java.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StringDescriptor {
    public static final SerialDescriptor INSTANCE = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    private StringDescriptor() {
    }
}
