package mediation.adapter;

import com.google.gson.annotations.SerializedName;

/**
 * Fill counts of one price tier of PriceBuckets: the requests sent at the tier's price, and the hits
 * (filled) and misses (no fill) among them.
 */
public final class PriceBucketStats {
    @SerializedName("price")
    private final double price;
    @SerializedName("hits")
    private int hits;
    @SerializedName("misses")
    private int misses;
    @SerializedName("requests")
    private int requests;

    public PriceBucketStats(double price) {
        this.price = price;
    }

    public final void recordHit() {
        hits++;
    }

    public final void recordMiss() {
        misses++;
    }

    public final void recordRequest() {
        requests++;
    }

    /** Share of requests at this tier that filled; 0 before any request. */
    public final double getFillRate() {
        int total = total();
        return total == 0 ? 0.0d : (double) hits / total;
    }

    /** The tier fills well enough (at least 0.70) to try the tier above it. */
    public final boolean shouldRaise() {
        return getFillRate() >= 0.70d;
    }

    /** A raise to this tier is taken unless the tier has been tried and fills less than 0.35. */
    public final boolean acceptsRaise() {
        return total() == 0 || getFillRate() >= 0.35d;
    }

    /** The requests at this tier: those sent, or the fills and no-fills recorded if more. */
    private int total() {
        return Math.max(requests, hits + misses);
    }
}
