/*
 * Converts DayReport values to and from a structure of 2 elements (day, counts), in the form of a
 * generated serializer: elements are read in the order the decoder reports them and recorded in a
 * bit mask, and an element that still holds its default is written only when the encoder asks for
 * defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DayReportSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor takes
     * this serializer as its generated serializer.
     */
    public static final DayReportSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        final DayReportSerializer obj = new DayReportSerializer();
        INSTANCE = obj;
        // Declares 2 elements, so every index from the decoder must be 0 or 1.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.usage.DayReport", obj, 2);
        // Passing false marks day as required, so a missing day makes DayReport's checking
        // constructor throw MissingFieldException.
        serialDescriptor.addElement("day", false);
        serialDescriptor.addElement("counts", false);
        descriptor = serialDescriptor;
    }

    /**
     * Must list the serializers in element-index order: String for day at 0, and the lazily built
     * list serializer for counts at 1.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] array = DayReport.childSerializers;
        return new KSerializer[] { StringSerializer.INSTANCE, (KSerializer) array[1].getValue() };
    }

    /**
     * Reads the elements in whatever order the decoder reports them and records each one as a bit
     * in mask.
     */
    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = DayReportSerializer.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        final Lazy[] array = DayReport.childSerializers;
        boolean running = true;
        int mask = 0;
        String day = null;
        List counts = null;
        while (running) {
            // The decoder returns -1 once the structure has no more elements.
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // Passes the value read so far, so a repeated day element is decoded with the
                    // earlier one as its previous value.
                    day = (String) decoder.decodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object) day);
                    // Bit 0 for day and bit 1 for counts. After both are read the mask is 3, the
                    // value DayReport's constructor requires.
                    mask |= 0x1;
                    break;
                case 1:
                    counts = (List) decoder.decodeSerializableElement(descriptor, 1, (KSerializer) array[1].getValue(), (Object) counts);
                    mask |= 0x2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 means the decoder does not match this
                    // descriptor.
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor);
        // If an element was never read, the constructor gets a mask below 3, such as 1 when counts
        // is absent, and throws instead of keeping a null.
        return new DayReport(mask, day, counts);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final DayReport value = (DayReport) o;
        // Fails with NullPointerException on a null value before the encoder opens a structure.
        value.getClass();
        final SerialDescriptor descriptor = DayReportSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        final Lazy[] array = DayReport.childSerializers;
        // Both elements are always written, in index order, because neither one has a default to
        // skip.
        structure.encodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.day);
        structure.encodeSerializableElement(descriptor, 1, (KSerializer) array[1].getValue(), value.counts);
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DayReportSerializer.descriptor;
    }
}
