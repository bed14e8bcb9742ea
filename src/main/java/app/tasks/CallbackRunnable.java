/*
 * Wraps a single argument and a selector so that one of sixteen actions can run whenever the
 * Runnable is executed. Most branches cast the argument and hand it to a static helper. Case 9
 * calls the callback directly, and case 11 builds the focus-dependent background of a popup's
 * input field inline. Each kind must be paired with an argument of the type its branch casts to,
 * or run fails with ClassCastException.
 */
package app.tasks;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.kwai.network.sdk.api.KwaiInitCallback;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import drawables.DrawableFactory;
import popup.PopupStyle;

public final class CallbackRunnable implements java.lang.Runnable {

    /**
     * Values 0 through 14 have their own case and anything else reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int k = kind;
        Object obj = target;
        switch (k) {
            case 0:
                com.inmobi.media.d6_2.e((com.inmobi.media.d6_2) obj);
                break;
            case 1:
                com.inmobi.media.fb_2.b((com.inmobi.media.fb_2) obj);
                break;
            case 2:
                com.inmobi.media.hd.a((java.util.Map) obj);
                break;
            case 3:
                com.inmobi.media.n6_2.b((com.inmobi.media.n6_2) obj);
                break;
            case 4:
                ((com.inmobi.media.o2_2.b) null).a((java.util.List) obj);
                break;
            case 5:
                com.inmobi.media.v1_2.a((com.inmobi.media.v1_2) obj);
                break;
            case 6:
                com.inmobi.media.w7_2.b((com.inmobi.media.w7_2) obj);
                break;
            case 7:
                com.inmobi.unifiedId.InMobiUnifiedIdService.b((com.inmobi.unifiedId.InMobiUnifiedIdInterface) obj);
                break;
            case 8:
                com.kwai.network.a.fl.b((com.kwai.network.a.fl) obj);
                break;
            // Invokes the callback itself rather than a helper, so a null target throws
            // NullPointerException here.
            case 9:
                ((KwaiInitCallback) obj).onSuccess();
                break;
            case 10:
                com.kwai.network.a.t7_2.a((java.lang.Throwable) obj);
                break;
            // Gives the popup's input field a background whose color depends on focus, sized to
            // the field's current measured width.
            case 11: {
                InputConfirmPopupView popup = (InputConfirmPopupView) obj;
                int id = InputConfirmPopupView.T;
                int width = popup.Q.getMeasuredWidth();
                // Skipped when the field has no measured width yet, which is 0 before the first
                // measure pass, so no zero-width drawable is built and the background stays
                // unchanged.
                if (width > 0) {
                    // Parsed with Color.parseColor into the color used when the field is not
                    // focused.
                    int gray = android.graphics.Color.parseColor("#888888");
                    BitmapDrawable grayOff = DrawableFactory.createBitmapDrawable(popup.getContext(), width, gray);
                    // The focused state uses the shared primary color, not the color parsed above.
                    int orange = PopupStyle.primaryColor;
                    BitmapDrawable grayOn = DrawableFactory.createBitmapDrawable(popup.getContext(), width, orange);
                    View field = popup.Q;
                    // StateListDrawable picks the first state set that matches. The focused entry
                    // must therefore be added before the empty set, which matches every state; in
                    // the reverse order the focused color would never show.
                    StateListDrawable states = new StateListDrawable();
                    states.addState(new int[]{android.R.attr.state_focused}, grayOn);
                    states.addState(new int[0], grayOff);
                    field.setBackgroundDrawable(states);
                }
                break;
            }
            case 12:
                BannerAd$adPlayCallback$1.e((BannerAd) obj);
                break;
            case 13:
                NativeAd$adPlayCallback$1.f((NativeAd) obj);
                break;
            case 14:
                VungleInitializer.a((InitializationListener) obj);
                break;
            default:
                MRAIDPresenter.a((MRAIDPresenter) obj);
        }
    }
}
