/*
 * Converts ReportCount values to and from a structure of three required elements (event, dims,
 * n), in the form of a generated serializer. A missing element fails decoding through
 * ReportCount's checking constructor.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes ReportCount as a three-element structure: a string event, a dims list whose
 * serializer comes lazily from ReportCount's childSerializers, and a long count. Encoding writes
 * the elements in index order. Decoding reads element indices until the decoder reports the end,
 * sets one mask bit per element seen, and passes the mask to ReportCount's constructor. The
 * descriptor is built once in the static block and shared by every call.
 */
public final class ReportCountCodec implements GeneratedSerializer {
    public static final ReportCountCodec INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is built because the descriptor takes this
        // serializer as its owner.
        final ReportCountCodec obj = new ReportCountCodec();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.usage.ReportCount", obj, 3);
        // The false flag marks each element as not optional, so all three are required.
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("dims", false);
        serialDescriptor.addElement("n", false);
        descriptor = serialDescriptor;
    }

    /** The descriptor, under the name ReportCount's constructor calls it by. */
    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 comes from ReportCount's lazy array; indices 0 and 2 use the built-in string and
        // long serializers.
        final Lazy[] array = ReportCount.childSerializers;
        return new KSerializer[] { StringSerializer.INSTANCE, (KSerializer) array[1].getValue(), LongSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = ReportCountCodec.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        final Lazy[] array = ReportCount.childSerializers;
        boolean running = true;
        // Bit i is set when element i is decoded. A complete input gives 0x7 (1|2|4); a missing n
        // leaves 0x3.
        int mask = 0;
        String event = null;
        List dims = null;
        long count = 0L;
        while (running) {
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                case -1:
                    running = false;
                    break;
                case 0:
                    event = decoder.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    break;
                case 1:
                    // The earlier dims value is passed as the old value, for decoders that merge
                    // repeated elements.
                    dims = (List) decoder.decodeSerializableElement(descriptor, 1, (KSerializer) array[1].getValue(), (Object) dims);
                    mask |= 0x2;
                    break;
                case 2:
                    count = decoder.decodeLongElement(descriptor, 2);
                    mask |= 0x4;
                    break;
                // Any index outside 0..2 is rejected rather than skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes what beginStructure opened; it must follow the loop.
        decoder.endStructure(descriptor);
        return new ReportCount(mask, event, dims, count);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final ReportCount value = (ReportCount) o;
        // getClass() acts as a null check: a null value throws before anything is encoded.
        value.getClass();
        final SerialDescriptor descriptor = ReportCountCodec.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        final Lazy[] array = ReportCount.childSerializers;
        // Elements are written in descriptor index order, matching the indices the decoder
        // switches on.
        structure.encodeStringElement(descriptor, 0, value.event);
        structure.encodeSerializableElement(descriptor, 1, (KSerializer) array[1].getValue(), value.dims);
        structure.encodeLongElement(descriptor, 2, value.count);
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ReportCountCodec.descriptor;
    }
}
