/*
 * Handles Google Mobile Ads paid events for one ad unit. On the first event it fills the adapter's
 * cached source id d, then converts the AdValue into a Bucket. When adapter.e exceeds a tiny
 * threshold, the raw weight goes to StatsCache unless its stepped value equals adapter.g. Every
 * event ends by passing the bucket to adapter.f.
 */
package mediation.adapter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public final class PaidEventListener implements OnPaidEventListener {
    public final com.mitavio.sdk.q0_2 adapter;
    public final String adUnitIdentifier;

    public PaidEventListener(com.mitavio.sdk.q0_2 adapter, String adUnitIdentifier) {
        this.adapter = adapter;
        this.adUnitIdentifier = adUnitIdentifier;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The source id is looked up only while d is empty; a missing ad, response or source id
        // leaves "", so the lookup repeats on the next event.
        if (adapter.d.isEmpty()) {
            AdapterResponseInfo response = null;
            ResponseInfo responseInfo = adapter.c != null ? adapter.c.getResponseInfo() : null;
            if (responseInfo != null) {
                response = responseInfo.getLoadedAdapterResponseInfo();
            }
            String adSourceId = response != null ? response.getAdSourceId() : null;
            if (adSourceId == null) {
                adSourceId = "";
            }
            adapter.d = adSourceId;
        }
        Bucket bucket = AdUtils.convertAdValue(adValue, adapter.d);

        if (adapter.e > 0.000000001) {
            double weight = bucket.weight;
            // 按区间向下取整
            double value;
            // Weight is floored to a step that widens with size: 87.3→80, 47→45, 26→24, 10.5→9,
            // 6.7→6, 3.7→3.5, and 0.3→0, which is then raised to 0.01.
            if (weight >= 80.0) {
                value = (int) (weight / 10) * 10;
            } else if (weight >= 40.0) {
                value = (int) (weight / 5) * 5;
            } else if (weight >= 24.0) {
                value = (int) (weight / 4) * 4;
            } else if (weight >= 9.0) {
                value = (int) (weight / 3) * 3;
            } else if (weight >= 5.0) {
                value = (int) weight;
            } else {
                value = 0.5 * (int) (weight / 0.5);
            }

            if (value < 0.01) {
                value = 0.01;
            }

            // Exact double equality: only a stepped value identical to adapter.g skips recording,
            // and the raw weight, not the stepped one, is what gets recorded.
            boolean isWidthMax = value == adapter.g;
            if (!isWidthMax) {
                StatsCache.recordValue(adUnitIdentifier, bucket.weight);
            }
        }

        adapter.f(bucket);
    }
}
