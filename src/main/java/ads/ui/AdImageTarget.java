/*
 * Loads an image for a WhyThisAdFragment. A successful load hands the drawable to setImageDrawable
 * on the fragment's field n. A failed load replaces the whole activity content with an
 * ErrorMessageFragment.
 */
package ads.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.tv.ads.controls.ErrorMessageFragment;
import com.google.android.tv.ads.controls.WhyThisAdFragment;

import j0.DrawableImageTarget;

import k0.ResourceTransition;

public final class AdImageTarget extends DrawableImageTarget {
    public final WhyThisAdFragment fragment;

    public AdImageTarget(WhyThisAdFragment whyThisAdFragment, ImageView imageView) {
        super(imageView);
        this.fragment = whyThisAdFragment;
    }

    @Override
    public final void onResourceReady(@NonNull Object obj, @Nullable ResourceTransition transition) {
        // The resource arrives untyped, so a result that is not a Drawable throws
        // ClassCastException here.
        Drawable drawable = (Drawable) obj;
        this.fragment.n.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        // Replacing android.R.id.content removes whatever fragment fills the content view,
        // including the calling fragment. The failure drawable is ignored and no arguments are
        // passed.
        parentFragmentManager.beginTransaction().setReorderingAllowed(true)
                .replace(android.R.id.content, ErrorMessageFragment.class, null).commit();
    }
}
