// Stand-in for the OM mediation SDK's public Banner ad (renamed com.mitavio.sdk.h_2), over its format's registry.
package com.mitavio.sdk;

import mediation.adapter.BannerAdInstance;

public final class h_2 extends q1_2<BannerAdInstance> {
    public h_2(String placementId) {
        super(placementId, mediation.adapter.DefaultAdapterFactory.instance);
    }
}
