/*
 * Compose runtime's List index checks (MutableVectorKt.checkIndex / checkSubIndex) with the index arguments first.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVectorKt;
import java.util.List;

public final class ListBounds {

    public static void checkIndex(int index, List list) {
        MutableVectorKt.checkIndex(list, index);
    }

    public static void checkRange(int fromIndex, int toIndex, List list) {
        MutableVectorKt.checkSubIndex(list, fromIndex, toIndex);
    }
}
