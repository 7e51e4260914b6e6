/*
 * Serializer for JsonArray, a collection whose elements use the JsonElementSerializer.INSTANCE serializer. Decoding passes the
 * decoder to JsonElementSerializersKt.asJsonDecoder, reads a list through ListSerializer and wraps the list in JsonArray. Encoding passes the encoder
 * to JsonElementSerializersKt.asJsonEncoder and opens a collection with a list descriptor built from the element descriptor. It then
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;

public final class StringListSerializer implements KSerializer {
    public static final StringListSerializer INSTANCE = new StringListSerializer();
    public static final SerialDescriptor LIST_DESCRIPTOR = JsonArraySerializer.INSTANCE.getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        List list = (List) BuiltinSerializersKt.ListSerializer(elementSerializer).deserialize(decoder);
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
        SerialDescriptor listDescriptor = SerialDescriptorsKt.listSerialDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()));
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
