/*
 * Receives TopOn splash events for a SplashAdapter and turns them into the adapter's callbacks. On
 * load, it reads the top ad info from the splash ad's status and passes a bid to g. It then fails
 * the load if TopOnInitializer's loadedPlacements already holds the placement or the custom source
 * is not ready. Otherwise it adds the placement, passes the eCPM and mapped network id, and calls
 * h. Show, click and dismiss events are forwarded, and dismiss also hides the container.
 */
package mediation.adapter;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.mitavio.sdk.a_2;

import org.jetbrains.annotations.NotNull;

public final class TopOnSplashAdListener implements ATSplashExListener {
    public final SplashAdapter adapter;
    public final String placementId;

    public TopOnSplashAdListener(SplashAdapter adapter, String placementId) { this.adapter = adapter; this.placementId = placementId; }
    @Override public final void onAdLoaded(boolean isTimeout) {
        // A missing splash ad or status leaves info null. The bid stays 0.0 unless the top ad
        // comes from firm id 2, which maps to 4.
        double bid=0.0; ATAdStatusInfo st = adapter.splashAd != null ? adapter.splashAd.checkAdStatus() : null; ATAdInfo info = st != null ? st.getATTopAdInfo() : null;
        if(info != null){
            // map the TopOn network firm id to the mediation network id
            int net;
            switch (info.getNetworkFirmId()) {
                case 1: net = 11; break;
                case 2: net = 4; break;
                case 3: net = 13; break;
                case 6: net = 14; break;
                case 13: net = 12; break;
                case 28: net = 30; break;
                case 33: net = 29; break;
                case 50: net = 6; break;
                case 59: net = 19; break;
                default: net = 26;
            }
            if(net==4) bid = info.getEcpm();
        }
        // g receives the bid before the repeat-load check, so it is reported even when that check
        // then fails the load.
        adapter.g(bid);
        // A placement already in loadedPlacements fails with -10009 and returns before anything
        // else is reported.
        a_2 init = AdUtils.getAdapter(26); if(init instanceof TopOnInitializer && ((TopOnInitializer) init).loadedPlacements.contains(adapter.placementId)){ adapter.a(-10009, "ERROR_LOAD_TWICE_ERROR"); return; }
        // The placement is added to loadedPlacements only after the custom-ready check passes, so
        // a custom-not-ready failure does not block a retry. A null info fails with code 2.
        if(info != null){ if(TopOnAdInfoMapper.isCustomUnReady(info.getExtInfoMap())){ adapter.j(); adapter.a(3, "load failed custom"); return; } a_2 cur = AdUtils.getAdapter(26); if(cur instanceof TopOnInitializer){ ((TopOnInitializer) cur).loadedPlacements.add(adapter.placementId); } adapter.e(info.getEcpm()); adapter.c(TopOnAdInfoMapper.mapNetworkId(info.getNetworkFirmId())); adapter.h(); }
        else { adapter.a(2, "load failed"); }
    }
    @Override public final void onNoAdError(AdError err) {
        // c.b is called on the adapter before the error is reported. The code string is parsed as
        // an int; a null error, a null code or a non-numeric code such as "abc" leaves the default
        // 100.
        com.mitavio.sdk.c.b(adapter); int code = 100; try { if(err != null){ String c = err.getCode(); if(c != null) code = Integer.parseInt(c); } } catch (Exception ignored) {}
        adapter.a(code, err != null ? err.getDesc() : null);
    }
    /**
     * A timeout only calls c.b on the adapter and reports no error itself.
     */
    @Override public final void onAdLoadTimeout() { com.mitavio.sdk.c.b(adapter); }
    /**
     * The impression is signalled through i before the converted ad value goes to f.
     */
    @Override public final void onAdShow(@NotNull ATAdInfo info) { adapter.i(); adapter.f(TopOnAdInfoMapper.toAdValue(info)); }
    @Override public final void onDeeplinkCallback(@NotNull ATAdInfo info, boolean success) {}
    @Override public final void onDownloadConfirm(@NotNull Context ctx, @NotNull ATAdInfo info, @NotNull ATNetworkConfirmInfo c) {}
    /**
     * The container is hidden before b is called; a null container is skipped.
     */
    @Override public final void onAdDismiss(@NotNull ATAdInfo info, @NotNull ATSplashAdExtraInfo ext) { if(adapter.container != null) adapter.container.setVisibility(View.GONE); adapter.b(); }
    @Override public final void onAdClick(@NotNull ATAdInfo info) { adapter.a(); }
}
