// Stand-in for Google's UMP SDK UserMessagingPlatform: gives the (always "not needed") consent information.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }
}
