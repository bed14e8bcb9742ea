package mediation.adapter;

import s5.c;

/**
 * Only nurl, lurl, crid, adm and price are readable from outside; price is 0.0 when never set.
 */
public final class Bid {
    @c("ua84")
    private String id;
    @c("zyj9")
    private double price;
    @c("gjvf")
    private String nurl;
    @c("o84v")
    private String lurl;
    @c("ns7e")
    private String crid;
    @c("ifqo")
    private String adm;
    @c("l9bv")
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

    public final double getPrice() {
        return this.price;
    }
}
