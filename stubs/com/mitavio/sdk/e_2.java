// Stand-in for the OM mediation SDK's public Rewarded ad (renamed com.mitavio.sdk.e_2), over its format's registry.
package com.mitavio.sdk;

import mediation.adapter.RewardedAdInstance;

public final class e_2 extends q1_2<RewardedAdInstance> {
    public e_2(String placementId) {
        super(placementId, mediation.adapter.RewardAdManager.instance);
    }
}
