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
    public final void add(int i, Object obj) {
        int kind = this.kind;
        int i2 = this.offset;
        List<Object> ordersController = this.backingList;
        switch (kind) {
            case 0:
                ordersController.add(i + i2, obj);
                this.size++;
                return;
            default:
                ordersController.add(i + i2, obj);
                this.size++;
                return;
        }
    }

    @Override
    public final boolean addAll(int i, Collection elements) {
        int kind = this.kind;
        int i2 = this.offset;
        List<Object> ordersController = this.backingList;
        switch (kind) {
            case 0:
                elements.getClass();
                ordersController.addAll(i + i2, elements);
                int size = this.size;
                this.size = elements.size() + size;
                return elements.size() > 0;
            default:
                ordersController.addAll(i + i2, elements);
                int size2 = elements.size();
                this.size += size2;
                return size2 > 0;
        }
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        List<Object> ordersController = this.backingList;
        int i = this.offset;
        switch (kind) {
            case 0:
                int lastIndex = this.size - 1;
                if (i <= lastIndex) {
                    while (true) {
                        ordersController.remove(lastIndex);
                        if (lastIndex == i) {
                            break;
                        }
                        lastIndex--;
                    }
                }
                this.size = i;
                return;
            default:
                int lastIndex2 = this.size - 1;
                if (i <= lastIndex2) {
                    while (true) {
                        ordersController.remove(lastIndex2);
                        if (lastIndex2 == i) {
                            break;
                        }
                        lastIndex2--;
                    }
                }
                this.size = i;
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        int kind = this.kind;
        boolean zeroOffset = false;
        List<Object> ordersController = this.backingList;
        int i = this.offset;
        switch (kind) {
            case 0:
                int size = this.size;
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (Intrinsics.areEqual(ordersController.get(i), element)) {
                        zeroOffset = true;
                        break;
                    } else {
                        i++;
                    }
                }
                return zeroOffset;
            default:
                int size2 = this.size;
                while (true) {
                    if (i >= size2) {
                        break;
                    } else if (Intrinsics.areEqual(ordersController.get(i), element)) {
                        zeroOffset = true;
                        break;
                    } else {
                        i++;
                    }
                }
                return zeroOffset;
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        int kind = this.kind;
        boolean noElementNotInDomContent = true;
        switch (kind) {
            case 0:
                elements.getClass();
                for (Object obj : elements) {
                    if (!contains(obj)) {
                        noElementNotInDomContent = false;
                        break;
                    }
                }
                return noElementNotInDomContent;
            default:
                for (Object obj2 : elements) {
                    if (!contains(obj2)) {
                        noElementNotInDomContent = false;
                        break;
                    }
                }
                return noElementNotInDomContent;
        }
    }

    @Override
    public final Object get(int index) {
        int kind = this.kind;
        int i = this.offset;
        List<Object> ordersController = this.backingList;
        switch (kind) {
            case 0:
                IndexChecks.checkIndex(index, this);
                return ordersController.get(index + i);
            default:
                ListBounds.checkIndex(index, this);
                return ordersController.get(index + i);
        }
    }

    @Override
    public final int indexOf(Object element) {
        int kind = this.kind;
        List<Object> ordersController = this.backingList;
        int i = this.offset;
        switch (kind) {
            case 0:
                int size = this.size;
                for (int i2 = i; i2 < size; i2++) {
                    if (Intrinsics.areEqual(ordersController.get(i2), element)) {
                        return i2 - i;
                    }
                }
                return -1;
            default:
                int size2 = this.size;
                for (int i3 = i; i3 < size2; i3++) {
                    if (Intrinsics.areEqual(ordersController.get(i3), element)) {
                        return i3 - i;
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
        List<Object> ordersController = this.backingList;
        int i = this.offset;
        int index = -1;
        switch (kind) {
            case 0:
                int lastIndex = this.size - 1;
                if (i <= lastIndex) {
                    for (; !Intrinsics.areEqual(ordersController.get(lastIndex), element); lastIndex--) {
                        if (lastIndex == i) {
                            return index;
                        }
                    }
                    return lastIndex - i;
                }
                return index;
            default:
                int lastIndex2 = this.size - 1;
                if (i <= lastIndex2) {
                    for (; !Intrinsics.areEqual(ordersController.get(lastIndex2), element); lastIndex2--) {
                        if (lastIndex2 == i) {
                            return index;
                        }
                    }
                    return lastIndex2 - i;
                }
                return index;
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
        boolean zeroOffset = false;
        int i = this.offset;
        List<Object> ordersController = this.backingList;
        switch (kind) {
            case 0:
                int size = this.size;
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (Intrinsics.areEqual(ordersController.get(i), element)) {
                        ordersController.remove(i);
                        this.size--;
                        zeroOffset = true;
                        break;
                    } else {
                        i++;
                    }
                }
                return zeroOffset;
            default:
                int size2 = this.size;
                while (true) {
                    if (i >= size2) {
                        break;
                    } else if (Intrinsics.areEqual(ordersController.get(i), element)) {
                        ordersController.remove(i);
                        this.size--;
                        zeroOffset = true;
                        break;
                    } else {
                        i++;
                    }
                }
                return zeroOffset;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                elements.getClass();
                int i = this.size;
                for (Object obj : elements) {
                    while (remove(obj)) {
                    }
                }
                return i != this.size;
            default:
                int i2 = this.size;
                for (Object obj2 : elements) {
                    while (remove(obj2)) {
                    }
                }
                return i2 != this.size;
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        int kind = this.kind;
        int i = this.offset;
        List<Object> ordersController = this.backingList;
        switch (kind) {
            case 0:
                elements.getClass();
                int size = this.size;
                int lastIndex = size - 1;
                if (i <= lastIndex) {
                    while (true) {
                        if (!elements.contains(ordersController.get(lastIndex))) {
                            ordersController.remove(lastIndex);
                            this.size--;
                        }
                        if (lastIndex == i) {
                            break;
                        }
                        lastIndex--;
                    }
                }
                return size != this.size;
            default:
                int size2 = this.size;
                int lastIndex2 = size2 - 1;
                if (i <= lastIndex2) {
                    while (true) {
                        if (!elements.contains(ordersController.get(lastIndex2))) {
                            ordersController.remove(lastIndex2);
                            this.size--;
                        }
                        if (lastIndex2 == i) {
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
        int i = this.offset;
        List<Object> ordersController = this.backingList;
        switch (kind) {
            case 0:
                IndexChecks.checkIndex(index, this);
                return ordersController.set(index + i, element);
            default:
                ListBounds.checkIndex(index, this);
                return ordersController.set(index + i, element);
        }
    }

    @Override
    public final int size() {
        int i;
        int i2;
        switch (this.kind) {
            case 0:
                i = this.size;
                i2 = this.offset;
                break;
            default:
                i = this.size;
                i2 = this.offset;
                break;
        }
        return i - i2;
    }

    @Override
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                IndexChecks.checkRange(i, i2, this);
                return new SubListView(this, i, i2, 0);
            default:
                ListBounds.checkRange(i, i2, this);
                return new SubListView(this, i, i2, 1);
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
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                return new SubListIterator(i, 0, this);
            default:
                return new SubListIterator(i, 1, this);
        }
    }

    @Override
    public final boolean add(Object element) {
        int kind = this.kind;
        List<Object> ordersController = this.backingList;
        switch (kind) {
            case 0:
                int size = this.size;
                this.size = size + 1;
                ordersController.add(size, element);
                return true;
            default:
                int size2 = this.size;
                this.size = size2 + 1;
                ordersController.add(size2, element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        int kind = this.kind;
        List<Object> ordersController = this.backingList;
        switch (kind) {
            case 0:
                elements.getClass();
                ordersController.addAll(this.size, elements);
                int size = this.size;
                this.size = elements.size() + size;
                return elements.size() > 0;
            default:
                ordersController.addAll(this.size, elements);
                int size2 = elements.size();
                this.size += size2;
                return size2 > 0;
        }
    }

    @Override
    public final Object remove(int index) {
        int kind = this.kind;
        int i = this.offset;
        List<Object> ordersController = this.backingList;
        switch (kind) {
            case 0:
                IndexChecks.checkIndex(index, this);
                Object obj = ordersController.remove(index + i);
                this.size--;
                return obj;
            default:
                ListBounds.checkIndex(index, this);
                Object obj2 = ordersController.remove(index + i);
                this.size--;
                return obj2;
        }
    }
}
