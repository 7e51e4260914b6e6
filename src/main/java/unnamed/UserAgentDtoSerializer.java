/*
 * Converts UserAgentDto values to and from a structure of 2 elements (mode, value), in the form of
 * a generated serializer: elements are read in the order the decoder reports them and recorded in
 * a bit mask, and an element that still holds its default is written only when the encoder asks
 * for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserAgentDtoSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, created in the static block and also given to the descriptor as its
     * serializer.
     */
    public static final UserAgentDtoSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        final UserAgentDtoSerializer obj = new UserAgentDtoSerializer();
        INSTANCE = obj;
        // The serial name and the element count of 2 must match the two addElement calls below and
        // the indices 0 and 1 that deserialize and serialize use.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.UserAgentDto", obj, 2);
        // The second argument marks the element optional, so input without "mode" or "value"
        // decodes without error and UserAgentDto fills in null.
        serialDescriptor.addElement("mode", true);
        serialDescriptor.addElement("value", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are nullable strings, so an explicit JSON null is accepted as well as a
        // missing element.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = UserAgentDtoSerializer.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        boolean running = true;
        int mask = 0;
        String mode = null;
        String value = null;
        while (running) {
            // The decoder reports -1 when the structure ends; any index other than 0 or 1 throws
            // UnknownFieldException.
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value, so a repeated "mode"
                    // leaves the last one read.
                    mode = (String) decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object) mode);
                    // Setting bit 0 tells the UserAgentDto constructor to keep mode; without it
                    // the constructor stores null even if mode was assigned.
                    mask |= 0x1;
                    break;
                case 1:
                    value = (String) decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object) value);
                    mask |= 0x2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor);
        // For example, input {"value":"x"} gives mask 2, so mode is null and value is "x".
        return new UserAgentDto(mask, mode, value);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final UserAgentDto value = (UserAgentDto) o;
        // Throws NullPointerException for a null o before anything is written.
        value.getClass();
        final SerialDescriptor descriptor = UserAgentDtoSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        // Null is the default, so a null mode is left out unless the encoder asks for defaults;
        // mode "CUSTOM" with value null writes only mode.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.mode != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.mode);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.value);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserAgentDtoSerializer.descriptor;
    }
}
