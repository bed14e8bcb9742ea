package mediation.adapter;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Ascending twin of DescendingComparator: PriceBuckets.getBestPrice walks the prices from the lowest. */
public final class PriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues((Double) o1, (Double) o2);
    }
}
