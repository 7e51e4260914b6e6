/*
 * Converts CachedConfigMeta values to and from a structure of four elements (timestamp, etag,
 * sourceUrl, channel), in the form of a generated serializer. The timestamp is required; the
 * others are optional and written only when set or when the encoder asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CachedConfigMetaSerializer implements GeneratedSerializer {
    public static final CachedConfigMetaSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is built with it as
        // its generated serializer.
        final CachedConfigMetaSerializer obj = new CachedConfigMetaSerializer();
        INSTANCE = obj;
        // The third argument is the element count. Indices 0 to 3 given by these addElement calls
        // must match the order in childSerializers, deserialize and serialize.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.CachedConfigMeta", obj, 4);
        // The second argument marks whether an element is optional. Only the timestamp is
        // required, which deserialize enforces through its mask.
        serialDescriptor.addElement("timestamp", false);
        serialDescriptor.addElement("etag", true);
        serialDescriptor.addElement("sourceUrl", true);
        serialDescriptor.addElement("channel", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrappers let the three strings be absent or explicitly null.
        return new KSerializer[] { LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = CachedConfigMetaSerializer.descriptor;
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        boolean running = true;
        // Bit i is set once element i is read. For example, input carrying only timestamp and
        // channel leaves mask = 0x1 | 0x8 = 0x9.
        int mask = 0;
        long timestamp = 0L;
        String etag = null;
        String sourceUrl = null;
        String channel = null;
        while (running) {
            // -1 means no elements remain. Any index above 3 is rejected as an unknown field.
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    timestamp = decoder.decodeLongElement(descriptor, 0);
                    mask |= 0x1;
                    break;
                case 1:
                    // The value read so far is passed as the previous value when the element
                    // appears again.
                    etag = (String) decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object) etag);
                    mask |= 0x2;
                    break;
                case 2:
                    sourceUrl = (String) decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, (Object) sourceUrl);
                    mask |= 0x4;
                    break;
                case 3:
                    channel = (String) decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object) channel);
                    mask |= 0x8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor);
        // Without a timestamp the entry cannot be dated, so it is refused.
        if ((mask & 1) == 0) {
            // The golden mask of 1 names the timestamp as the only required element. This call
            // throws instead of returning.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
        }
        return new CachedConfigMeta(timestamp, etag, sourceUrl, channel);
    }

    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        final CachedConfigMeta value = (CachedConfigMeta) o;
        final SerialDescriptor descriptor = CachedConfigMetaSerializer.descriptor;
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        // The timestamp is written unconditionally, so every encoded entry can be decoded again.
        structure.encodeLongElement(descriptor, 0, value.getTimestamp());
        // A null string is left out unless the encoder asks for defaults. For example, (5, null,
        // "u", null) encodes only timestamp and sourceUrl, and decoding restores the missing ones
        // as null.
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.getEtag() != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.getEtag());
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.getSourceUrl() != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.getSourceUrl());
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || value.getChannel() != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.getChannel());
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CachedConfigMetaSerializer.descriptor;
    }
}
