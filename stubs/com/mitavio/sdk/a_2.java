// Stand-in for the OM mediation SDK's network initializer and win/loss URL builder (renamed com.mitavio.sdk.a_2).
package com.mitavio.sdk;

import mediation.adapter.InitCallbackAdapter;

public abstract class a_2 {
    /** initialises the network: no network here, it answers success at once */
    public void d(InitCallbackAdapter callback) { callback.onInitSuccess(); }

    /** the win/loss notice URLs: none here */
    public String a(String placementId, double price, w1_2 callback) { return ""; }

    public String b(String placementId, double price) { return ""; }

    public String c(String placementId, double price) { return ""; }

    public String getBiddingToken() { return null; }

    /** the network's init result */
    public void e(boolean success, String msg) { }
}
