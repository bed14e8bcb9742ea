/*
 * Orders values as Doubles from largest to smallest by swapping the arguments to compareValues; a
 * value that is not a Double fails the cast.
 */
package mediation.adapter;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues((Double) o2, (Double) o1);
    }
}
