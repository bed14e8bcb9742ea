/*
 * Defers a call that needs an object, a boolean and an optional second object, choosing among
 * three static helpers by kind. run casts target and second to the types of the chosen branch.
 */
package app.tasks;

public final class BooleanDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object second;

    public BooleanDispatchRunnable(int kind, Object target, Object second, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Shortcut for kind 0 with no second argument, so the helper receives null in that position.
     */
    public BooleanDispatchRunnable(com.inmobi.media.e4_2 target, boolean flag) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.second = null;
    }

    @Override
    public final void run() {
        int k = kind;
        boolean f = flag;
        Object s = second;
        Object t = target;
        // Kinds 0 and 1 have their own branches. Every other value reaches the default, which
        // treats target as a String and second as the extra argument.
        switch (k) {
            case 0:
                com.inmobi.media.e4_2.a((com.inmobi.media.e4_2) t, (com.inmobi.media.md) s, f);
                break;
            case 1:
                com.inmobi.media.g6_2.b((com.inmobi.media.g6_2) t, f, (String) s);
                break;
            default:
                com.inmobi.media.h2_2.c((String) t, f, (com.inmobi.media.e5_2) s);
        }
    }
}
