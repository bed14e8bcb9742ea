/*
 * Loads a Meta Audience Network native ad by bid and lays it out in a host-supplied
 * NativeAdContainer. loadAd creates a NativeAd for the placement and loads it with the bid payload
 * taken from params, while Listener forwards click, load, error and impression events to
 * base-class callbacks. loadBanner needs a prior loadAd: it fills the title, body and
 * call-to-action text, adds the SDK's media, icon and ad-options views, wraps the container in a
 * NativeAdLayout and registers it for interaction before placing it in the target container.
 * destroyAd releases the ad and makes isEmpty true again.
 */
package mediation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.AppContext;
import nativead.NativeAdContainer;

public final class NativeAdAdapter extends BaseAdAdapter {
    public NativeAd nativeAd;

    public NativeAdAdapter(@NotNull AdapterCallback callback) {
        super(callback);
    }

    @Override
    public final void loadAd(@NotNull String placementId, @NotNull HashMap params) {
        Context context = AppContext.getContext();
        this.nativeAd = new NativeAd(context, placementId);

        try {
            // The bid payload is read from params under the key shown and passed through
            // String.valueOf, so a missing entry becomes the text "null".
            this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig()
                    .withBid(String.valueOf(params.get("SXiJDGhC")))
                    .withAdListener(new Listener())
                    .build());
        } catch (Throwable throwable) {
            // Only exceptions thrown while building or starting the load land here, reported as
            // -10007; failures the SDK reports later arrive through Listener.onError.
            this.a(-10007, "ERROR_LOAD_EXCEPTION");
        }
    }

    @Override
    public final boolean loadBanner(@NotNull ViewGroup container, @NotNull NativeAdContainer adContainer) {
        // Returns false without touching either view when loadAd has not run or destroyAd has
        // cleared the ad.
        if (this.nativeAd == null) {
            return false;
        }
        try {
            // Unregistering first lets the same ad be bound again to a fresh layout when this
            // method runs more than once.
            this.nativeAd.unregisterView();
            NativeAdLayout nativeAdLayout = new NativeAdLayout(adContainer.getContext());
            // clickables gathers each asset view that exists; the media and icon containers are
            // emptied so the MediaViews added below are their only children.
            List<View> clickables = new ArrayList<>();
            ViewGroup mediaViewContainer = adContainer.getMediaView();
            if (mediaViewContainer != null) {
                mediaViewContainer.removeAllViews();
                clickables.add(mediaViewContainer);
            }

            ViewGroup iconViewContainer = adContainer.getAdIconView();
            if (iconViewContainer != null) {
                iconViewContainer.removeAllViews();
                clickables.add(iconViewContainer);
            }

            View titleView = adContainer.getTitleView();
            if (titleView != null) {
                // Text is set only on TextView assets, but any non-null title view is still made
                // clickable; the same holds for the description and call-to-action views.
                if (titleView instanceof TextView) {
                    ((TextView) titleView).setText(this.nativeAd.getAdvertiserName());
                }

                clickables.add(titleView);
            }

            View descView = adContainer.getDescView();
            if (descView != null) {
                if (descView instanceof TextView) {
                    ((TextView) descView).setText(this.nativeAd.getAdBodyText());
                }

                clickables.add(descView);
            }

            View callToActionView = adContainer.getCallToActionView();
            if (callToActionView != null) {
                if (callToActionView instanceof TextView) {
                    ((TextView) callToActionView).setText(this.nativeAd.getAdCallToAction());
                }

                clickables.add(callToActionView);
            }

            MediaView mediaView = new MediaView(adContainer.getContext());
            MediaView adIconView = new MediaView(adContainer.getContext());

            // The containers are fetched again and each gets its MediaView; these same two views
            // are passed to registerViewForInteraction below.
            ViewGroup mediaViewContainer1 = adContainer.getMediaView();
            if (mediaViewContainer1 != null) {
                mediaViewContainer1.addView(mediaView);
            }

            ViewGroup adIconViewContainer = adContainer.getAdIconView();
            if (adIconViewContainer != null) {
                adIconViewContainer.addView(adIconView);
            }

            // The options view is tied to nativeAdLayout; older AdOptionsView children are removed
            // scanning from the end, so removals do not shift indexes still to be checked and
            // repeated calls leave one options view.
            AdOptionsView adOptionsView = new AdOptionsView(adContainer.getContext(), this.nativeAd, nativeAdLayout);
            RelativeLayout.LayoutParams layoutRule = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // pins the options view to the top-right corner
            layoutRule.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutRule.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            for (int i = adContainer.getChildCount() - 1; i >= 0; i--) {
                if (adContainer.getChildAt(i) instanceof AdOptionsView) {
                    adContainer.removeViewAt(i);
                }
            }
            adContainer.addView(adOptionsView, layoutRule);
            // bringToFront keeps the options icon above the other asset views in the container.
            adOptionsView.bringToFront();

            RelativeLayout.LayoutParams layoutRule1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutRule1.addRule(RelativeLayout.END_OF);
            // A view can have only one parent and addView throws otherwise, so the container is
            // detached from any earlier layout before it joins the new NativeAdLayout.
            if (adContainer.getParent() instanceof ViewGroup) {
                ((ViewGroup) adContainer.getParent()).removeView(adContainer);
            }
            nativeAdLayout.addView(adContainer, layoutRule1);
            // Registration takes the whole layout plus the media, icon and clickable views, which
            // is why every asset was attached before this call.
            this.nativeAd.registerViewForInteraction(nativeAdLayout, mediaView, adIconView, clickables);

            // Each asset is tagged with its role for the SDK; the icon tag goes on the MediaView,
            // the others on the container's own views.
            NativeAdBase.NativeComponentTag.tagView(adIconView, NativeAdBase.NativeComponentTag.AD_ICON);
            View titleView1 = adContainer.getTitleView();
            if (titleView1 != null) {
                NativeAdBase.NativeComponentTag.tagView(titleView1, NativeAdBase.NativeComponentTag.AD_TITLE);
            }

            View getDescView = adContainer.getDescView();
            if (getDescView != null) {
                NativeAdBase.NativeComponentTag.tagView(getDescView, NativeAdBase.NativeComponentTag.AD_BODY);
            }

            View callToActionView1 = adContainer.getCallToActionView();
            if (callToActionView1 != null) {
                NativeAdBase.NativeComponentTag.tagView(callToActionView1, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
            }

            // Clears the container so only this ad is shown, as wide as the container.
            container.removeAllViews();
            RelativeLayout.LayoutParams layoutRule2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutRule2.addRule(RelativeLayout.END_OF);
            container.addView(nativeAdLayout, layoutRule2);
            return true;
        } catch (Throwable throwable) {
            // Any failure while binding is printed and reported as false; the target container
            // keeps its old children, because it is cleared only after all binding has succeeded.
            throwable.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        // Only checks that an ad object exists, so it turns false as soon as loadAd creates one,
        // before the ad has loaded and even if the load then fails.
        return this.nativeAd == null;
    }

    @Override
    public final void destroyAd() {
        // The ad is destroyed before the field is cleared, after which loadBanner returns false
        // until the next loadAd.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
    }

    @Override
    public final void onResume() {
    }

    /**
     * Forwards SDK events to the enclosing adapter's base-class methods; the Ad argument is not
     * checked against the current nativeAd.
     */
    public final class Listener implements NativeAdListener {
        @Override
        public final void onAdClicked(@NotNull Ad ad) {
            NativeAdAdapter.this.a();
        }

        @Override
        public final void onAdLoaded(@NotNull Ad ad) {
            NativeAdAdapter.this.h();
        }

        @Override
        public final void onError(@NotNull Ad ad, @NotNull AdError adError) {
            // The SDK's own error code and message pass through unchanged, unlike the fixed -10007
            // used for load exceptions.
            int errorCode = adError.getErrorCode();
            String errorMessage = adError.getErrorMessage();
            NativeAdAdapter.this.a(errorCode, errorMessage);
        }

        @Override
        public final void onLoggingImpression(@NotNull Ad ad) {
            NativeAdAdapter.this.i();
        }

        /**
         * A finished media download triggers nothing.
         */
        @Override
        public final void onMediaDownloaded(@NotNull Ad ad) {
        }
    }

}
