/*
 * List copies: a new ArrayList with one element added at the end, or with the first
 * occurrence of one element left out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList addItem(Collection list, Object element) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    public static ArrayList removeItem(Object element, Collection list) {
        ArrayList result = new ArrayList(list);
        result.remove(element);
        return result;
    }

    /** joinToString$default (for ComposeLambda): null prefix/postfix are empty; no limit. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
