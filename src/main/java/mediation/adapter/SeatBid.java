package mediation.adapter;

import s5.c;

public final class SeatBid {
    @c("ua84")
    private String id;
    @c("bid")
    private Bid bid;
    @c("bidid")
    private String bidId;
    @c("cur")
    private String currency;

    /**
     * Returns null when no bid was set; no default is supplied.
     */
    public final Bid getBid() {
        return this.bid;
    }

    public final String getCurrency() {
        return this.currency;
    }
}
