// Stand-in for a TopOn (AnyThink) SDK internal (renamed g.d.b): the express-ad config read from the SDK settings.
package com.anythink.expressad.foundation.g.d;

public class b {
    public static b a(String source) {
        return new b();
    }
}
