/*
 * Serializer for la1, a collection whose elements use the ya1.a serializer. Decoding passes the
 * decoder to g00.p, reads a list through mi and wraps the list in la1. Encoding passes the encoder
 * to g00.n and opens a collection with a ki descriptor built from the element descriptor. It then
 * writes each element at its index and closes the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StringListSerializer implements ec1 {
    public static final StringListSerializer INSTANCE = new StringListSerializer();
    public static final ma1 LIST_DESCRIPTOR = ma1.b;

    @Override
    public final Object b(ib0 decoder) {
        g00.p(decoder);
        ya1 elementSerializer = ya1.a;
        List list = (List) new mi(elementSerializer, 0).i(decoder);
        return new la1(list);
    }

    @Override
    public final em2 d() {
        return LIST_DESCRIPTOR;
    }

    @Override
    public final void c(k91 encoder, Object obj) {
        Collection collection = (la1) obj;
        g00.n(encoder);
        ec1 elementSerializer = ya1.a;
        ki listDescriptor = new ki(Objects.requireNonNull(elementSerializer.d()), 1);
        int size = collection.size();
        k91 beginCollection = encoder.r(listDescriptor);
        Iterator it = collection.iterator();
        // The loop counts up to the size read before iterating, so the iterator is advanced
        // exactly size times.
        for (int i = 0; i < size; i++) {
            beginCollection.I(listDescriptor, i, elementSerializer, it.next());
        }
        beginCollection.O(listDescriptor);
    }
}
