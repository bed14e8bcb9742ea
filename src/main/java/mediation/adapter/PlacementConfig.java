/*
 * Gson-mapped configuration record whose fields are filled from the JSON keys named in the
 * SerializedName annotations. Only config and timestamp have getters.
 */
package mediation.adapter;

import com.google.gson.annotations.SerializedName;

public final class PlacementConfig {

    @SerializedName("x6ge")
    private SeatBid config;

    @SerializedName("kxh0")
    private int level;

    @SerializedName("bjcp")
    private int retryCount;

    @SerializedName("p4u8")
    private long timestamp;

    @SerializedName("x24z")
    private int weight;

    public final SeatBid getConfig() {
        return this.config;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
