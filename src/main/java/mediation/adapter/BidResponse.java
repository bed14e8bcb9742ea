package mediation.adapter;

import s5.c;

public final class BidResponse {
    @c("code")
    private int code;
    @c("wpze")
    private String message;
    @c("x96d")
    private boolean success;
    @c("x6ge")
    private MediationConfig bid;
    @c("w9jc")
    private String adMarkup;

    /**
     * Returns null when no bid was set; no default is supplied.
     */
    public final MediationConfig getBid() {
        return this.bid;
    }
}
