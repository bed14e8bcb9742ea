/*
 * Listens to TopOn ad-source status events for a splash placement and passes bidding results on to
 * a SplashAdapter. Only the bidding-filled and bidding-fail events act. Each maps the source's
 * network firm id through the same table and reacts only when the result is mediation id 4: it
 * forwards the eCPM to adapter.a on fill and calls adapter.c on failure. All other events are
 * ignored.
 */
package mediation.adapter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

public final class AdSourceStatusAdapter implements ATAdSourceStatusListener {
    public final SplashAdapter adapter;

    /**
     * The placementId argument is not stored.
     */
    public AdSourceStatusAdapter(SplashAdapter adapter, String placementId) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo adInfo) {
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo adInfo) {
        // A null adInfo is treated as firm id 26, which falls to the default branch, so it yields
        // mediation 26 and no action.
        int adn = adInfo != null ? adInfo.getNetworkFirmId() : 26;
        // map the TopOn network firm id to the mediation network id
        int mediation;
        // Keep this table in step with the one in TopOnSplashAdListener; only firm id 2 maps to 4.
        switch (adn) {
            case 1: mediation = 11; break;
            case 2: mediation = 4; break;
            case 3: mediation = 13; break;
            case 6: mediation = 14; break;
            case 13: mediation = 12; break;
            case 28: mediation = 30; break;
            case 33: mediation = 29; break;
            case 50: mediation = 6; break;
            case 59: mediation = 19; break;
            default: mediation = 26;
        }
        // For example, firm id 2 gives mediation 4, so the eCPM read from adInfo is passed to
        // adapter.a. Every other firm id does nothing here.
        if (mediation == 4) {
            if (adInfo != null) {
                double ecpm = adInfo.getEcpm();
                adapter.a(ecpm);
            }
        }
    }

    @Override
    public final void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError) {
        // Uses the same mapping as the filled callback; a null adInfo again becomes 26 and is
        // ignored.
        int adn = adInfo != null ? adInfo.getNetworkFirmId() : 26;
        // map the TopOn network firm id to the mediation network id
        int mediation;
        switch (adn) {
            case 1: mediation = 11; break;
            case 2: mediation = 4; break;
            case 3: mediation = 13; break;
            case 6: mediation = 14; break;
            case 13: mediation = 12; break;
            case 28: mediation = 30; break;
            case 33: mediation = 29; break;
            case 50: mediation = 6; break;
            case 59: mediation = 19; break;
            default: mediation = 26;
        }
        // Failures from every source other than firm id 2 are ignored; only that source reaches
        // adapter.c().
        if (mediation == 4) {
            adapter.c();
        }
    }

    @Override
    public final void onAdSourceAttempt(ATAdInfo adInfo) {
    }

    @Override
    public final void onAdSourceLoadFilled(ATAdInfo adInfo) {
    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError) {
    }
}
