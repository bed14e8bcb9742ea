/*
 * Watches TopOn per-source bidding results for one BannerAdapter and reacts only to sources whose
 * firm id maps to internal type 4. A failed bid from such a source calls the owner's c(), and a
 * filled bid passes its ecpm to a(). Attempt and load events are ignored. The constructor accepts
 * a placement id but does not keep it.
 */
package mediation.adapter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

public final class BiddingStatusListener implements ATAdSourceStatusListener {
    public final BannerAdapter owner;

    @Override
    public final void onAdSourceAttempt(ATAdInfo info) {
    }

    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo info) {
    }

    @Override
    public final void onAdSourceBiddingFail(ATAdInfo info, AdError error) {
        // A null info sets the firm id to 26, which is not in the table, so the type stays 26 and
        // the method returns.
        int i = 26;
        int networkFirmId;
        if (info != null) {
            networkFirmId = info.getNetworkFirmId();
        } else {
            networkFirmId = 26;
        }
        // Map the TopOn network firm id to the internal network type
        if (networkFirmId != 1) {
            if (networkFirmId != 2) {
                if (networkFirmId != 3) {
                    if (networkFirmId != 6) {
                        if (networkFirmId != 13) {
                            if (networkFirmId != 28) {
                                if (networkFirmId != 33) {
                                    if (networkFirmId != 50) {
                                        if (networkFirmId == 59) {
                                            i = 19;
                                        }
                                    } else {
                                        i = 6;
                                    }
                                } else {
                                    i = 29;
                                }
                            } else {
                                i = 30;
                            }
                        } else {
                            i = 12;
                        }
                    } else {
                        i = 14;
                    }
                } else {
                    i = 13;
                }
            } else {
                i = 4;
            }
        } else {
            i = 11;
        }
        // Only firm id 2 yields 4, so every other source returns before c() is called.
        if (i != 4) {
            return;
        }
        this.owner.c();
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo info) {
        // Example: firm id 50 maps to 6, firm id 1 to 11, and an unlisted id such as 7 stays 26.
        int i = 26;
        int networkFirmId;
        if (info != null) {
            networkFirmId = info.getNetworkFirmId();
        } else {
            networkFirmId = 26;
        }
        // Map the TopOn network firm id to the internal network type
        if (networkFirmId != 1) {
            if (networkFirmId != 2) {
                if (networkFirmId != 3) {
                    if (networkFirmId != 6) {
                        if (networkFirmId != 13) {
                            if (networkFirmId != 28) {
                                if (networkFirmId != 33) {
                                    if (networkFirmId != 50) {
                                        if (networkFirmId == 59) {
                                            i = 19;
                                        }
                                    } else {
                                        i = 6;
                                    }
                                } else {
                                    i = 29;
                                }
                            } else {
                                i = 30;
                            }
                        } else {
                            i = 12;
                        }
                    } else {
                        i = 14;
                    }
                } else {
                    i = 13;
                }
            } else {
                i = 4;
            }
        } else {
            i = 11;
        }
        // Continues only for firm id 2 with a non-null info, whose ecpm then goes to a().
        if (i != 4 || info == null) {
            return;
        }
        this.owner.a(info.getEcpm());
    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo info, AdError error) {
    }

    @Override
    public final void onAdSourceLoadFilled(ATAdInfo info) {
    }

    public BiddingStatusListener(BannerAdapter bannerAdapter, String placementId) {
        this.owner = bannerAdapter;
    }
}
