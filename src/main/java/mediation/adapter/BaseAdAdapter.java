/*
 * Base for ad-network adapters. It passes the callback and the value 1 to superclass c, and gives
 * no-op defaults for the load, banner and show methods, so subclasses override only what their
 * format supports. Every subclass must implement isEmpty, onResume and destroyAd.
 */
package mediation.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mitavio.sdk.c;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import nativead.NativeAdContainer;

public abstract class BaseAdAdapter extends c {
    public BaseAdAdapter(AdapterCallback callback) { super(callback, 1); }

    public abstract boolean isEmpty();

    public void loadAd(@NotNull String placementId, @NotNull HashMap<String, Object> extras) { }

    public void loadAdWithBid(@NotNull String placementId, @NotNull HashMap extras, boolean download) { }

    /**
     * These defaults return false, so callers see the banner or show request as not handled.
     */
    public boolean loadBanner(@NotNull ViewGroup container, @NotNull NativeAdContainer container2) { return false; }

    public abstract void onResume();

    public boolean showInterstitial(@NotNull Activity activity) { return false; }

    public boolean showBanner(@NotNull Activity activity, @NotNull ViewGroup container) { return false; }

    public abstract void destroyAd();

}
