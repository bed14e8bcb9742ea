// Stand-in for the OM mediation SDK's AdMob banner adapter (renamed com.mitavio.sdk.q0_2): no network is contacted,
// a load answers at once (loaded); c is its AdMob view, d the filling source's id, e and g its floor and bucket.
package com.mitavio.sdk;

import java.util.HashMap;

import com.google.android.gms.ads.AdView;

import mediation.adapter.AdapterCallback;
import mediation.adapter.BaseAdAdapter;

public final class q0_2 extends BaseAdAdapter {
    public AdView c;
    public String d = "";
    public double e;
    public double g;
    private boolean loaded;

    public q0_2(AdapterCallback callback) {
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
