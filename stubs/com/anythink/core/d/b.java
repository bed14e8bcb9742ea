// Stand-in for a TopOn (AnyThink) SDK internal (renamed d.b): a bid request; b(id) builds its bid info.
package com.anythink.core.d;

public class b {
    public a_2 b(String id) {
        return new a_2();
    }
}
