// Stand-in for the OM mediation SDK's placement holder (renamed com.mitavio.sdk.d1_2, the project's
// AdInstanceHolder): it builds the placement's ad instance (c) from the placement config, loads it at once at the
// placement's floor, and tells its TopOn custom-source notifies the price.
package com.mitavio.sdk;

import com.mitavio.sdk.api.bean.OMStatus;
import com.mitavio.sdk.api.toponCustom.CustomAssistNotify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mediation.adapter.AdFormats;
import mediation.adapter.AdLoadConfig;
import mediation.adapter.BidCache;
import p4.AdError2;
import w8.AdConfig2;
import w8.AdConfigResponse;
import w8.InstanceConfig;
import x8.AdLoadListener;

/**
 * Loads one instance, built by c from the bid cache's first source (else just the placement id) at
 * its average price, never below 0.01; each result reaches every notify and the listener, and a
 * success counts as expired after an hour.
 */
public abstract class d1_2<T extends f_2> {
    public final String a;
    public final AdFormats b;
    public f_2 instance;
    private final List<CustomAssistNotify> notifies = new ArrayList<>();
    private long loadedAt;

    public d1_2(String placementId, AdFormats format) {
        this.a = placementId;
        this.b = format;
    }

    public abstract f_2 c(AdConfig2 config, double bidPrice, r_2 callback);

    /** the load timed out */
    public void k(boolean timeout) {
        if (instance != null && instance.e == f3_2.OM_PENDING) instance.d(-10003, "ERROR_LOAD_TIME_OUT");
    }

    public void load(boolean isBidding, AdLoadListener listener) {
        BidCache cache = AdLoadConfig.bidCache;
        Object placement = cache != null ? cache.cache.get(a) : null;
        InstanceConfig source = null;
        if (placement instanceof AdConfigResponse.PlacementConfig) {
            List<InstanceConfig> list = ((AdConfigResponse.PlacementConfig) placement).instances;
            if (list != null && !list.isEmpty()) source = list.get(0);
        }
        AdConfig2 config = new AdConfig2();
        double floor = 0.01;
        if (source != null) {
            config.networkId = source.networkId;
            config.placementId = source.adId;
            floor = Math.max(source.averagePrice, 0.01);
        } else {
            config.placementId = a;
        }
        instance = c(config, floor, (inst, data, code, msg) -> {
            if (code == 0) {
                loadedAt = System.currentTimeMillis();
                for (CustomAssistNotify n : notifies) n.onC2SSuccess(data.price);
                if (listener != null) listener.onLoadResult(OMStatus.OM_SUCCESS, data, null);
            } else {
                for (CustomAssistNotify n : notifies) n.onC2SFailed();
                if (listener != null) listener.onLoadResult(OMStatus.OM_FAILED, data, new AdError2(code, msg));
            }
        });
        instance.e(new HashMap<String, Object>());
    }

    public boolean isAvailable() { return instance != null && instance.e == f3_2.OM_READY; }

    public boolean isExpired() { return loadedAt > 0 && System.currentTimeMillis() - loadedAt > 3600_000L; }

    public void addNotify(CustomAssistNotify notify) {
        notifies.add(notify);
        if (isAvailable()) notify.onC2SSuccess(instance.o.price);
    }

    public void show() {
        if (instance != null) instance.p();
    }
}
