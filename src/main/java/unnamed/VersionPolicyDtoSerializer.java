/*
 * Serializes and deserializes VersionPolicyDto as a six-element structure whose element indices
 * are fixed by the descriptor built in the static block. The serializer array from childSerializers(), the writes
 * in serialize() and the switch in deserialize() all use the same index order (0 minimumSupportedVersion to 5
 * optionalMessage), so a field added or moved must change all four places together.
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

public final class VersionPolicyDtoSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final VersionPolicyDtoSerializer INSTANCE = new VersionPolicyDtoSerializer();

    static {
        // Every element is registered with the flag true, so each of the six may be missing from
        // the input.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.VersionPolicyDto", INSTANCE, 6);
        desc.addElement("minimumSupportedVersion", true);
        desc.addElement("latestVersion", true);
        desc.addElement("forceUpdate", true);
        desc.addElement("updateUrl", true);
        desc.addElement("message", true);
        desc.addElement("optionalMessage", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices; forceUpdate at index 2 is the only
        // serializer not wrapped by getNullable.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer minimumSupportedVersionSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer latestVersionSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer updateUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        JsonElementSerializer jsonSerializer = JsonElementSerializer.INSTANCE;
        KSerializer messageSerializer = BuiltinSerializersKt.getNullable(jsonSerializer);
        KSerializer optionalMessageSerializer = BuiltinSerializersKt.getNullable(jsonSerializer);
        return new KSerializer[]{minimumSupportedVersionSerializer, latestVersionSerializer, BooleanSerializer.INSTANCE, updateUrlSerializer, messageSerializer, optionalMessageSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VersionPolicyDto dto = (VersionPolicyDto) value;
        dto.getClass();
        JsonElement optionalMessage = dto.optionalMessage;
        JsonElement message = dto.message;
        String updateUrl = dto.updateUrl;
        boolean forceUpdate = dto.forceUpdate;
        Integer latestVersion = dto.latestVersion;
        Integer minimumSupportedVersion = dto.minimumSupportedVersion;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A field is written only when shouldEncodeElementDefault asks for defaults or the value differs from
        // its default, so a null number, URL or message, or a false forceUpdate, is skipped.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || minimumSupportedVersion != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, minimumSupportedVersion);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || latestVersion != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, latestVersion);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || forceUpdate) {
            composite.encodeBooleanElement(serialDescriptor, 2, forceUpdate);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || updateUrl != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, updateUrl);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || message != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, message);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || optionalMessage != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, JsonElementSerializer.INSTANCE, optionalMessage);
        }
        // Ends the structure opened by encoder.beginStructure; every write above must come between the two
        // calls.
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // seenMask is a bitmask of the elements seen, one bit per index; for example, input with only
        // minimumSupportedVersion and forceUpdate gives 1 | 4 = 5, which the constructor receives.
        int seenMask = 0;
        boolean forceUpdate = false;
        Integer minimumSupportedVersion = null;
        Integer latestVersion = null;
        String updateUrl = null;
        JsonElement message = null;
        JsonElement optionalMessage = null;
        boolean decoding = true;
        while (decoding) {
            // decodeElementIndex returns the index of the next element present in the input, in input order, or -1
            // once none are left.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    minimumSupportedVersion = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, minimumSupportedVersion);
                    seenMask |= 1;
                    continue;
                case 1:
                    latestVersion = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, latestVersion);
                    seenMask |= 2;
                    continue;
                case 2:
                    forceUpdate = composite.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    updateUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, updateUrl);
                    seenMask |= 8;
                    continue;
                case 4:
                    message = (JsonElement) composite.decodeNullableSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, message);
                    seenMask |= 16;
                    continue;
                case 5:
                    optionalMessage = (JsonElement) composite.decodeNullableSerializableElement(serialDescriptor, 5, JsonElementSerializer.INSTANCE, optionalMessage);
                    seenMask |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 cannot be mapped to a field and aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Fields that never appeared stay null or false here; the bitmask tells the constructor
        // which ones were actually read.
        return new VersionPolicyDto(seenMask, minimumSupportedVersion, latestVersion, forceUpdate, updateUrl, message, optionalMessage);
    }
}
