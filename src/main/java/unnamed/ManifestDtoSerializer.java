/*
 * Converts ManifestDto values to and from a structure of 9 elements (schemaVersion, title,
 * assetsBaseUrl, refreshIntervalSeconds, features, web, categories, services, compareGroups), in
 * the form of a generated serializer: elements are read in the order the decoder reports them and
 * recorded in a bit mask, and an element that still holds its default is written only when the
 * encoder asks for defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes ManifestDto as a structure of nine elements. Deserialize and serialize index each
 * element by its position in the descriptor, so the static block, childSerializers and both
 * switch-like sequences must stay in the same order.
 */
public final class ManifestDtoSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, which ManifestDto.Companion.serializer returns; it is assigned
     * in the static block below.
     */
    public static final ManifestDtoSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        // The instance is made before the descriptor because the descriptor takes it as its
        // generated serializer.
        final ManifestDtoSerializer obj = new ManifestDtoSerializer();
        INSTANCE = obj;
        // The declared element count of 9 must equal the number of addElement calls that follow
        // and the indices 0 to 8 used below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.ManifestDto", obj, 9);
        // Passing true marks each element optional, so input may omit any key; an omitted element
        // leaves its bit clear in the mask and ends up null in ManifestDto.
        serialDescriptor.addElement("schemaVersion", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("assetsBaseUrl", true);
        serialDescriptor.addElement("refreshIntervalSeconds", true);
        serialDescriptor.addElement("features", true);
        serialDescriptor.addElement("web", true);
        serialDescriptor.addElement("categories", true);
        serialDescriptor.addElement("services", true);
        serialDescriptor.addElement("compareGroups", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 4, 6, 7 and 8 of this shared array hold lazies (the map and the three JSON
        // element lists); the other slots are null and are never dereferenced here.
        final Lazy[] array = ManifestDto.childSerializers;
        // One serializer per element in descriptor order, each wrapped as nullable so that an
        // explicit null in the input decodes to null instead of failing.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) array[4].getValue()), BuiltinSerializersKt.getNullable(WebConfigDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) array[6].getValue()), BuiltinSerializersKt.getNullable((KSerializer) array[7].getValue()), BuiltinSerializersKt.getNullable((KSerializer) array[8].getValue()) };
    }

    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = ManifestDtoSerializer.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        final Lazy[] array = ManifestDto.childSerializers;
        boolean running = true;
        // Records which elements were actually read; bit i stands for element i, the layout
        // ManifestDto's constructor expects in its seen argument.
        int mask = 0;
        Integer schemaVersion = null;
        String title = null;
        String assetsBaseUrl = null;
        Long refreshIntervalSeconds = null;
        Map features = null;
        WebConfigDto web = null;
        List categories = null;
        List services = null;
        List compareGroups = null;
        while (running) {
            // The decoder reports the index of the next key it reads, in input order rather than
            // descriptor order, and returns -1 when the structure is exhausted.
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The current value is handed in as the previous value, so if a key appears
                    // twice the decoder sees what was read first.
                    schemaVersion = (Integer) decoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, (Object) schemaVersion);
                    // Each case sets bit 1 << index; for example, features at index 4 sets 0x10,
                    // which is the constructor's (seen & 16) test.
                    mask |= 0x1;
                    break;
                case 1:
                    title = (String) decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object) title);
                    mask |= 0x2;
                    break;
                case 2:
                    assetsBaseUrl = (String) decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, (Object) assetsBaseUrl);
                    mask |= 0x4;
                    break;
                case 3:
                    refreshIntervalSeconds = (Long) decoder.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, (Object) refreshIntervalSeconds);
                    mask |= 0x8;
                    break;
                case 4:
                    features = (Map) decoder.decodeNullableSerializableElement(descriptor, 4, (KSerializer) array[4].getValue(), (Object) features);
                    mask |= 0x10;
                    break;
                case 5:
                    web = (WebConfigDto) decoder.decodeNullableSerializableElement(descriptor, 5, WebConfigDtoSerializer.INSTANCE, (Object) web);
                    mask |= 0x20;
                    break;
                case 6:
                    categories = (List) decoder.decodeNullableSerializableElement(descriptor, 6, (KSerializer) array[6].getValue(), (Object) categories);
                    mask |= 0x40;
                    break;
                case 7:
                    services = (List) decoder.decodeNullableSerializableElement(descriptor, 7, (KSerializer) array[7].getValue(), (Object) services);
                    mask |= 0x80;
                    break;
                case 8:
                    compareGroups = (List) decoder.decodeNullableSerializableElement(descriptor, 8, (KSerializer) array[8].getValue(), (Object) compareGroups);
                    mask |= 0x100;
                    break;
                default:
                    // Any index outside 0 to 8, including a name the decoder could not match,
                    // stops decoding with this exception.
                    throw new UnknownFieldException(index);
            }
        }
        // Ends the structure only after the loop has seen -1, so the decoder can check the closing
        // of the input object.
        decoder.endStructure(descriptor);
        // For an input holding only title and services, the mask is 0x2 | 0x80 = 130; the
        // constructor keeps those two fields and sets the other seven to null.
        return new ManifestDto(mask, schemaVersion, title, assetsBaseUrl, refreshIntervalSeconds, features, web, categories, services, compareGroups);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final ManifestDto value = (ManifestDto) o;
        // Throws NullPointerException here when the value is null, before anything has been
        // written.
        value.getClass();
        final SerialDescriptor descriptor = ManifestDtoSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        final Lazy[] array = ManifestDto.childSerializers;
        // An element is written when it is not null or when the encoder asks for defaults; with an
        // encoder that skips defaults, a null schemaVersion is left out entirely. The same rule
        // applies to the eight elements that follow.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.schemaVersion != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.schemaVersion);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.title);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.assetsBaseUrl != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.assetsBaseUrl);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || value.refreshIntervalSeconds != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, value.refreshIntervalSeconds);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 4) || value.features != null) {
            // The features map uses the lazy serializer from slot 4, which writes string keys with
            // boolean values.
            structure.encodeNullableSerializableElement(descriptor, 4, (KSerializer) array[4].getValue(), value.features);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 5) || value.web != null) {
            structure.encodeNullableSerializableElement(descriptor, 5, WebConfigDtoSerializer.INSTANCE, value.web);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 6) || value.categories != null) {
            structure.encodeNullableSerializableElement(descriptor, 6, (KSerializer) array[6].getValue(), value.categories);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 7) || value.services != null) {
            structure.encodeNullableSerializableElement(descriptor, 7, (KSerializer) array[7].getValue(), value.services);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 8) || value.compareGroups != null) {
            structure.encodeNullableSerializableElement(descriptor, 8, (KSerializer) array[8].getValue(), value.compareGroups);
        }
        // Closes the structure opened above; every path through the nine checks reaches this line.
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that deserialize and serialize use, so callers see
        // the nine elements in the indexed order.
        return ManifestDtoSerializer.descriptor;
    }
}
