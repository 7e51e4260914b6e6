/*
 * Converts ServiceDto values to and from a structure of 15 elements (id, name, description,
 * category, startUrl, logo, brandColor, pinned, priority, isNew, badge, compatibility, tags,
 * notice, options), in the form of a generated serializer: elements are read in the order the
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * A stateless singleton: INSTANCE and the descriptor are set once in the static block, and each
 * call keeps its state in locals, so one instance serves every ServiceDto value.
 */
public final class ServiceDtoSerializer implements GeneratedSerializer {
    /**
     * The single instance that ServiceDto.Companion.serializer() returns.
     */
    public static final ServiceDtoSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built with this instance, so INSTANCE is assigned first. The
        // descriptor gets 15 elements, whose positions in the calls below become indices 0 to 14.
        final ServiceDtoSerializer obj = new ServiceDtoSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.ServiceDto", obj, 15);
        // The true flag marks each element optional, so a manifest missing any key still decodes
        // and the field keeps its default instead of raising a missing-field error.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("category", true);
        serialDescriptor.addElement("startUrl", true);
        serialDescriptor.addElement("logo", true);
        serialDescriptor.addElement("brandColor", true);
        serialDescriptor.addElement("pinned", true);
        serialDescriptor.addElement("priority", true);
        serialDescriptor.addElement("isNew", true);
        serialDescriptor.addElement("badge", true);
        serialDescriptor.addElement("compatibility", true);
        serialDescriptor.addElement("tags", true);
        serialDescriptor.addElement("notice", true);
        serialDescriptor.addElement("options", true);
        descriptor = serialDescriptor;
    }

    /**
     * Gives one serializer per element index, in descriptor order. Only pinned, priority and isNew
     * use plain non-null serializers; all the others are wrapped nullable, and slot 12 takes the
     * lazy list-of-strings serializer from ServiceDto.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] array = ServiceDto.childSerializers;
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) array[12].getValue()), BuiltinSerializersKt.getNullable(ServiceNoticeDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ServiceOptionsDtoSerializer.INSTANCE) };
    }

    /**
     * Reads element by element until the decoder reports -1, putting each value in a local and its
     * bit in mask, then builds the ServiceDto with that mask. Example: input with only id and
     * priority gives mask 0x1 | 0x100 = 257.
     */
    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = ServiceDtoSerializer.descriptor;
        // beginStructure has to come before any element read; it is paired with endStructure after
        // the loop.
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        final Lazy[] array = ServiceDto.childSerializers;
        boolean running = true;
        // The locals start at the same defaults the ServiceDto constructor uses for unread
        // elements, so an absent key and the constructor's fallback agree.
        int mask = 0;
        String id = null;
        JsonElement name = null;
        JsonElement description = null;
        String category = null;
        String startUrl = null;
        String logo = null;
        String brandColor = null;
        boolean pinned = false;
        int priority = 0;
        boolean isNew = false;
        JsonElement badge = null;
        String compatibility = null;
        List tags = null;
        ServiceNoticeDto notice = null;
        ServiceOptionsDto options = null;
        while (running) {
            // Indices arrive in the order the input lists its keys, not in descriptor order. A key
            // reported twice runs its case again, passing the earlier value as the previous one,
            // and sets the same bit again.
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's done signal and ends the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    id = (String) decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object) id);
                    mask |= 0x1;
                    break;
                case 1:
                    name = (JsonElement) decoder.decodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, (Object) name);
                    mask |= 0x2;
                    break;
                case 2:
                    description = (JsonElement) decoder.decodeNullableSerializableElement(descriptor, 2, JsonElementSerializer.INSTANCE, (Object) description);
                    mask |= 0x4;
                    break;
                case 3:
                    category = (String) decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object) category);
                    mask |= 0x8;
                    break;
                case 4:
                    startUrl = (String) decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, (Object) startUrl);
                    mask |= 0x10;
                    break;
                case 5:
                    logo = (String) decoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, (Object) logo);
                    mask |= 0x20;
                    break;
                case 6:
                    brandColor = (String) decoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, (Object) brandColor);
                    mask |= 0x40;
                    break;
                case 7:
                    // pinned, priority and isNew go through the non-nullable primitive calls,
                    // unlike every other element.
                    pinned = decoder.decodeBooleanElement(descriptor, 7);
                    mask |= 0x80;
                    break;
                case 8:
                    priority = decoder.decodeIntElement(descriptor, 8);
                    mask |= 0x100;
                    break;
                case 9:
                    isNew = decoder.decodeBooleanElement(descriptor, 9);
                    mask |= 0x200;
                    break;
                case 10:
                    badge = (JsonElement) decoder.decodeNullableSerializableElement(descriptor, 10, JsonElementSerializer.INSTANCE, (Object) badge);
                    mask |= 0x400;
                    break;
                case 11:
                    compatibility = (String) decoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, (Object) compatibility);
                    mask |= 0x800;
                    break;
                case 12:
                    // Element 12 uses the lazily created list serializer; getValue creates it on
                    // first use and returns the same instance afterwards.
                    tags = (List) decoder.decodeNullableSerializableElement(descriptor, 12, (KSerializer) array[12].getValue(), (Object) tags);
                    mask |= 0x1000;
                    break;
                case 13:
                    notice = (ServiceNoticeDto) decoder.decodeNullableSerializableElement(descriptor, 13, ServiceNoticeDtoSerializer.INSTANCE, (Object) notice);
                    mask |= 0x2000;
                    break;
                case 14:
                    options = (ServiceOptionsDto) decoder.decodeNullableSerializableElement(descriptor, 14, ServiceOptionsDtoSerializer.INSTANCE, (Object) options);
                    mask |= 0x4000;
                    break;
                // Any index outside 0..14 other than -1 throws UnknownFieldException carrying that
                // index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop ends normally; an exception inside the loop skips
        // it.
        decoder.endStructure(descriptor);
        // mask passes along which elements were read; the constructor keeps those values and
        // resets the rest to their defaults.
        return new ServiceDto(mask, id, name, description, category, startUrl, logo, brandColor, pinned, priority, isNew, badge, compatibility, tags, notice, options);
    }

    /**
     * Writes the elements in descriptor order. An element that equals its default is skipped
     * unless the encoder's shouldEncodeElementDefault asks for it, so decoding the output gives
     * back the same field values.
     */
    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final ServiceDto value = (ServiceDto) o;
        // Calling getClass dereferences value, so a null argument throws NullPointerException
        // before beginStructure writes anything.
        value.getClass();
        final SerialDescriptor descriptor = ServiceDtoSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        final Lazy[] array = ServiceDto.childSerializers;
        // Null is id's default: a null id is omitted unless defaults are requested, and in that
        // case it is written as null.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, value.name);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, JsonElementSerializer.INSTANCE, value.description);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || value.category != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.category);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 4) || value.startUrl != null) {
            structure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.startUrl);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 5) || value.logo != null) {
            structure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.logo);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 6) || value.brandColor != null) {
            structure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.brandColor);
        }
        // For the primitives the defaults are false and 0. For example, pinned = false with
        // defaults off is omitted, and decoding then restores false.
        if (structure.shouldEncodeElementDefault(descriptor, 7) || value.pinned != false) {
            structure.encodeBooleanElement(descriptor, 7, value.pinned);
        }
        // priority 0 is omitted the same way, so after a round trip an explicit 0 and an absent
        // priority look the same.
        if (structure.shouldEncodeElementDefault(descriptor, 8) || value.priority != 0) {
            structure.encodeIntElement(descriptor, 8, value.priority);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 9) || value.isNew != false) {
            structure.encodeBooleanElement(descriptor, 9, value.isNew);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 10) || value.badge != null) {
            structure.encodeNullableSerializableElement(descriptor, 10, JsonElementSerializer.INSTANCE, value.badge);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 11) || value.compatibility != null) {
            structure.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.compatibility);
        }
        // tags is written with the same lazy serializer instance that deserialize and
        // childSerializers use.
        if (structure.shouldEncodeElementDefault(descriptor, 12) || value.tags != null) {
            structure.encodeNullableSerializableElement(descriptor, 12, (KSerializer) array[12].getValue(), value.tags);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 13) || value.notice != null) {
            structure.encodeNullableSerializableElement(descriptor, 13, ServiceNoticeDtoSerializer.INSTANCE, value.notice);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 14) || value.options != null) {
            structure.encodeNullableSerializableElement(descriptor, 14, ServiceOptionsDtoSerializer.INSTANCE, value.options);
        }
        // endStructure writes the structure's end, such as the closing brace in JSON, and must
        // follow the last element.
        structure.endStructure(descriptor);
    }

    /**
     * Returns the same descriptor both methods use, so callers see indices 0 to 14 exactly as
     * assigned in the static block.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return ServiceDtoSerializer.descriptor;
    }
}
