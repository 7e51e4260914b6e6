/*
 * Converts CategoryDto values to and from a structure of 6 elements (id, title, icon, color,
 * order, enabled), in the form of a generated serializer: elements are read in the order the
 * decoder reports them and recorded in a bit mask, and an element that still holds its default is
 * written only when the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Serializer for CategoryDto. Elements are read in whatever order the decoder reports them, and
 * each one read sets its bit in a mask. For example, {"id":"news","order":3} gives mask 0x1|0x10 =
 * 17, so the constructor keeps title null and enabled true.
 */
public final class CategoryDtoSerializer implements GeneratedSerializer {
    public static final CategoryDtoSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        final CategoryDtoSerializer obj = new CategoryDtoSerializer();
        INSTANCE = obj;
        // The descriptor declares six elements, and every one is added as optional, so a missing
        // key is allowed and the element takes CategoryDto's default instead.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.CategoryDto", obj, 6);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("icon", true);
        serialDescriptor.addElement("color", true);
        serialDescriptor.addElement("order", true);
        serialDescriptor.addElement("enabled", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The position of each serializer must match its descriptor index. The four string or JSON
        // elements accept null; order and enabled are primitives.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder untypedValue) {
        // The descriptor is read into a local and passed to every decoder call, which must use
        // this same instance.
        final SerialDescriptor descriptor = CategoryDtoSerializer.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        boolean running = true;
        int mask = 0;
        String id = null;
        JsonElement title = null;
        String icon = null;
        String color = null;
        int order = 0;
        // This false never reaches a decoded object on its own. When bit 0x20 stays unset, the
        // CategoryDto constructor replaces it with true.
        boolean enabled = false;
        while (running) {
            // This returns -1 once no elements are left. Each index must match the mask bit set in
            // its case; a wrong bit makes the constructor discard the value that was read.
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a key that appears
                    // twice is decoded again over the first value.
                    id = (String) decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object) id);
                    mask |= 0x1;
                    break;
                case 1:
                    title = (JsonElement) decoder.decodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, (Object) title);
                    mask |= 0x2;
                    break;
                case 2:
                    icon = (String) decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, (Object) icon);
                    mask |= 0x4;
                    break;
                case 3:
                    color = (String) decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object) color);
                    mask |= 0x8;
                    break;
                case 4:
                    order = decoder.decodeIntElement(descriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    enabled = decoder.decodeBooleanElement(descriptor, 5);
                    mask |= 0x20;
                    break;
                default:
                    // Any index outside 0 to 5 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the last element read, before the object is built.
        decoder.endStructure(descriptor);
        return new CategoryDto(mask, id, title, icon, color, order, enabled);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final CategoryDto value = (CategoryDto) o;
        // This throws NullPointerException when a null value is passed, before any encoding
        // starts.
        value.getClass();
        final SerialDescriptor descriptor = CategoryDtoSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        // An element equal to its default (null, 0 or true) is written only when the encoder asks
        // for defaults. Otherwise it is left out, and decoding restores the same default.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, value.title);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.icon != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.icon);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || value.color != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.color);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 4) || value.order != 0) {
            structure.encodeIntElement(descriptor, 4, value.order);
        }
        // enabled is written only when it is false, unless defaults are requested. An omitted
        // enabled decodes back to true, so a round trip keeps the value.
        if (structure.shouldEncodeElementDefault(descriptor, 5) || value.enabled != true) {
            structure.encodeBooleanElement(descriptor, 5, value.enabled);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CategoryDtoSerializer.descriptor;
    }
}
