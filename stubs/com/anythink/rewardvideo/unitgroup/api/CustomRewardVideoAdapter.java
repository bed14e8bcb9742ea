// Stand-in for TopOn (AnyThink) SDK's CustomRewardVideoAdapter, the base of a custom rewarded-video source (over ATBaseAdAdapter); only the members the project overrides.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;
import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    public abstract void show(Activity activity);
}
