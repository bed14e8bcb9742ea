// Stand-in for an InMobi SDK internal (renamed controllers.a_2); k() gives its current value, here empty.
package com.inmobi.ads.controllers;

public class a_2 {
    public static String k() {
        return "";
    }
}
