/*
 * Converts ErrorPageDto values to and from a structure of 2 elements (message, helpUrl), in the
 * form of a generated serializer: elements are read in the order the decoder reports them and
 * recorded in a bit mask, and an element that still holds its default is written only when the
 * encoder asks for defaults.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ErrorPageDtoSerializer implements GeneratedSerializer {
    public static final ErrorPageDtoSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor takes it as its
        // generated serializer, so it must already exist here.
        final ErrorPageDtoSerializer obj = new ErrorPageDtoSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.ErrorPageDto", obj, 2);
        // The second argument marks the element optional, so a missing "message" key is not an
        // error. ErrorPageDto then sees its bit clear in the mask and keeps null.
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("helpUrl", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices 0 and 1 above. Both are wrapped as nullable, so
        // an explicit JSON null is accepted for either element.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = ErrorPageDtoSerializer.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        boolean running = true;
        int mask = 0;
        JsonElement message = null;
        String helpUrl = null;
        while (running) {
            // decodeElementIndex returns -1 when the structure has no more elements. Any index
            // other than 0 or 1 reaches the default branch and throws UnknownFieldException.
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The value read so far is passed as the old value, so a key that appears
                    // twice is decoded again and the later value wins.
                    message = (JsonElement) decoder.decodeNullableSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, (Object) message);
                    // For example, input carrying only helpUrl gives mask 2 (binary 10).
                    // ErrorPageDto then nulls message and keeps helpUrl.
                    mask |= 0x1;
                    break;
                case 1:
                    helpUrl = (String) decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object) helpUrl);
                    mask |= 0x2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop has seen -1, so the decoder has consumed the whole
        // structure before the value is built.
        decoder.endStructure(descriptor);
        return new ErrorPageDto(mask, message, helpUrl);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final ErrorPageDto value = (ErrorPageDto) o;
        // A null value passes the cast but throws NullPointerException here, before beginStructure
        // writes anything.
        value.getClass();
        final SerialDescriptor descriptor = ErrorPageDtoSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        // An element is written when it is non-null or when the encoder asks for defaults. If both
        // fields are null and defaults are off, an empty structure is written.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, value.message);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.helpUrl != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.helpUrl);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ErrorPageDtoSerializer.descriptor;
    }
}
