// Stand-in for a TopOn (AnyThink) SDK internal (renamed s_2): the SDK's settings holder; o() and f() give its stored ids.
package com.anythink.core.common.c;

public final class s_2 {
    private static final s_2 INSTANCE = new s_2();

    public static s_2 a() {
        return INSTANCE;
    }

    public String o() {
        return "";
    }

    public String f() {
        return "";
    }
}
