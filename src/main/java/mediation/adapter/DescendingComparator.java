package mediation.adapter;

import java.util.Comparator;

import ja.a_2;

public final class DescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // o2 is passed first, reversing the argument order; non-Double elements throw
        // ClassCastException.
        return a_2.a((Double) o2, (Double) o1);
    }
}
