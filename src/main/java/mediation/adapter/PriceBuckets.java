/*
 * Keeps fill statistics per price tier for one id and derives price floors from them.
 * recordRequest, recordSuccess and recordFailure round a price down to a tier key (multiples of
 * 0.5 below 5, whole numbers up to 9, then multiples of 3 up to 24, 4 up to 40, 5 up to 80 and 10
 * from 80) and create that tier's PriceBucketStats on first use. getBestPrice takes the first tier
 * in PriceComparator order with a fill rate of at least 0.70; getNextPrice walks tiers from the
 * highest down and may step one tier above the first that fills at least 0.35. Both fall back to
 * 0.01.
 */
package mediation.adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public final class PriceBuckets {
    @SerializedName("aDHTH0Cr")
    private Map<Double, PriceBucketStats> buckets;
    @SerializedName("IhKJ2naS")
    @NotNull
    private String id;

    public PriceBuckets(@NotNull String id) {
        this.id = id;
        this.buckets = new HashMap<>();
    }

    /**
     * A key qualifies when its stats exist and its fill rate is at least 0.70; the first
     * qualifying key in PriceComparator order wins, and 0.01 is returned when none does, including
     * for an empty map.
     */
    public final double getBestPrice() {
        double dftPrice = 0.01d;
        // An instance Gson builds skips the constructor and can carry null buckets, so each method
        // restores an empty map before reading or writing.
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }

        Map<Double, PriceBucketStats> pricesMap = this.buckets;
        if (pricesMap != null) {
            List<Number> collectedPricesList = (List<Number>) kotlin.collections.CollectionsKt.sortedWith(new ArrayList<>(pricesMap.keySet()), new PriceComparator<>());

            for (Number prices : collectedPricesList) {
                double price = prices.doubleValue();
                if (pricesMap.containsKey(price)) {
                    PriceBucketStats bucketInfo = pricesMap.get(price);
                    if (bucketInfo != null && bucketInfo.getFillRate() >= 0.70d) {
                        dftPrice = price;
                        break;
                    }
                }
            }
        }
        return dftPrice;
    }

    public final double getNextPrice() {

        double dftPrice = 0.01d;
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }

        Map<Double, PriceBucketStats> pricesMap = this.buckets;
        if (pricesMap != null) {
            // Keys are scanned from highest to lowest, and only the first with a fill rate of at
            // least 0.35 is examined further, since every path inside that branch ends with break.
            List<Number> collectedPricesList = (List<Number>) kotlin.collections.CollectionsKt.sortedWith(new ArrayList<>(pricesMap.keySet()), new DescendingComparator<>());

            for (Number prices : collectedPricesList) {
                double price = prices.doubleValue();
                if (pricesMap.containsKey(price)) {
                    PriceBucketStats bucketInfo = pricesMap.get(price);

                    if (bucketInfo != null && bucketInfo.getFillRate() >= 0.35d) {
                        // When the stats do not call for a raise, the tier itself is the answer.
                        if (!bucketInfo.shouldRaise()) {
                            dftPrice = price;
                            break;
                        }

                        // Lower bound of the price's tier
                        int rounded;
                        // For a key made by the record methods this reproduces the key, so 45
                        // stays 45; the value only decides whether the first step-up branch below
                        // is taken.
                        double nextPrice;
                        if (price >= 80.0d) {
                            rounded = (int) (price / 10.0d) * 10;
                            nextPrice = (double) rounded;
                        } else if (price >= 40) {
                            rounded = (int) (price / 5.0d) * 5;
                            nextPrice = (double) rounded;
                        } else if (price >= 24) {
                            rounded = (int) (price / 4.0d) * 4;
                            nextPrice = (double) rounded;
                        } else if (price >= 9) {
                            rounded = (int) (price / 3.0d) * 3;
                            nextPrice = (double) rounded;
                        } else if (price >= 5) {
                            rounded = (int) price * 1;
                            nextPrice = (double) rounded;
                        } else {
                            rounded = (int) (price / 0.5d) * 1;
                            nextPrice = (double) rounded * 0.5d;
                        }

                        // Only the branch below 5 can give 0, as 0.3 gives 0.0, and the clamp
                        // lifts that to 0.01.
                        if (nextPrice < 0.01d) {
                            nextPrice = 0.01d;
                        }

                        // One tier step above the price
                        if (nextPrice >= 80.0d) {
                            // This branch and those below add one step of the tier's size and
                            // round down again: 80 gives 90, 45 gives 50, 24 gives 28, 9 gives 12,
                            // 5 gives 6, 3.5 gives 4.0 and 0.01 gives 0.5, while the top of a tier
                            // lands on the next tier's bound, as 36 gives 40.
                            rounded = (int) ((price + 10.0d) / 10.0d) * 10;
                            nextPrice = (double) rounded;
                        } else if (price >= 40) {
                            rounded = (int) ((price + 5.0d) / 5.0d) * 5;
                            nextPrice = (double) rounded;
                        } else if (price >= 24) {
                            rounded = (int) ((price + 4.0d) / 4.0d) * 4;
                            nextPrice = (double) rounded;
                        } else if (price >= 9) {
                            rounded = (int) ((price + 3.0d) / 3.0d) * 3;
                            nextPrice = (double) rounded;
                        } else if (price >= 5) {
                            rounded = (int) price + 1;
                            nextPrice = (double) rounded;
                        } else {
                            rounded = (int) ((price + 0.5d) / 0.5d) * 1;
                            nextPrice = (double) rounded * 0.5d;
                        }

                        if (nextPrice < 0.01d) {
                            nextPrice = 0.01d;
                        }

                        boolean isFailure = false;
                        // An absent step tier allows the raise; a present one blocks it when its
                        // stats are null or do not accept a raise. With keys 45 at fill 0.2 and 24
                        // at fill 0.5 wanting a raise, no 28 key gives 28, while a 28 key that
                        // refuses gives 24.
                        if (pricesMap.containsKey(nextPrice)) {
                            PriceBucketStats nextPriceSub = pricesMap.get(nextPrice);
                            isFailure = nextPriceSub == null || !nextPriceSub.acceptsRaise();
                        }

                        if (isFailure) {
                            dftPrice = price;
                        } else {
                            dftPrice = nextPrice;
                        }
                        break;
                    }
                }
            }
        }


        // 0.01 when the map is empty or no key reaches a 0.35 fill rate.
        return dftPrice;
    }

    /**
     * Counts a hit in the tier holding the price, so 47.0 lands in the 45 tier and 87.3 in the 80
     * tier; a tier seen for the first time gets new stats before the hit is counted.
     */
    public final void recordSuccess(double price) {
        double key;

        int scaled;
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }

        Map<Double, PriceBucketStats> pricesMap = this.buckets;
        if (pricesMap != null) {
            int rounded;
            if (price >= 80.0d) {
                rounded = (int) (price / 10.0d) * 10;
                key = rounded;
            } else if (price >= 40) {
                scaled = (int) (price / 5.0d) * 5;
                key = (double) scaled;
            } else if (price >= 24) {
                scaled = (int) (price / 4.0d) * 4;
                key = (double) scaled;
            } else if (price >= 9) {
                scaled = (int) (price / 3.0d) * 3;
                key = (double) scaled;
            } else if (price >= 5) {
                rounded = (int) price * 1;
                key = (double) rounded;
            } else {
                // Below 5 the price is floored to a multiple of 0.5: 3.7 holds 7 whole halves,
                // giving key 3.5.
                rounded = (int) (price / 0.5d) * 1;
                key = (double) rounded * 0.5d;
            }

            if (key < 0.01d) {
                key = 0.01d;
            }


            PriceBucketStats bucketInfo;
            if (pricesMap != null) {

                if (pricesMap.containsKey(key)) {
                    bucketInfo = pricesMap.get(key);
                } else {
                    bucketInfo = new PriceBucketStats(key);
                    pricesMap.put(key, bucketInfo);
                }
            } else {
                bucketInfo = null;
            }
            if (bucketInfo != null) {
                bucketInfo.recordHit();
            }
        }
    }

    /**
     * Uses the same tier rounding as recordSuccess but counts a miss; a failure at an unseen tier
     * creates that tier.
     */
    public final void recordFailure(double price) {
        double key;
        int scaled;
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }

        Map<Double, PriceBucketStats> pricesMap = this.buckets;
        if (pricesMap != null) {
            int rounded;
            if (price >= 80.0d) {
                rounded = (int) (price / 10.0d) * 10;
                key = rounded;
            } else if (price >= 40) {
                scaled = (int) (price / 5.0d) * 5;
                key = (double) scaled;
            } else if (price >= 24) {
                scaled = (int) (price / 4.0d) * 4;
                key = (double) scaled;
            } else if (price >= 9) {
                scaled = (int) (price / 3.0d) * 3;
                key = (double) scaled;
            } else if (price >= 5) {
                rounded = (int) price * 1;
                key = (double) rounded;
            } else {
                rounded = (int) (price / 0.5d) * 1;
                key = (double) rounded * 0.5d;
            }

            if (key < 0.01d) {
                key = 0.01d;
            }

            PriceBucketStats bucketInfo;
            if (pricesMap != null) {

                if (pricesMap.containsKey(key)) {
                    bucketInfo = pricesMap.get(key);
                } else {
                    bucketInfo = new PriceBucketStats(key);
                    pricesMap.put(key, bucketInfo);
                }
            } else {
                bucketInfo = null;
            }
            if (bucketInfo != null) {
                bucketInfo.recordMiss();
            }
        }
    }

    /**
     * Uses the same rounding again to count a request; the three record methods and the
     * lower-bound code in getNextPrice must keep one tier table, or recorded and looked-up tiers
     * would stop matching.
     */
    public final void recordRequest(double price) {
        double key;
        if (this.buckets == null) {
            this.buckets = new HashMap<>();
        }

        Map<Double, PriceBucketStats> pricesMap = this.buckets;
        if (pricesMap != null) {
            int rounded;
            if (price >= 80.0d) {
                rounded = (int) (price / 10.0d) * 10;
                key = (double) rounded;
            } else if (price >= 40) {
                rounded = (int) (price / 5.0d) * 5;
                key = (double) rounded;
            } else if (price >= 24) {
                rounded = (int) (price / 4.0d) * 4;
                key = (double) rounded;
            } else if (price >= 9) {
                // From 9 to below 24 the floor is a multiple of 3, so 23.9 maps to 21, not 24.
                rounded = (int) (price / 3.0d) * 3;
                key = (double) rounded;
            } else if (price >= 5) {
                // From 5 to below 9 the price is just truncated: 7.6 gives 7.
                rounded = (int) price * 1;
                key = (double) rounded;
            } else {
                rounded = (int) (price / 0.5d) * 1;
                key = (double) rounded * 0.5d;
            }

            if (key < 0.01d) {
                key = 0.01d;
            }

            PriceBucketStats bucketInfo;
            if (pricesMap != null) {

                if (pricesMap.containsKey(key)) {
                    bucketInfo = pricesMap.get(key);
                } else {
                    bucketInfo = new PriceBucketStats(key);
                    pricesMap.put(key, bucketInfo);
                }
            } else {
                bucketInfo = null;
            }
            if (bucketInfo != null) {
                bucketInfo.recordRequest();
            }
        }
    }
}
