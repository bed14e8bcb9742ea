// Stand-in for TopOn (AnyThink) SDK's CustomSplashAdapter, the base of a custom splash source (over ATBaseAdAdapter); only the members the project overrides.
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;
import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    public abstract void show(Activity activity, ViewGroup container);
}
