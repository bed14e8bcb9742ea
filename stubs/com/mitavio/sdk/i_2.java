// Stand-in for the OM mediation SDK's public Interstitial ad (renamed com.mitavio.sdk.i_2), over its format's registry.
package com.mitavio.sdk;

import mediation.adapter.InterstitialAdInstance;

public final class i_2 extends q1_2<InterstitialAdInstance> {
    public i_2(String placementId) {
        super(placementId, mediation.adapter.InterstitialAdManager.instance);
    }
}
