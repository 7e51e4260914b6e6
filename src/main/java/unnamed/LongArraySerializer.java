/*
 * Serializer for an l93 wrapper around a long array, built on r82 with o93.a as the element
 * serializer. Decoding first turns the wrapper into an m93 builder seeded with the existing
 * values. Each decoded long is then appended after p82.c is called on the builder. An empty l93 is
 * the starting value. Encoding writes the first size longs one by one at their indices.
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
        return ((l93) obj).f.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        m93 builder = (m93) obj;
        long value = decoder.decodeInlineElement(this.descriptor, i).decodeLong();
        ArrayBuilders.ensureRoom(builder);
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = ((l93) obj).f;
        m93 builder = new m93();
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object createEmpty() {
        long[] longs = new long[0];
        return new l93(longs);
    }

    @Override
    public final void writeElements(CompositeEncoder encoder, Object obj, int size) {
        long[] values = ((l93) obj).f;
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(descriptor, index).encodeLong(values[index]);
        }
    }

    public LongArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
