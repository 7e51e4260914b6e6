/*
 * Mutable ListIterator over a List starting at index (the iterator of SubListView; kind 0 = androidx.collection's,
 * 1 = Compose runtime's). set and remove act on the element last returned by next or previous.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableListIterator;

/**
 * Cursor over list: next() reads from index upward, previous() from index-1 downward, and set and
 * remove act on lastReturned; hasNext reads list.size() each call, so elements added or removed
 * through the iterator are seen at once.
 */
public final class SubListIterator implements ListIterator, KMutableListIterator {
    public final int kind;
    public final List list;
    public int index;
    /**
     * -1 means no element to act on: set and remove throw IllegalStateException until next() or
     * previous() runs again, and remove and add reset it.
     */
    public int lastReturned = -1;

    public SubListIterator(int index, int kind, List list) {
        this.kind = kind;
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Example: index 2 returns list.get(2) and leaves index 3 and lastReturned 2.
        int i = this.index;
        this.index = i + 1;
        this.lastReturned = i;
        return this.list.get(i);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Example: index 3 gives i = 2, so a previous() straight after next() returns that same
        // element.
        int i = this.index - 1;
        this.index = i;
        this.lastReturned = i;
        return this.list.get(i);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        int i = this.lastReturned;
        if (i < 0) {
            throw new IllegalStateException();
        }
        this.list.remove(i);
        // After next() the removed slot lies before the cursor, so index drops to keep pointing at
        // the same following element; after previous() lastReturned equals index and nothing
        // shifts.
        if (i < this.index) {
            this.index--;
        }
        this.lastReturned = -1;
    }

    @Override
    public void set(Object element) {
        // lastReturned stays set afterwards, so set may be called repeatedly on the same element.
        if (this.lastReturned < 0) {
            throw new IllegalStateException();
        }
        this.list.set(this.lastReturned, element);
    }

    @Override
    public void add(Object element) {
        // Inserting at the cursor and then advancing makes previous() return the added element and
        // next() the one that followed it.
        this.list.add(this.index, element);
        this.index++;
        this.lastReturned = -1;
    }
}
