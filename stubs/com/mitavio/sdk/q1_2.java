// Stand-in for the OM mediation SDK's public ad object (renamed com.mitavio.sdk.q1_2, base of the Banner,
// Interstitial, Native, Rewarded and Splash ads h_2, i_2, u_2, e_2, w_2): its placement, the format's holders and
// instances, and load. Holders come from the project's registries (mediation.adapter.AdInstanceRegistry).
package com.mitavio.sdk;

import java.util.HashMap;

import mediation.adapter.AdInstanceRegistry;
import x8.AdLoadListener;

public abstract class q1_2<Y extends f_2> {
    public String a;
    public final Holders b_3;
    public final Instances c;

    protected q1_2(String placementId, AdInstanceRegistry registry) {
        this.a = placementId;
        this.b_3 = new Holders(registry);
        this.c = new Instances(b_3);
    }

    /** sets the placement */
    public void b(String placementId) { this.a = placementId; }

    /** loads the placement */
    public void c(boolean forceLoad, AdLoadListener listener) { b_3.registry.loadAd(a, forceLoad, listener); }

    /** the format's placement holders */
    public static final class Holders {
        public final AdInstanceRegistry registry;
        public final HashMap b;

        Holders(AdInstanceRegistry registry) {
            this.registry = registry;
            this.b = registry.adInstances;
        }
    }

    /** the placements' ad instances */
    public static final class Instances {
        private final Holders holders;

        Instances(Holders holders) { this.holders = holders; }

        public f_2 g(String placementId) {
            Object holder = holders.b.get(placementId);
            return holder instanceof d1_2 ? ((d1_2<?>) holder).instance : null;
        }
    }
}
