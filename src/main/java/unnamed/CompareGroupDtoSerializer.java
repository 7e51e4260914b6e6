/*
 * Converts CompareGroupDto values to and from a structured encoding with three optional, nullable
 * elements: id, title and serviceIds. One shared instance and one descriptor are built once in the
 * static block and serve every call. deserialize reads elements in whatever order the decoder
 * reports them and records which ones arrived in a bit mask. serialize writes each element only
 * when it is non-null or the encoder asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class CompareGroupDtoSerializer implements GeneratedSerializer {
    public static final CompareGroupDtoSerializer INSTANCE;

    /**
     * The order of the elements in this descriptor fixes the indices 0, 1 and 2 that deserialize
     * and serialize use. The true flag marks each element as optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        final String serialName = "com.coplanet.daricheh.core.data.config.CompareGroupDto";
        final CompareGroupDtoSerializer obj =  new CompareGroupDtoSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(serialName, obj, 3);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("serviceIds", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serviceIds serializer comes from the DTO's lazy table at slot 2 and is resolved on
        // each call. All three child serializers are wrapped as nullable.
        final Lazy[] array = CompareGroupDto.childSerializers;
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) array[2].getValue()) };
    }

    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = CompareGroupDtoSerializer.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        final Lazy[] array = CompareGroupDto.childSerializers;
        boolean running = true;
        // Bit 0 marks id, bit 1 marks title and bit 2 marks serviceIds. For example, input that
        // carries only title and serviceIds ends with mask 0x6, which lets the constructor tell
        // absent fields from explicit nulls.
        int mask = 0;
        String s = null;
        JsonElement titleValue = null;
        List list = null;
        while (running) {
            // A return of -1 ends the loop. Any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            final int index = decoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The current value is passed back as the previous value, so a repeated
                        // element is decoded with the earlier result available.
                        list = (List)decoder.decodeNullableSerializableElement(descriptor, 2, (KSerializer) array[2].getValue(), (Object)list);
                        mask |= 0x4;
                    }
                    else {
                        titleValue = (JsonElement)decoder.decodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, (Object)titleValue);
                        mask |= 0x2;
                    }
                }
                else {
                    s = (String)decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object)s);
                    mask |= 0x1;
                }
            }
            else {
                running = false;
            }
        }
        // endStructure runs after the loop so the decoder closes the structure before the object
        // is built.
        decoder.endStructure(descriptor);
        return new CompareGroupDto(mask, s, titleValue, list);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final CompareGroupDto compareGroupDto = (CompareGroupDto)o;
        // getClass() throws NullPointerException on a null value before any field is read.
        compareGroupDto.getClass();
        final List serviceIds = compareGroupDto.serviceIds;
        final JsonElement title = compareGroupDto.title;
        final String id = compareGroupDto.id;
        final SerialDescriptor descriptor = CompareGroupDtoSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        final Lazy[] array = CompareGroupDto.childSerializers;
        // With defaults off, a null id is left out entirely, and deserialize then sees bit 0
        // clear.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (String)id);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || title != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, (JsonElement)title);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || serviceIds != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, (KSerializer) array[2].getValue(), (Object)serviceIds);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CompareGroupDtoSerializer.descriptor;
    }

}
