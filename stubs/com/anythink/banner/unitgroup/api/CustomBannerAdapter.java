// Stand-in for TopOn (AnyThink) SDK's CustomBannerAdapter, the base of a custom banner source (over ATBaseAdAdapter); only the members the project overrides.
package com.anythink.banner.unitgroup.api;

import android.view.View;
import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    public abstract View getBannerView();
}
