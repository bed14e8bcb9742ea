// Stand-in for TopOn (AnyThink) SDK's CustomNativeAdapter, the base of a custom native source (over ATBaseAdAdapter); only the members the project overrides.
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
}
