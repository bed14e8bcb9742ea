/*
 * Static helpers for the mediation layer. getAdapter keeps one lazily created network object per
 * supported id (4, 11, 22 or 26) in static fields, so any state held on those objects, such as
 * loaded-placement sets, is shared by every ad of that network. buildAdRequest assembles an AdMob
 * request with network extras. convertAdValue turns a paid-event value into a Bucket tagged with
 * an internal network id.
 */
package mediation.adapter;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public final class AdUtils {
    public static com.mitavio.sdk.q_2 defaultAdapter;
    public static MediationNetworkInitializer interstitialAdapter;
    public static TopOnInitializer bannerAdapter;
    public static DuplicateLoadGuard rewardedAdapter;

    // Lazily creates the shared network adapter for the given network type
    public static com.mitavio.sdk.a_2 getAdapter(int i) {
        if (i == 4) {
            com.mitavio.sdk.q_2 existing = defaultAdapter;
            if (existing != null) {
                return existing;
            }
            com.mitavio.sdk.q_2 created = new com.mitavio.sdk.q_2();
            defaultAdapter = created;
            return created;
        }
        if (i == 11) {
            MediationNetworkInitializer existing = interstitialAdapter;
            if (existing != null) {
                return existing;
            }
            MediationNetworkInitializer created = new MediationNetworkInitializer();
            interstitialAdapter = created;
            return created;
        }
        if (i == 22) {
            DuplicateLoadGuard existing = rewardedAdapter;
            if (existing != null) {
                return existing;
            }
            DuplicateLoadGuard created = new DuplicateLoadGuard();
            rewardedAdapter = created;
            return created;
        }
        // Any id other than 4, 11, 22 and 26 yields null, which callers handle with null or
        // instanceof checks.
        if (i != 26) {
            return null;
        }
        TopOnInitializer existing = bannerAdapter;
        if (existing != null) {
            return existing;
        }
        TopOnInitializer created = new TopOnInitializer();
        bannerAdapter = created;
        return created;
    }

    @NotNull
    public static AdRequest buildAdRequest(int i, @NotNull String requestData) {
        Bundle bundle = new Bundle();
        // Type 0 adds no collapsible keys. Types 1 and 2 choose bottom or top, and any other
        // nonzero type still gets a fresh request id but no position.
        if (i != 0) {
            if (i == 1) {
                bundle.putString("collapsible", "bottom");
            } else if (i == 2) {
                bundle.putString("collapsible", "top");
            }
            bundle.putString("collapsible_request_id", UUID.randomUUID().toString());
        }
        // An empty requestData string leaves the key out of the bundle entirely.
        if (requestData.length() > 0) {
            bundle.putString("rusd", requestData);
        }
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
    }

    @NotNull
    public static Bucket convertAdValue(@NotNull AdValue adValue, @NotNull String adapterId) {
        adValue.getPrecisionType();
        // Micros are divided by 1000 to six decimal places, rounded half up; for example,
        // 1,234,567 micros becomes 1234.567.
        double doubleValue = new BigDecimal(adValue.getValueMicros()).divide(new BigDecimal(1000), 6, RoundingMode.HALF_UP).doubleValue();
        adValue.getCurrencyCode();
        return new Bucket(mapNetworkFirmId(adapterId), doubleValue);
    }

    public static int mapNetworkFirmId(@NotNull String adapterId) {
        // Matching checks the hash code first and then equals to rule out collisions. The four
        // listed ids map to 11, 9, 6 and 9, and every other id falls through to 4.
        int hashCode = adapterId.hashCode();
        if (hashCode != -1844297126) {
            if (hashCode != -715147069) {
                if (hashCode == 53153280 && adapterId.equals("11198165126854996598")) {
                    return 11;
                }
            } else if (adapterId.equals("1328079684332308356")) {
                return 9;
            }
        } else if (adapterId.equals("3525379893916449117")) {
            return 6;
        }
        return (hashCode == 1359417476 && adapterId.equals("1063618907739174004")) ? 9 : 4;
    }
}
