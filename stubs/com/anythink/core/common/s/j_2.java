// Stand-in for a TopOn (AnyThink) SDK internal (renamed j_2): looks a resource id up by name.
package com.anythink.core.common.s;

import android.content.Context;

public final class j_2 {
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
