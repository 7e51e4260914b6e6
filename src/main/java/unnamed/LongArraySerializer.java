/*
 * Serializer for an UnsignedLongArray wrapper around a long array, built on PrimitiveArrayCodec
 * with ULongSerializer as the element serializer. Decoding first turns the wrapper into a
 * LongArrayBuffer seeded with the existing values. Each decoded long is then appended after
 * ArrayBuilders.ensureRoom is called on the buffer. An empty UnsignedLongArray is the starting value. Encoding writes the first size longs one by one at their indices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ULongSerializer;

public final class LongArraySerializer extends PrimitiveArrayCodec {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(ULongSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        return ((UnsignedLongArray) obj).storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        LongArrayBuffer builder = (LongArrayBuffer) obj;
        long value = decoder.decodeInlineElement(this.descriptor, i).decodeLong();
        ArrayBuilders.ensureRoom(builder);
        builder.data[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = ((UnsignedLongArray) obj).storage;
        LongArrayBuffer builder = new LongArrayBuffer();
        builder.data = values;
        builder.position = values.length;
        builder.grow(10);
        return builder;
    }

    @Override
    public final Object createEmpty() {
        long[] longs = new long[0];
        return new UnsignedLongArray(longs);
    }

    @Override
    public final void writeElements(CompositeEncoder encoder, Object obj, int size) {
        long[] values = ((UnsignedLongArray) obj).storage;
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(descriptor, index).encodeLong(values[index]);
        }
    }

    public LongArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
