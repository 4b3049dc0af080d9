package app.cleaner.ui;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only collection view of an array, for copying the array into a list in one step
 * (AppUtils.asMutableList). When the array came in as varargs, toArray may hand back the array
 * itself, since no caller holds on to it; otherwise it hands back a copy.
 */
public final class ArrayCollection<T> extends AbstractCollection<T> {
    public final T[] values;
    public final boolean isVarargs;

    public ArrayCollection(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<T> iterator() {
        // This iterator cannot remove, so the collection stays read-only.
        return Arrays.asList(values).iterator();
    }

    @Override
    public Object[] toArray() {
        // The caller may store any type into the returned array. A String[] is therefore not
        // handed out as is; it is copied into an Object[], which avoids an ArrayStoreException.
        if (isVarargs && values.getClass() == Object[].class) {
            return values;
        }
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
