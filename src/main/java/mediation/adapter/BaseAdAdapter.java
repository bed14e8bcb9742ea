package mediation.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mitavio.sdk.c;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import view.NativeAdContainer;

/**
 * Passes 1 to the superclass constructor. Subclasses may leave formats they do not support as
 * no-ops.
 */
public abstract class BaseAdAdapter extends c {
    public BaseAdAdapter(AdapterCallback callback) { super(callback, 1); }

    /**
     * InterstitialAdapter returns true before any load and after destroyAd.
     */
    public abstract boolean isEmpty();

    public abstract void loadAd(@NotNull String placementId, @NotNull HashMap extras);

    public abstract void loadAdWithBid(@NotNull String placementId, @NotNull HashMap extras, boolean download);

    public abstract boolean loadBanner(@NotNull ViewGroup container, @NotNull NativeAdContainer container2);

    public abstract void onResume();

    public abstract boolean showInterstitial(@NotNull Activity activity);

    /**
     * Returns false when the adapter has no banner support.
     */
    public abstract boolean showBanner(@NotNull Activity activity, @NotNull ViewGroup container);

    public abstract void destroyAd();

}
