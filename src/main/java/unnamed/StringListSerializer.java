/*
 * Serializer for JsonArray, a collection whose elements use the JsonElementSerializer.INSTANCE serializer. Decoding passes the
 * decoder to JsonElementSerializersKt.asJsonDecoder, reads a list through mi and wraps the list in JsonArray. Encoding passes the encoder
 * to JsonElementSerializersKt.asJsonEncoder and opens a collection with a ki descriptor built from the element descriptor. It then
 * writes each element at its index and closes the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;

public final class StringListSerializer implements KSerializer {
    public static final StringListSerializer INSTANCE = new StringListSerializer();
    public static final SerialDescriptor LIST_DESCRIPTOR = ma1.b;

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        List list = (List) new mi(elementSerializer, 0).i(decoder);
        return new JsonArray(list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LIST_DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Collection collection = (JsonArray) obj;
        JsonElementSerializersKt.asJsonEncoder(encoder);
        KSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        ki listDescriptor = new ki(Objects.requireNonNull(elementSerializer.getDescriptor()), 1);
        int size = collection.size();
        CompositeEncoder beginCollection = encoder.beginStructure(listDescriptor);
        Iterator it = collection.iterator();
        // The loop counts up to the size read before iterating, so the iterator is advanced
        // exactly size times.
        for (int i = 0; i < size; i++) {
            beginCollection.encodeSerializableElement(listDescriptor, i, elementSerializer, it.next());
        }
        beginCollection.endStructure(listDescriptor);
    }
}
