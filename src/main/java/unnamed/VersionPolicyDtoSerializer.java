/*
 * Serializes and deserializes VersionPolicyDto as a six-element structure whose element indices
 * are fixed by the descriptor built in the static block. The serializer array from a(), the writes
 * in c() and the switch in b() all use the same index order (0 minimumSupportedVersion to 5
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
        PluginGeneratedSerialDescriptor u = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.VersionPolicyDto", INSTANCE, 6);
        u.addElement("minimumSupportedVersion", true);
        u.addElement("latestVersion", true);
        u.addElement("forceUpdate", true);
        u.addElement("updateUrl", true);
        u.addElement("message", true);
        u.addElement("optionalMessage", true);
        descriptor = u;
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
    public final void serialize(Encoder encoder, Object obj) {
        VersionPolicyDto yd = (VersionPolicyDto) obj;
        yd.getClass();
        JsonElement optionalMessage = yd.optionalMessage;
        JsonElement message = yd.message;
        String updateUrl = yd.updateUrl;
        boolean forceUpdate = yd.forceUpdate;
        Integer latestVersion = yd.latestVersion;
        Integer minimumSupportedVersion = yd.minimumSupportedVersion;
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
    public final Object deserialize(Decoder untypedValue) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = untypedValue.beginStructure(serialDescriptor);
        // i is a bitmask of the elements seen, one bit per index; for example, input with only
        // minimumSupportedVersion and forceUpdate gives 1 | 4 = 5, which the constructor receives.
        int i = 0;
        boolean z = false;
        Integer num3 = null;
        Integer num4 = null;
        String str = null;
        JsonElement jsonElement2 = null;
        JsonElement jsonElement = null;
        boolean z2 = true;
        while (z2) {
            // h returns the index of the next element present in the input, in input order, or -1
            // once none are left.
            int h = c.decodeElementIndex(serialDescriptor);
            switch (h) {
                case -1:
                    z2 = false;
                    continue;
                case 0:
                    num3 = (Integer) c.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num3);
                    i |= 1;
                    continue;
                case 1:
                    num4 = (Integer) c.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num4);
                    i |= 2;
                    continue;
                case 2:
                    z = c.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    str = (String) c.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str);
                    i |= 8;
                    continue;
                case 4:
                    jsonElement2 = (JsonElement) c.decodeNullableSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, jsonElement2);
                    i |= 16;
                    continue;
                case 5:
                    jsonElement = (JsonElement) c.decodeNullableSerializableElement(serialDescriptor, 5, JsonElementSerializer.INSTANCE, jsonElement);
                    i |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 cannot be mapped to a field and aborts decoding.
                    throw new UnknownFieldException(h);
            }
        }
        c.endStructure(serialDescriptor);
        // Fields that never appeared stay null or false here; the bitmask tells the constructor
        // which ones were actually read.
        return new VersionPolicyDto(i, num3, num4, z, str, jsonElement2, jsonElement);
    }
}
