/*
 * Animator end listener that finishes the host activity of a fragment once the animation
 * completes. The type code decides which fragment class the stored fragment is cast to.
 */
package ads.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.fragment.app.Fragment;

import com.google.android.tv.ads.controls.ErrorMessageFragment;
import com.google.android.tv.ads.controls.WhyThisAdFragment;

public final class FragmentFinishAnimatorListener extends AnimatorListenerAdapter {
    public final int animationType;
    public final Fragment fragment;

    public FragmentFinishAnimatorListener(Fragment fragment, int i) {
        super();
        this.animationType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Type 0 expects an ErrorMessageFragment and any other value a WhyThisAdFragment. A
        // mismatched fragment throws ClassCastException, and requireActivity throws
        // IllegalStateException if the fragment is no longer attached.
        switch (this.animationType) {
            case 0:
                ((ErrorMessageFragment) this.fragment).requireActivity().finish();
                return;
            default:
                ((WhyThisAdFragment) this.fragment).requireActivity().finish();
                return;
        }
    }
}
