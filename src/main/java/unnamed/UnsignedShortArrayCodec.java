/*
 * Encodes and decodes UnsignedShortArray values element by element through their backing short
 * array. Decoding turns an array into a growable ShortArrayBuffer and appends each decoded short
 * at the buffer's position, calling ArrayBuilders.ensureRoom before every write.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.UShortSerializer;

public final class UnsignedShortArrayCodec extends PrimitiveArrayCodec {
    public static final UnsignedShortArrayCodec instance = new UnsignedShortArrayCodec(UShortSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object array) {
        return ((UnsignedShortArray) array).storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        ShortArrayBuffer buffer = (ShortArrayBuffer) builder;
        buffer.getClass();
        short value = decoder.decodeInlineElement(descriptor, index).decodeShort();
        ArrayBuilders.ensureRoom(buffer);
        short[] data = buffer.data;
        // The write goes to the old position, which then advances, so a buffer at position 3
        // stores into index 3 and moves on to 4.
        int position = buffer.position;
        buffer.position = position + 1;
        data[position] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        short[] storage = ((UnsignedShortArray) array).storage;
        ShortArrayBuffer buffer = new ShortArrayBuffer();
        buffer.data = storage;
        // Starting at the storage length means decoded elements are appended after the existing
        // ones rather than overwriting them.
        buffer.position = storage.length;
        buffer.ensureCapacity(10);
        return buffer;
    }

    @Override
    public final Object createEmpty() {
        short[] empty = new short[0];
        return new UnsignedShortArray(empty);
    }

    @Override
    public final void writeElements(CompositeEncoder encoder, Object array, int size) {
        short[] storage = ((UnsignedShortArray) array).storage;
        encoder.getClass();
        // Only the first size elements are written, in index order.
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(descriptor, index).encodeShort(storage[index]);
        }
    }

    public UnsignedShortArrayCodec(KSerializer elementType) {
        super(elementType);
    }
}
