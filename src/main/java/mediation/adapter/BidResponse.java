/*
 * Gson model of a bid response with a code, a message, a success flag, a MediationConfig and ad
 * markup; only the MediationConfig is exposed, through getBid.
 */
package mediation.adapter;

import com.google.gson.annotations.SerializedName;

public final class BidResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("wpze")
    private String message;
    @SerializedName("x96d")
    private boolean success;
    @SerializedName("x6ge")
    private MediationConfig bid;
    @SerializedName("w9jc")
    private String adMarkup;

    public final MediationConfig getBid() {
        return this.bid;
    }
}
