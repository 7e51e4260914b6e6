/*
 * Converts ServiceNoticeDto values to and from a structure of 1 elements (message), in the form of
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Follows the same pattern as ServiceDtoSerializer with a single element. It is a stateless
 * singleton whose descriptor holds only message, at index 0.
 */
public final class ServiceNoticeDtoSerializer implements GeneratedSerializer {
    public static final ServiceNoticeDtoSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        final ServiceNoticeDtoSerializer obj = new ServiceNoticeDtoSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.ServiceNoticeDto", obj, 1);
        // message is optional, so an empty object decodes to a notice whose message is null (mask
        // 0).
        serialDescriptor.addElement("message", true);
        descriptor = serialDescriptor;
    }

    /**
     * One nullable JsonElement serializer, for index 0.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE) };
    }

    /**
     * Loops until -1. Each read of index 0 replaces message, with the earlier value passed as the
     * previous one, and sets bit 0x1, so the constructor gets a mask of 0 or 1.
     */
    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = ServiceNoticeDtoSerializer.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        boolean running = true;
        int mask = 0;
        JsonElement message = null;
        while (running) {
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    message = (JsonElement) decoder.decodeNullableSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, (Object) message);
                    mask |= 0x1;
                    break;
                // Any index other than 0 or -1 throws UnknownFieldException with that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor);
        // With mask 1 the constructor keeps message; with mask 0 it forces null.
        return new ServiceNoticeDto(mask, message);
    }

    /**
     * message is written only when it is non-null or the encoder asks for defaults. With defaults
     * off, a null message produces an empty structure, which decodes back to null.
     */
    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final ServiceNoticeDto value = (ServiceNoticeDto) o;
        // The dereference makes a null argument throw NullPointerException before anything is
        // written.
        value.getClass();
        final SerialDescriptor descriptor = ServiceNoticeDtoSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, value.message);
        }
        structure.endStructure(descriptor);
    }

    /**
     * Returns the shared descriptor that both deserialize and serialize use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return ServiceNoticeDtoSerializer.descriptor;
    }
}
