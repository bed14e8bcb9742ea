/*
 * Gson model of a seat bid holding one Bid plus a bid id and a currency; only the Bid and the
 * currency code have getters.
 */
package mediation.adapter;

import com.google.gson.annotations.SerializedName;

public final class SeatBid {
    @SerializedName("ua84")
    private String id;
    @SerializedName("bid")
    private Bid bid;
    @SerializedName("bidid")
    private String bidId;
    @SerializedName("cur")
    private String currency;

    public final Bid getBid() {
        return this.bid;
    }

    public final String getCurrency() {
        return this.currency;
    }
}
