// Stand-in for a Mintegral SDK internal (renamed tools.ad): its debug/error log, written to android.util.Log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class ad {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
