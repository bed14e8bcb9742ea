// Stand-in for TopOn (AnyThink) SDK's CustomInterstitialAdapter, the base of a custom interstitial source (over ATBaseAdAdapter); only the members the project overrides.
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;
import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    public abstract void show(Activity activity);
}
