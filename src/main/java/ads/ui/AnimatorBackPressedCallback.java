/*
 * Back-press handler that starts a stored AnimatorSet in place of the default back behaviour.
 */
package ads.ui;

import android.animation.AnimatorSet;

import androidx.activity.OnBackPressedCallback;

public final class AnimatorBackPressedCallback extends OnBackPressedCallback {
    public final int callbackType;
    public final AnimatorSet animator;

    public AnimatorBackPressedCallback(AnimatorSet animatorSet, int i) {
        // Passing true enables the callback at creation, so it intercepts back presses as soon as
        // it is registered.
        super(true);
        this.callbackType = i;
        this.animator = animatorSet;
    }

    @Override
    public final void handleOnBackPressed() {
        // Both branches start the same animator, so every callbackType value behaves alike.
        switch (this.callbackType) {
            case 0:
                this.animator.start();
                return;
            default:
                this.animator.start();
                return;
        }
    }
}
