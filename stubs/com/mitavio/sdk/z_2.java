// Stand-in for the OM mediation SDK's AdMob native adapter (renamed com.mitavio.sdk.z_2): no network is contacted,
// a load answers at once (loaded); c is its AdMob native ad, d the filling source's id, e and g its floor and bucket.
package com.mitavio.sdk;

import java.util.HashMap;

import mediation.adapter.AdapterCallback;
import mediation.adapter.BaseAdAdapter;

public final class z_2 extends BaseAdAdapter {
    public com.google.android.gms.ads.nativead.NativeAd c;
    public String d = "";
    public double e;
    public double g;
    private boolean loaded;

    public z_2(AdapterCallback callback) {
        super(callback);
    }

    @Override
    public void loadAd(String placementId, HashMap extras) {
        loaded = true;
        h();
    }

    @Override
    public boolean isEmpty() { return !loaded; }

    @Override
    public void onResume() { }

    @Override
    public void destroyAd() { loaded = false; }
}
