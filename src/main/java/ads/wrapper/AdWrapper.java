/*
 * Generic wrapper around an SDK ad object that forwards placement, show, data lookup and load
 * calls to it. Subclasses differ only in which SDK type they build from a string. load refuses to
 * reach the SDK until AdLoadConfig.sdkConfig has been set.
 */
package ads.wrapper;

import com.mitavio.sdk.api.bean.OMStatus;
import com.mitavio.sdk.f_2;
import com.mitavio.sdk.q1_2;

import org.jetbrains.annotations.NotNull;

import p4.AdError2;

import com.mitavio.sdk.d1_2;
import mediation.adapter.AdLoadConfig;

import w8.AdData;

import x8.AdLoadListener;

public class AdWrapper<T extends q1_2<Y>, Y extends f_2> {
    @NotNull
    public final T ad;

    public AdWrapper(@NotNull q1_2 ad) {
        // The unchecked cast to T is not verified at runtime here; each subclass supplies the
        // matching SDK type.
        this.ad = (T) ad;
    }

    public final void setPlacement(@NotNull String placement) {
        ad.b(placement);
    }

    public final void showAd() {
        // The holder is looked up in ad.b_3.b using ad.a as the key; when none is stored, showAd
        // does nothing.
        com.mitavio.sdk.d1_2 holder = (com.mitavio.sdk.d1_2) ad.b_3.b.get(ad.a);
        if (holder != null) {
            holder.show();
        }
    }

    public final AdData getAdData() {
        f_2 instance;
        // Returns the field o of the instance found for ad.a, or null when there is none.
        instance = ad.c.g(ad.a);
        if (instance != null) {
            return instance.o;
        }
        return null;
    }

    public final void load(boolean forceLoad, AdLoadListener adLoadListener) {
        boolean initialized;
        initialized = AdLoadConfig.sdkConfig != null;
        // Without an SDK config the load never starts. A listener, if given, gets OM_FAILED with
        // the SDK-not-initialised error; otherwise the call returns silently.
        if (!initialized) {
            if (adLoadListener != null) {
                adLoadListener.onLoadResult(OMStatus.OM_FAILED, null, new AdError2(-10005, "ERROR_LOAD_NONE_SDK_INIT"));
                return;
            }
            return;
        }
        ad.c(forceLoad, adLoadListener);
    }
}
