/*
 * Defers one of two static calls on the same typed target: kind 0 runs one helper and any other
 * kind runs the other.
 */
package app.tasks;

import com.inmobi.media.e9_2;

public final class ToggleRunnable implements java.lang.Runnable {

    public final int kind;
    public final e9_2 target;

    public ToggleRunnable(e9_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int k = kind;
        e9_2 obj = target;
        switch (k) {
            case 0:
                e9_2.C(obj);
                break;
            default:
                e9_2.B(obj);
        }
    }
}
