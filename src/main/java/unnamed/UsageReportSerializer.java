/*
 * Converts UsageReport values to and from a structure of 1 elements (days), in the form of a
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

public final class UsageReportSerializer implements GeneratedSerializer {
    public static final UsageReportSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        final UsageReportSerializer obj = new UsageReportSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.usage.UsageReport", obj, 1);
        serialDescriptor.addElement("days", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] array = UsageReport.childSerializers;
        return new KSerializer[] { (KSerializer) array[0].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = UsageReportSerializer.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        final Lazy[] array = UsageReport.childSerializers;
        boolean running = true;
        int mask = 0;
        List days = null;
        while (running) {
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    days = (List) decoder.decodeSerializableElement(descriptor, 0, (KSerializer) array[0].getValue(), (Object) days);
                    mask |= 0x1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor);
        return new UsageReport(mask, days);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final UsageReport value = (UsageReport) o;
        value.getClass();
        final SerialDescriptor descriptor = UsageReportSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        final Lazy[] array = UsageReport.childSerializers;
        structure.encodeSerializableElement(descriptor, 0, (KSerializer) array[0].getValue(), value.days);
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UsageReportSerializer.descriptor;
    }
}
