/*
 * Gson model of a single bid, filled from the serialized key on each field; getters expose the win
 * and loss notice URLs, the creative id, the ad markup and the price.
 */
package mediation.adapter;

import com.google.gson.annotations.SerializedName;

public final class Bid {
    @SerializedName("ua84")
    private String id;
    @SerializedName("zyj9")
    private double price;
    @SerializedName("gjvf")
    private String nurl;
    @SerializedName("o84v")
    private String lurl;
    @SerializedName("ns7e")
    private String crid;
    @SerializedName("ifqo")
    private String adm;
    @SerializedName("l9bv")
    private String impId;

    public final String getNurl() {
        return this.nurl;
    }

    public final String getLurl() {
        return this.lurl;
    }

    public final String getCrid() {
        return this.crid;
    }

    public final String getAdm() {
        return this.adm;
    }

    /**
     * price is a primitive double, so a key absent from the JSON reads as 0.0.
     */
    public final double getPrice() {
        return this.price;
    }
}
