package mediation.adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;

import app.AppContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Initializes the TopOn SDK from AdLoadConfig.identity and owns the set of loaded placements
 * used by the reward adapter and its listener to block duplicate loads. The set is synchronized so
 * that each single add, remove or contains call is atomic.
 */
public final class TopOnInitializer extends com.mitavio.sdk.a_2 {

    @Override public void d(InitCallbackAdapter adapter) {
        try {
            Context context = AppContext.getContext();
            Unit unit = null;
            if (context != null) {
                AdIdentity info = AdLoadConfig.identity;
                if (info != null) {
                    // The local strategy path is applied only for a non-empty adSourceId, and
                    // always before init.
                    if (info.adSourceId != null && info.adSourceId.length() > 0) {
                        ATSDK.setLocalStrategyAssetPath(context, info.adSourceId);
                    }
                    ATSDK.init(context, info.adUnitId, info.adNetwork);
                    adapter.onInitSuccess();
                } else {
                    // A missing identity still counts as having a context, so only this message is
                    // sent and not the no-context one.
                    adapter.onInitFailed("init error by empty info");
                }
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                adapter.onInitFailed("init error by context is null");
            }
        } catch (Throwable e) {
            adapter.onInitFailed(e.getMessage());
        }
    }

    /**
     * These hooks return empty strings, and the bidding token is null.
     */
    @NotNull @Override public String c(String placement, double defValue) {
        return "";
    }
    @NotNull @Override public String b(String placement, double defValue) {
        return "";
    }
    @NotNull @Override public String a(String placement, double defValue, com.mitavio.sdk.w1_2 callbackW) {
        return "";
    }

    @Override public String getBiddingToken() {
        return null;
    }

    // 已加载广告的广告位，用于拦截重复加载
    public final Set loadedPlacements = Collections.synchronizedSet(new HashSet<>());
}
