// Stand-in for the OM mediation SDK's base network adapter (renamed com.mitavio.sdk.c): it reports the adapter's
// load, show, click, close, reward, price and revenue events to its AdapterCallback; only the members called.
package com.mitavio.sdk;

import mediation.adapter.AdapterCallback;
import mediation.adapter.Bucket;

public abstract class c {
    public final AdapterCallback callback;
    public final int type;
    private int network = -1;

    public c(AdapterCallback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    /** clicked */
    public void a() { callback.onAdClicked(); }

    /** load failed */
    public void a(int code, String msg) { callback.onLoadFailed(code, msg); }

    /** the AdMob source's bid price (observed only) */
    public void a(double price) { }

    /** the AdMob source's bid failed (observed only) */
    public void c() { }

    /** closed */
    public void b() { callback.onAdClosed(); }

    /** clears a failed adapter's state before its failure is reported */
    public static void b(c adapter) { }

    /** the network that filled */
    public void c(int networkId) { network = networkId; }

    /** show failed */
    public void d(int code, String msg) { callback.onShowFailed(code, msg); }

    /** the ad's price */
    public void e(double ecpm) { callback.setEcpm(ecpm); }

    /** the ad's revenue */
    public void f(Bucket bucket) { callback.onAdInfoReady(bucket); }

    /** the reported value */
    public void g(double value) { callback.reportAdValue(value); }

    /** loaded, by the network that filled */
    public void h() { callback.onLoadSuccess(network); }

    /** shown */
    public void i() { callback.onAdClicked2(); }

    /** the TopOn custom source is not ready */
    public void j() { callback.onToponCustomUnReady(); }

    /** rewarded */
    public void b(int amount) { callback.onRewarded(amount); }

    public abstract void destroyAd();

    public abstract boolean isEmpty();

    public abstract void onResume();

    public void p() { destroyAd(); }

    public boolean q() { return isEmpty(); }

    public void r() { onResume(); }
}
