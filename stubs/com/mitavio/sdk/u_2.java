// Stand-in for the OM mediation SDK's public Native ad (renamed com.mitavio.sdk.u_2), over its format's registry.
package com.mitavio.sdk;

import mediation.adapter.AdInstance;

public final class u_2 extends q1_2<AdInstance> {
    public u_2(String placementId) {
        super(placementId, mediation.adapter.AdTypeFactory.INSTANCE);
    }
}
