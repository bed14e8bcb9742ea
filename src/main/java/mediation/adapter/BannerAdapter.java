/*
 * Loads and shows an AnyThink banner through one ATBannerView, created on the first load and
 * reused until destroyAd drops it. loadAdWithBid sizes the banner from the screen width, wires the
 * bidding-status and banner listeners, and starts the load; showBanner then moves the view into
 * the host container. A load with a view that is not ready, every show and every resume remove
 * this placement id from the loadedPlacements set of the adapter returned by
 * AdUtils.getAdapter(26), when that adapter is a TopOnInitializer.
 */
package mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdStatusInfo;
import com.mitavio.sdk.a_2;
import mediation.adapter.AdapterCallback;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.AppContext;

public final class BannerAdapter extends BaseAdAdapter {
    public String placementId = "";
    public ATBannerView bannerView;
    public int bannerHeight;

    public BannerAdapter(@NotNull AdapterCallback callbackWrapper) {
        super(callbackWrapper);
    }

    @Override
    public final void loadAdWithBid(@NotNull String placementId, @NotNull HashMap params, boolean multiAd) {
        Unit unit;
        this.placementId = placementId;
        Context context = AppContext.getContext();
        if (context != null) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The height is the width divided by 6.4 and truncated: a 1080-pixel screen gives
            // 168.75, so bannerHeight is 168, the height showBanner uses.
            float aspectRatio = screenWidth / 6.4F;
            this.bannerHeight = (int) aspectRatio;
            // Listeners and the adaptive-size extras are attached only when the view is created,
            // so later loads reuse the view and the placement id it was built with until
            // destroyAd.
            if (this.bannerView == null) {
                this.bannerView = new ATBannerView(context);
                this.bannerView.setPlacementId(placementId);
                // Full screen width.
                this.bannerView.setLayoutParams(
                        new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                HashMap<String, Object> localExtra = new HashMap<>();
                localExtra.put("adaptive_type", 0);
                localExtra.put("adaptive_orientation", 0);
                localExtra.put("adaptive_width", screenWidth);

                this.bannerView.setLocalExtra(localExtra);
                this.bannerView.setAdSourceStatusListener(new BiddingStatusListener(this, placementId));
                this.bannerView.setBannerAdListener(new BannerListener(this, placementId));
            }

            ATBannerView bannerView = this.bannerView;
            // A null status leaves notReady false and skips the removal; only a view that reports
            // not ready has its placement id cleared from the shared set before it loads again.
            boolean notReady = false;
            if (bannerView != null) {
                ATAdStatusInfo adStatusInfo = bannerView.checkAdStatus();
                notReady = adStatusInfo != null && !adStatusInfo.isReady();
            }
            if (notReady) {
                a_2 adapter = AdUtils.getAdapter(26);
                if (adapter instanceof TopOnInitializer) {
                    ((TopOnInitializer) adapter).loadedPlacements.remove(this.placementId);
                }
            }

            if (bannerView != null) {
                bannerView.loadAd();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
        } else {
            unit = null;
        }
        // unit stays null when there is no application context or no view; then -10008 and
        // ERROR_LOAD_NULL go to the base class instead of a load.
        if (unit == null) {
            a(-10008, "ERROR_LOAD_NULL");
        }
    }

    @Override
    public final boolean showBanner(@NotNull Activity activity, @NotNull ViewGroup container) {
        boolean result = false;
        this.i();
        // Showing clears the placement id from the shared set whether or not a view exists; false
        // is returned only when there is no view.
        a_2 adapter = AdUtils.getAdapter(26);
        if (adapter instanceof TopOnInitializer) {
            ((TopOnInitializer) adapter).loadedPlacements.remove(this.placementId);
        }
        ATBannerView bannerView = this.bannerView;
        if (bannerView == null) {
            result = false;
        } else {
            container.removeAllViews();
            // Replaces whatever the container held; the height is the one computed at load.
            container.addView(bannerView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.bannerHeight));
            result = true;
        }
        return result;
    }

    @Override
    public final void onResume() {
        this.i();
        // Resuming clears the placement id the same way showBanner does but touches no view.
        a_2 adapter = AdUtils.getAdapter(26);
        if (adapter instanceof TopOnInitializer) {
            ((TopOnInitializer) adapter).loadedPlacements.remove(this.placementId);
        }
    }

    @Override
    public final void destroyAd() {
        // Both listeners are cleared and the view destroyed before it is dropped, so the next load
        // creates and configures a new view.
        ATBannerView bv1 = this.bannerView;
        if (bv1 != null) {
            bv1.setBannerAdListener(null);
            bv1.setAdSourceStatusListener(null);
            bv1.destroy();
        }
        this.bannerView = null;
    }

    @Override
    public final boolean isEmpty() {
        // Empty unless a view exists and its status reports ready; a null status counts as empty.
        ATBannerView bv1 = this.bannerView;
        if (bv1 != null) {
            ATAdStatusInfo adStatusInfo = bv1.checkAdStatus();
            if (adStatusInfo != null && adStatusInfo.isReady()) {
                return false;
            }
        }
        return true;
    }
}
