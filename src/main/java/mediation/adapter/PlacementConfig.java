package mediation.adapter;

import s5.JsonKey;

/**
 * Placement settings read from JSON under the keyed names. Only config and timestamp are exposed.
 */
public final class PlacementConfig {

    @JsonKey("x6ge")
    private SeatBid config;

    @JsonKey("kxh0")
    private int level;

    @JsonKey("bjcp")
    private int retryCount;

    @JsonKey("p4u8")
    private long timestamp;

    @JsonKey("x24z")
    private int weight;

    public final SeatBid getConfig() {
        return this.config;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
