// Stand-in for an InMobi SDK internal (renamed media.e5_2): its config sender; nothing is sent.
package com.inmobi.media;

public class e5_2 {
    public void a(String key, String value) {
    }

    public void c(String key, String value) {
    }
}
