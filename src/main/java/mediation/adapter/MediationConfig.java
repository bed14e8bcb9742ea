/*
 * Gson model of a mediation config; of its three deserialized fields, only the ad source list has
 * a getter.
 */
package mediation.adapter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MediationConfig {

    @SerializedName("x96d")
    private int priority;

    @SerializedName("tr3k")
    private int timeoutMillis;

    @SerializedName("xjip")
    private List<PlacementConfig> adSources;

    public final List<PlacementConfig> getAdSources() {
        return adSources;
    }
}
