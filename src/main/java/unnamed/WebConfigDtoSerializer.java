/*
 * Converts WebConfigDto values to and from a structure of 2 elements (paymentDomains,
 * externalSchemes), in the form of a generated serializer: elements are read in the order the
 * decoder reports them and recorded in a bit mask, and an element that still holds its default is
 * written only when the encoder asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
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

/**
 * Registered as the serializer of WebConfigDto through WebConfigDto.Companion.serializer(); every
 * method reads and writes elements by the descriptor's indices, 0 for paymentDomains and 1 for
 * externalSchemes.
 */
public final class WebConfigDtoSerializer implements GeneratedSerializer {
    public static final WebConfigDtoSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        // The instance is made before the descriptor because the descriptor's constructor takes it
        // as its owning serializer.
        final WebConfigDtoSerializer obj = new WebConfigDtoSerializer();
        INSTANCE = obj;
        // The element count of 2 must match the addElement calls below and the cases in
        // deserialize.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.WebConfigDto", obj, 2);
        // True marks the element optional, so input without it is not an error: its mask bit stays
        // clear and the constructor stores null.
        serialDescriptor.addElement("paymentDomains", true);
        serialDescriptor.addElement("externalSchemes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each element serializer is made nullable, matching the nullable decode and encode calls.
        final Lazy[] array = WebConfigDto.childSerializers;
        return new KSerializer[] { BuiltinSerializersKt.getNullable((KSerializer) array[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) array[1].getValue()) };
    }

    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = WebConfigDtoSerializer.descriptor;
        // Paired with endStructure at the end; elements may arrive in any order the decoder
        // reports.
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        final Lazy[] array = WebConfigDto.childSerializers;
        boolean running = true;
        int mask = 0;
        List paymentDomains = null;
        List externalSchemes = null;
        while (running) {
            // -1 is the decoder's signal that the structure has no more elements.
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value, so a repeated key is
                    // decoded against it.
                    paymentDomains = (List) decoder.decodeNullableSerializableElement(descriptor, 0, (KSerializer) array[0].getValue(), (Object) paymentDomains);
                    // Example: input holding only externalSchemes gives mask 2, so WebConfigDto
                    // keeps externalSchemes and stores null for paymentDomains.
                    mask |= 0x1;
                    break;
                case 1:
                    externalSchemes = (List) decoder.decodeNullableSerializableElement(descriptor, 1, (KSerializer) array[1].getValue(), (Object) externalSchemes);
                    mask |= 0x2;
                    break;
                default:
                    // Any index above 1 has no element in this descriptor.
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor);
        return new WebConfigDto(mask, paymentDomains, externalSchemes);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final WebConfigDto value = (WebConfigDto) o;
        // Throws NullPointerException when the value is null, before any output is begun.
        value.getClass();
        final SerialDescriptor descriptor = WebConfigDtoSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        final Lazy[] array = WebConfigDto.childSerializers;
        // A null list is the default, so it is left out unless the encoder asks for defaults;
        // reading that output back leaves the bit clear and gives null again.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.paymentDomains != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, (KSerializer) array[0].getValue(), value.paymentDomains);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.externalSchemes != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, (KSerializer) array[1].getValue(), value.externalSchemes);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WebConfigDtoSerializer.descriptor;
    }
}
