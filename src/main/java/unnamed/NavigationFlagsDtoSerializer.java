/*
 * Converts NavigationFlagsDto values to and from a structure of 3 elements (showBack, showForward,
 * showReload), in the form of a generated serializer: elements are read in the order the decoder
 * reports them and recorded in a bit mask, and an element that still holds its default is written
 * only when the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes NavigationFlagsDto as a three-element structure of booleans: showBack,
 * showForward and showReload, at indices 0 to 2. deserialize records each element it reads as a
 * bit in a mask, and the DTO constructor gives every element left unread the default true.
 * serialize writes an element only when it differs from true or when the encoder asks for
 * defaults. Both methods get their indices from the one descriptor built in the static block.
 */
public final class NavigationFlagsDtoSerializer implements GeneratedSerializer {
    public static final NavigationFlagsDtoSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        // The instance is made first because the descriptor is built with a reference to it.
        final NavigationFlagsDtoSerializer obj = new NavigationFlagsDtoSerializer();
        INSTANCE = obj;
        // The 3 is the element count; the descriptor must have exactly as many addElement calls.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.NavigationFlagsDto", obj, 3);
        // The true flag marks the element optional, so input may leave it out.
        serialDescriptor.addElement("showBack", true);
        serialDescriptor.addElement("showForward", true);
        serialDescriptor.addElement("showReload", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One boolean serializer per element, in descriptor index order.
        return new KSerializer[] { BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = NavigationFlagsDtoSerializer.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        boolean running = true;
        int mask = 0;
        boolean showBack = false;
        boolean showForward = false;
        boolean showReload = false;
        while (running) {
            // The decoder reports elements in its own order, not necessarily 0, 1, 2; -1 means no
            // elements remain.
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // If an element appears twice, the later value replaces the earlier one and
                    // its mask bit is simply set again.
                    showBack = decoder.decodeBooleanElement(descriptor, 0);
                    mask |= 0x1;
                    break;
                case 1:
                    showForward = decoder.decodeBooleanElement(descriptor, 1);
                    mask |= 0x2;
                    break;
                case 2:
                    showReload = decoder.decodeBooleanElement(descriptor, 2);
                    mask |= 0x4;
                    break;
                default:
                    // Any index outside 0 to 2 is an element the descriptor does not declare, so
                    // decoding fails.
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor);
        // Only showForward=false read: mask is 0x2, so the result is showBack true, showForward
        // false, showReload true.
        return new NavigationFlagsDto(mask, showBack, showForward, showReload);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final NavigationFlagsDto value = (NavigationFlagsDto) o;
        // Throws NullPointerException on a null value before anything is written.
        value.getClass();
        final SerialDescriptor descriptor = NavigationFlagsDtoSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        // With all three flags true and defaults not requested, none of the three ifs writes
        // anything, and the result is an empty structure.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.showBack != true) {
            structure.encodeBooleanElement(descriptor, 0, value.showBack);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.showForward != true) {
            structure.encodeBooleanElement(descriptor, 1, value.showForward);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.showReload != true) {
            structure.encodeBooleanElement(descriptor, 2, value.showReload);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor instance that deserialize and serialize use.
        return NavigationFlagsDtoSerializer.descriptor;
    }
}
