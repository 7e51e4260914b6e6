/*
 * Implements a mutable List window onto another list: view indices are shifted by offset, and
 * every insertion or removal made through the view moves its end index. The two kind values behave
 * alike with a few differences. Kind 0 checks indices with IndexChecks and calls getClass on
 * collection arguments, which throws NullPointerException for null before the backing list is
 * touched. Other kinds use ListBounds. kind is passed on to SubListIterator and to views made by
 * subList. Nested views wrap this view, not the backing list, so their mutations go through these
 * methods and keep both end indices right.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;

// View over the range [offset, size) of the backing list; size holds the end index.
public final class SubListView implements List, KMutableList {
    public final int kind;
    public final List backingList;
    public final int offset;
    /**
     * Only this view's own mutators move it, so changes made directly to backingList are not
     * reflected.
     */
    public int size;

    public SubListView(List backingList, int offset, int size, int kind) {
        this.kind = kind;
        this.backingList = backingList;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        int kind = this.kind;
        int start = this.offset;
        List<Object> list = this.backingList;
        switch (kind) {
            case 0:
                list.add(index + start, element);
                this.size++;
                return;
            default:
                list.add(index + start, element);
                this.size++;
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        int kind = this.kind;
        int start = this.offset;
        List<Object> list = this.backingList;
        switch (kind) {
            case 0:
                elements.getClass();
                list.addAll(index + start, elements);
                int size = this.size;
                this.size = elements.size() + size;
                return elements.size() > 0;
            default:
                list.addAll(index + start, elements);
                int size2 = elements.size();
                this.size += size2;
                return size2 > 0;
        }
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        List<Object> list = this.backingList;
        int start = this.offset;
        switch (kind) {
            case 0:
                int lastIndex = this.size - 1;
                if (start <= lastIndex) {
                    while (true) {
                        list.remove(lastIndex);
                        if (lastIndex == start) {
                            break;
                        }
                        lastIndex--;
                    }
                }
                this.size = start;
                return;
            default:
                int lastIndex2 = this.size - 1;
                if (start <= lastIndex2) {
                    while (true) {
                        list.remove(lastIndex2);
                        if (lastIndex2 == start) {
                            break;
                        }
                        lastIndex2--;
                    }
                }
                this.size = start;
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        int kind = this.kind;
        boolean found = false;
        List<Object> list = this.backingList;
        int index = this.offset;
        switch (kind) {
            case 0:
                int size = this.size;
                while (true) {
                    if (index >= size) {
                        break;
                    } else if (Intrinsics.areEqual(list.get(index), element)) {
                        found = true;
                        break;
                    } else {
                        index++;
                    }
                }
                return found;
            default:
                int size2 = this.size;
                while (true) {
                    if (index >= size2) {
                        break;
                    } else if (Intrinsics.areEqual(list.get(index), element)) {
                        found = true;
                        break;
                    } else {
                        index++;
                    }
                }
                return found;
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        int kind = this.kind;
        boolean all = true;
        switch (kind) {
            case 0:
                elements.getClass();
                for (Object element : elements) {
                    if (!contains(element)) {
                        all = false;
                        break;
                    }
                }
                return all;
            default:
                for (Object element : elements) {
                    if (!contains(element)) {
                        all = false;
                        break;
                    }
                }
                return all;
        }
    }

    @Override
    public final Object get(int index) {
        int kind = this.kind;
        int start = this.offset;
        List<Object> list = this.backingList;
        switch (kind) {
            case 0:
                IndexChecks.checkIndex(index, this);
                return list.get(index + start);
            default:
                ListBounds.checkIndex(index, this);
                return list.get(index + start);
        }
    }

    @Override
    public final int indexOf(Object element) {
        int kind = this.kind;
        List<Object> list = this.backingList;
        int start = this.offset;
        switch (kind) {
            case 0:
                int size = this.size;
                for (int index = start; index < size; index++) {
                    if (Intrinsics.areEqual(list.get(index), element)) {
                        return index - start;
                    }
                }
                return -1;
            default:
                int size2 = this.size;
                for (int index = start; index < size2; index++) {
                    if (Intrinsics.areEqual(list.get(index), element)) {
                        return index - start;
                    }
                }
                return -1;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.size == this.offset;
            default:
                return this.size == this.offset;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SubListIterator(0, 0, this);
            default:
                return new SubListIterator(0, 1, this);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        int kind = this.kind;
        List<Object> list = this.backingList;
        int start = this.offset;
        int notFound = -1;
        switch (kind) {
            case 0:
                int lastIndex = this.size - 1;
                if (start <= lastIndex) {
                    for (; !Intrinsics.areEqual(list.get(lastIndex), element); lastIndex--) {
                        if (lastIndex == start) {
                            return notFound;
                        }
                    }
                    return lastIndex - start;
                }
                return notFound;
            default:
                int lastIndex2 = this.size - 1;
                if (start <= lastIndex2) {
                    for (; !Intrinsics.areEqual(list.get(lastIndex2), element); lastIndex2--) {
                        if (lastIndex2 == start) {
                            return notFound;
                        }
                    }
                    return lastIndex2 - start;
                }
                return notFound;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new SubListIterator(0, 0, this);
            default:
                return new SubListIterator(0, 1, this);
        }
    }

    @Override
    public final boolean remove(Object element) {
        int kind = this.kind;
        boolean removed = false;
        int index = this.offset;
        List<Object> list = this.backingList;
        switch (kind) {
            case 0:
                int size = this.size;
                while (true) {
                    if (index >= size) {
                        break;
                    } else if (Intrinsics.areEqual(list.get(index), element)) {
                        list.remove(index);
                        this.size--;
                        removed = true;
                        break;
                    } else {
                        index++;
                    }
                }
                return removed;
            default:
                int size2 = this.size;
                while (true) {
                    if (index >= size2) {
                        break;
                    } else if (Intrinsics.areEqual(list.get(index), element)) {
                        list.remove(index);
                        this.size--;
                        removed = true;
                        break;
                    } else {
                        index++;
                    }
                }
                return removed;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                elements.getClass();
                int oldSize = this.size;
                for (Object element : elements) {
                    while (remove(element)) {
                    }
                }
                return oldSize != this.size;
            default:
                int oldSize2 = this.size;
                for (Object element : elements) {
                    while (remove(element)) {
                    }
                }
                return oldSize2 != this.size;
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        int kind = this.kind;
        int start = this.offset;
        List<Object> list = this.backingList;
        switch (kind) {
            case 0:
                elements.getClass();
                int size = this.size;
                int lastIndex = size - 1;
                if (start <= lastIndex) {
                    while (true) {
                        if (!elements.contains(list.get(lastIndex))) {
                            list.remove(lastIndex);
                            this.size--;
                        }
                        if (lastIndex == start) {
                            break;
                        }
                        lastIndex--;
                    }
                }
                return size != this.size;
            default:
                int size2 = this.size;
                int lastIndex2 = size2 - 1;
                if (start <= lastIndex2) {
                    while (true) {
                        if (!elements.contains(list.get(lastIndex2))) {
                            list.remove(lastIndex2);
                            this.size--;
                        }
                        if (lastIndex2 == start) {
                            break;
                        }
                        lastIndex2--;
                    }
                }
                return size2 != this.size;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        int kind = this.kind;
        int start = this.offset;
        List<Object> list = this.backingList;
        switch (kind) {
            case 0:
                IndexChecks.checkIndex(index, this);
                return list.set(index + start, element);
            default:
                ListBounds.checkIndex(index, this);
                return list.set(index + start, element);
        }
    }

    @Override
    public final int size() {
        int end;
        int start;
        switch (this.kind) {
            case 0:
                end = this.size;
                start = this.offset;
                break;
            default:
                end = this.size;
                start = this.offset;
                break;
        }
        return end - start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.kind) {
            case 0:
                IndexChecks.checkRange(fromIndex, toIndex, this);
                return new SubListView(this, fromIndex, toIndex, 0);
            default:
                ListBounds.checkRange(fromIndex, toIndex, this);
                return new SubListView(this, fromIndex, toIndex, 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                array.getClass();
                return CollectionToArray.toArray(this, array);
            default:
                return CollectionToArray.toArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return CollectionToArray.toArray(this);
            default:
                return CollectionToArray.toArray(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.kind) {
            case 0:
                return new SubListIterator(index, 0, this);
            default:
                return new SubListIterator(index, 1, this);
        }
    }

    @Override
    public final boolean add(Object element) {
        int kind = this.kind;
        List<Object> list = this.backingList;
        switch (kind) {
            case 0:
                int size = this.size;
                this.size = size + 1;
                list.add(size, element);
                return true;
            default:
                int size2 = this.size;
                this.size = size2 + 1;
                list.add(size2, element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        int kind = this.kind;
        List<Object> list = this.backingList;
        switch (kind) {
            case 0:
                elements.getClass();
                list.addAll(this.size, elements);
                int size = this.size;
                this.size = elements.size() + size;
                return elements.size() > 0;
            default:
                list.addAll(this.size, elements);
                int size2 = elements.size();
                this.size += size2;
                return size2 > 0;
        }
    }

    @Override
    public final Object remove(int index) {
        int kind = this.kind;
        int start = this.offset;
        List<Object> list = this.backingList;
        switch (kind) {
            case 0:
                IndexChecks.checkIndex(index, this);
                Object removed = list.remove(index + start);
                this.size--;
                return removed;
            default:
                ListBounds.checkIndex(index, this);
                Object removed2 = list.remove(index + start);
                this.size--;
                return removed2;
        }
    }
}
