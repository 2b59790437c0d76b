package app.analytics.schema;

import java.util.NoSuchElementException;

/**
 * Read-only list iterator over the positions 0 to size - 1, starting at the given position;
 * subclasses give the element at a position.
 */
public abstract class IndexedIterator extends SessionListIterator {
    private final int size;
    private int position;

    protected IndexedIterator(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
