/*
 * Base of the project's own copies of kotlinx.serialization's primitive array serializers (the
 * real PrimitiveArraySerializer is internal, its readElement takes a checkIndex flag the copies
 * lack): a list of the element serializer's values, built through a PrimitiveArrayBuffer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

public abstract class PrimitiveArrayCodec implements KSerializer {
    public final SerialDescriptor descriptor;

    public PrimitiveArrayCodec(KSerializer elementSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(elementSerializer.getDescriptor());
    }

    public abstract int sizeOf(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object createEmpty();

    public abstract void writeElements(CompositeEncoder encoder, Object array, int size);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeElements(composite, value, size);
        composite.endStructure(descriptor);
    }

    // Decoded elements are appended after those of the empty array, then the buffer is built.
    @Override
    public final Object deserialize(Decoder decoder) {
        PrimitiveArrayBuffer builder = (PrimitiveArrayBuffer) toBuilder(createEmpty());
        int start = builder.size();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        if (composite.decodeSequentially()) {
            int count = composite.decodeCollectionSize(descriptor);
            for (int i = 0; i < count; i++) {
                readElement(composite, start + i, builder);
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                readElement(composite, start + index, builder);
            }
        }
        composite.endStructure(descriptor);
        return builder.build();
    }
}
