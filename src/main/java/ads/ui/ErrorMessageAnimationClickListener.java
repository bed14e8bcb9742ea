/*
 * Click listener that reads a static field of ErrorMessageFragment and then starts the stored
 * AnimatorSet; the clicked view is not used.
 */
package ads.ui;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.tv.ads.controls.ErrorMessageFragment;

public final class ErrorMessageAnimationClickListener implements View.OnClickListener {
    public final AnimatorSet animator;

    public ErrorMessageAnimationClickListener(AnimatorSet animator) {
        this.animator = animator;
    }

    @Override
    public final void onClick(View view) {
        // static read of the fragment class before the animation starts
        int ignored = ErrorMessageFragment.u;
        this.animator.start();
    }
}
