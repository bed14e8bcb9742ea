/*
 * Handles Google Mobile Ads paid events for a native ad. It fills in the holder's ad source id,
 * converts the AdValue to a Bucket, and may record the revenue in StatsCache depending on its
 * rounded price bucket. It then always hands the Bucket to adHolder.f.
 */
package mediation.adapter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mitavio.sdk.z_2;

public final class PaidEventHandler implements OnPaidEventListener {
    public final String placementId; public final z_2 adHolder;
    public PaidEventHandler(z_2 holder, String p){ adHolder=holder; placementId=p; }
    @Override public final void onPaidEvent(AdValue value){
        // The source id is looked up only while adHolder.d is empty, by walking from ResponseInfo
        // to the loaded adapter info. A null anywhere on that path leaves d empty, so the lookup
        // repeats on the next event.
        if(adHolder.d.length()==0){ NativeAd ad=adHolder.c; String s=""; if(ad!=null){ ResponseInfo ri=ad.getResponseInfo(); if(ri!=null){ AdapterResponseInfo ainfo=ri.getLoadedAdapterResponseInfo(); if(ainfo!=null) s=ainfo.getAdSourceId(); } } adHolder.d=(s==null)?"":s; }
        Bucket info = AdUtils.convertAdValue(value, adHolder.d);
        // Revenue is bucketed only when adHolder.e is above a tiny positive threshold. Steps are
        // 10 from 80, 5 from 40, 4 from 24, 3 from 9, 1 from 5, and 0.5 below that; for example
        // 27.5 gives (int)(27.5/4)*4 = 24.
        if(adHolder.e > 0.000000001d){ double revenue = info.weight; double p;
            // round the revenue down to its price bucket
            if(revenue >= 80.0d) p = (int)(revenue / 10) * 10; else if(revenue >= 40.0d) p = (int)(revenue / 5) * 5; else if(revenue >= 24.0d) p = (int)(revenue / 4) * 4; else if(revenue >= 9.0d) p = (int)(revenue / 3) * 3; else if(revenue >= 5.0d) p = (int) revenue; else p = 0.5d * (int)(revenue / 0.5d);
            // Buckets under 0.01 become 0.01; for example 0.3 rounds to 0 and is raised. The
            // unrounded revenue is recorded only when the bucket differs from adHolder.g.
            if(p < 0.01d) p=0.01d; if(p != adHolder.g){ StatsCache.recordValue(placementId, revenue);} }
        // f receives the Bucket on every event, whether or not bucketing ran.
        adHolder.f(info);
    }
}
