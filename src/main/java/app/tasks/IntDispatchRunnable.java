/*
 * Defers a call that takes an object and an int: kind 0 sends both to the first helper and any
 * other kind to the second. The constructor order is target, value, kind.
 */
package app.tasks;

public final class IntDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    public IntDispatchRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int k = kind;
        int v = value;
        Object obj = target;
        switch (k) {
            case 0:
                com.inmobi.media.d6_2.a((com.inmobi.media.d6_2) obj, v);
                break;
            default:
                com.inmobi.media.g6_2.a((com.inmobi.media.g6_2) obj, v);
        }
    }
}
