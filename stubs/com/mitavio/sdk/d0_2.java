// Stand-in for the OM mediation SDK's URL pinger (renamed com.mitavio.sdk.d0_2): no network here, a ping is dropped.
package com.mitavio.sdk;

public final class d0_2 {
    public static void a(String url) { }
}
