/*
 * Serializer for an l93 wrapper around a long array, built on r82 with o93.a as the element
 * serializer. Decoding first turns the wrapper into an m93 builder seeded with the existing
 * values. Each decoded long is then appended after p82.c is called on the builder. An empty l93 is
 * the starting value. Encoding writes the first size longs one by one at their indices.
 */
package unnamed;

public final class LongArraySerializer extends r82 {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(o93.a);

    @Override
    public final int h(Object obj) {
        return ((l93) obj).f.length;
    }

    @Override
    public final void j(g30 decoder, int i, Object obj) {
        m93 builder = (m93) obj;
        long value = decoder.c(this.b, i).b();
        p82.c(builder);
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object k(Object obj) {
        long[] values = ((l93) obj).f;
        m93 builder = new m93();
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object n() {
        long[] longs = new long[0];
        return new l93(longs);
    }

    @Override
    public final void o(k91 encoder, Object obj, int size) {
        long[] values = ((l93) obj).f;
        for (int index = 0; index < size; index++) {
            encoder.B(b, index).E(values[index]);
        }
    }

    public LongArraySerializer(ec1 elementSerializer) {
        super(elementSerializer);
    }
}
