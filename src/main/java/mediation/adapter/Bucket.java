/*
 * Pairs a fixed int priority with a weight that can change after construction.
 */
package mediation.adapter;

public final class Bucket {
    public final int priority;
    public double weight;

    public Bucket(int priority, double weight) {
        this.weight = weight;
        this.priority = priority;
    }
}
