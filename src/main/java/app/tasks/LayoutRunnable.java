/*
 * Defers one of two view operations. Kind 0, built from a view and a Drawable, forwards the
 * drawable and the four ints to a static helper. Kind 1, built from a ViewGroup and a callback,
 * caps or fixes the width and height of the container and its first child. It then applies the new
 * layout params and posts the callback onto the container. Measured sizes are read when run
 * executes, so the capping depends on a measure pass having already happened.
 */
package app.tasks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.media.g3_2;

public final class LayoutRunnable implements java.lang.Runnable {

    public final int kind;
    /**
     * On the kind 1 path these values are not edges: left is a maximum width, top a fixed width,
     * right a maximum height and bottom a fixed height. Zero or less means "not set".
     */
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public final View view;
    /**
     * Holds a Drawable for kind 0 and a Runnable callback for kind 1.
     */
    public final Object runnable;

    public LayoutRunnable(g3_2 view, Drawable drawable, int left, int top, int right, int bottom) {
        this.kind = 0;
        this.view = view;
        this.runnable = drawable;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public LayoutRunnable(ViewGroup view, int left, int top, int right, int bottom, Runnable callback) {
        this.kind = 1;
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.runnable = callback;
    }

    @Override
    public final void run() {
        int k = kind;
        Object cb = runnable;
        View data = view;
        switch (k) {
            case 0:
                g3_2.a((g3_2) data, (Drawable) cb,
                        this.left, this.top, this.right, this.bottom);
                break;
            default: {
                // Clamp the container and its first child to the maximum and fixed sizes, then run the callback.
                ViewGroup parent = (ViewGroup) data;
                Runnable callback = (Runnable) cb;
                ViewGroup.LayoutParams adapted = parent.getLayoutParams();
                View first = parent.getChildAt(0);
                // With no child, nothing is resized and the callback is never posted.
                if (first != null) {
                    ViewGroup.LayoutParams childP = first.getLayoutParams();
                    int normalW = parent.getMeasuredWidth();
                    int width = this.left;
                    int height = this.top;
                    if (width > 0) {
                        // The container only ever shrinks here. If the measured width is already
                        // within the maximum, its layout width is left as it was.
                        if (normalW > width) {
                            adapted.width = Math.min(normalW, width);
                        }
                        // A MATCH_PARENT (-1) child gets the capped width minus its horizontal
                        // margins. For example, measured 800, maximum 600 and margins 16 each give
                        // the container 600 and the child 568.
                        if (childP.width == -1) {
                            childP.width = Math.min(normalW, width);
                            if (childP instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) childP;
                                childP.width = (childP.width - mlp.leftMargin) - mlp.rightMargin;
                            }
                        }
                        // A fixed width overrides both results but is still capped by the maximum:
                        // maximum 600 with fixed 700 sets container and child to 600, and fixed
                        // 400 sets both to 400.
                        if (height > 0) {
                            int m = Math.min(height, width);
                            adapted.width = m;
                            childP.width = m;
                        }
                    } else if (height > 0) {
                        adapted.width = height;
                        childP.width = height;
                    }
                    int mark = this.right;
                    int value = this.bottom;
                    // Heights follow the width rules, except that there is no MATCH_PARENT margin
                    // adjustment for the child.
                    if (mark > 0) {
                        int normalH = parent.getMeasuredHeight();
                        if (normalH > mark) {
                            adapted.height = Math.min(normalH, mark);
                        }
                        if (value > 0) {
                            int m = Math.min(value, mark);
                            adapted.height = m;
                            childP.height = m;
                        }
                    } else if (value > 0) {
                        adapted.height = value;
                        childP.height = value;
                    }
                    // Both sets of params are reapplied so the changed values trigger a new
                    // layout. The callback is posted through DispatchRunnable kind 9, so it runs
                    // later from the container's queue rather than inline.
                    first.setLayoutParams(childP);
                    parent.setLayoutParams(adapted);
                    parent.post(new DispatchRunnable(callback, 9));
                }
            }
        }
    }
}
