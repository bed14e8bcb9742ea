/*
 * Click listener that reads a static field of WhyThisAdFragment and then starts the stored
 * AnimatorSet, ignoring the clicked view.
 */
package ads.ui;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.tv.ads.controls.WhyThisAdFragment;

public final class WhyThisAdAnimationClickListener implements View.OnClickListener {
    public final AnimatorSet animator;

    public WhyThisAdAnimationClickListener(AnimatorSet animatorSet) {
        this.animator = animatorSet;
    }

    @Override
    public final void onClick(View view) {
        // static read of the fragment class before the animation starts
        int ignored = WhyThisAdFragment.v;
        this.animator.start();
    }
}
