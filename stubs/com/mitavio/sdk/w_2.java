// Stand-in for the OM mediation SDK's public Splash ad (renamed com.mitavio.sdk.w_2), over its format's registry.
package com.mitavio.sdk;

import mediation.adapter.SplashAdInstance;

public final class w_2 extends q1_2<SplashAdInstance> {
    public w_2(String placementId) {
        super(placementId, mediation.adapter.SplashAdManager.instance);
    }
}
