// Stand-in for the OM mediation SDK's ad instance (renamed com.mitavio.sdk.f_2): one ad source's state (config,
// price, listener, state, timers) and its event hooks; only the members the project calls. Events go to the
// instance listener (r_2).
package com.mitavio.sdk;

import java.util.HashMap;
import java.util.Timer;

import mediation.adapter.Bucket;
import w8.AdConfig2;
import w8.AdData;

public class f_2 {
    public final AdConfig2 a;
    public final double b_3;
    public r_2 c;
    public String d = "";
    public f3_2 e = f3_2.OM_PENDING;
    public Timer h;
    public long j = 30000L;
    public long m;
    public final AdData o = new AdData();

    public f_2(AdConfig2 config, double price, r_2 listener) {
        this.a = config;
        this.b_3 = price;
        this.c = listener;
        this.o.price = price;
        this.o.ecpm = price;
        if (config != null) this.o.networkId = config.networkId;
    }

    /** starts the load with the request's extras: no network here, it fills at once at the request's floor */
    public void e(HashMap extras) {
        o.price = b_3;
        q();
    }

    /** releases the instance; true when it was shown */
    public boolean l() { return e == f3_2.OM_SHOWN; }

    /** revenue */
    public void b(double value) { o.ecpm = value; }

    /** price */
    public void k(double value) { o.price = value; }

    /** load failed */
    public void d(int code, String msg) {
        cancelTimer();
        e = f3_2.OM_FAILED;
        if (c != null) c.a(this, o, code, msg);
    }

    /** loaded */
    public void q() {
        cancelTimer();
        e = f3_2.OM_READY;
        if (c != null) c.a(this, o, 0, "");
    }

    /** show failed */
    public void j(int code, String msg) { e = f3_2.OM_FAILED; }

    /** rewarded */
    public void c(int amount) { }

    /** revenue bucket */
    public void f(Bucket bucket) { o.ecpm = bucket.weight; }

    /** reported value */
    public void g(double value) { }

    /** clicked */
    public void m() { }

    /** closed */
    public void n() { e = f3_2.OM_SHOWN; }

    /** shown */
    public void p() { e = f3_2.OM_SHOWN; }

    /** closed by the network */
    public void o() { e = f3_2.OM_SHOWN; }

    /** the TopOn custom source is not ready */
    public void h() { }

    /** shown by Meta Audience Network */
    public void i(String adapterId) { }

    private void cancelTimer() {
        if (h != null) h.cancel();
        h = null;
    }
}
