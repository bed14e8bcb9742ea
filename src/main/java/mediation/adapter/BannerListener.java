/*
 * Receives TopOn banner events for one BannerAdapter and turns them into that adapter's generic
 * callbacks. On load it reads the top ad info from the banner view and passes an ecpm to g() that
 * is nonzero only for network type 4. It then rejects a placement already recorded in the shared
 * TopOnInitializer and rejects a custom-unready result. Otherwise it records the placement and
 * reports ecpm, mapped network and success. Failures parse the SDK's string error code, show and
 * auto-refresh share one impression path, and close and click are forwarded directly.
 */
package mediation.adapter;

import android.content.Context;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

import org.jetbrains.annotations.NotNull;

public final class BannerListener implements ATBannerExListener {
    public final BannerAdapter owner;
    public final String placementId;

    public BannerListener(BannerAdapter bannerAdapter, String placementId) {
        this.owner = bannerAdapter;
        this.placementId = placementId;
    }

    @Override
    public final void onDownloadConfirm(@NotNull Context context, @NotNull ATAdInfo info, @NotNull ATNetworkConfirmInfo confirmInfo) {
    }

    @Override
    public final void onBannerAutoRefreshFail(AdError error) {
    }

    @Override
    public final void onDeeplinkCallback(boolean success, @NotNull ATAdInfo info, boolean fromDeeplink) {
    }

    @Override
    public final void onBannerLoaded() {
        double ecpm;
        ATAdStatusInfo statusInfo;
        ATAdInfo topAdInfo;
        BannerAdapter bannerAdapter = this.owner;
        ATBannerView bannerView = bannerAdapter.bannerView;
        // Without a banner view or status info, topAdInfo stays null, and the load ends with code
        // 2 after g(0.0).
        if (bannerView != null && (statusInfo = bannerView.checkAdStatus()) != null) {
            topAdInfo = statusInfo.getATTopAdInfo();
        } else {
            topAdInfo = null;
        }
        if (topAdInfo != null) {
            int networkFirmId = topAdInfo.getNetworkFirmId();
            // 26 is the fallback type for any firm id not listed below.
            int i = 26;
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
            // Only firm id 2 maps to 4, so only that network's ecpm reaches g(); every other
            // network passes 0.0.
            if (i == 4) {
                ecpm = topAdInfo.getEcpm();
            } else {
                ecpm = 0.0;
            }
        } else {
            ecpm = 0.0;
        }
        // g() runs before the duplicate check, so it is called even for loads that are rejected
        // below.
        bannerAdapter.g(ecpm);
        com.mitavio.sdk.a_2 adapter = AdUtils.getAdapter(26);
        if (adapter instanceof TopOnInitializer) {
            TopOnInitializer topOnInitializer = (TopOnInitializer) adapter;
            String placementId = bannerAdapter.placementId;
            // A placement already in the shared set fails this load with -10009 without touching
            // the set.
            if (topOnInitializer.loadedPlacements.contains(placementId)) {
                bannerAdapter.a(-10009, "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        if (topAdInfo != null) {
            // A custom-unready result calls j() and then fails with code 3, without adding the
            // placement to the set.
            if (TopOnAdInfoMapper.isCustomUnReady(topAdInfo.getExtInfoMap())) {
                bannerAdapter.j();
                bannerAdapter.a(3, "load failed custom");
                return;
            }
            // Recording the placement here is what sends a later load of the same placement into
            // the -10009 branch until it is removed.
            com.mitavio.sdk.a_2 currentAdapter = AdUtils.getAdapter(26);
            if (currentAdapter instanceof TopOnInitializer) {
                ((TopOnInitializer) currentAdapter).loadedPlacements.add(bannerAdapter.placementId);
            }
            bannerAdapter.e(topAdInfo.getEcpm());
            bannerAdapter.c(TopOnAdInfoMapper.mapNetworkId(topAdInfo.getNetworkFirmId()));
            bannerAdapter.h();
            return;
        }
        bannerAdapter.a(2, "load failed");
    }

    @Override
    public final void onBannerFailed(AdError error) {
        int code;
        BannerAdapter bannerAdapter = this.owner;
        com.mitavio.sdk.c.b(bannerAdapter);
        // A missing error, a null code and a non-numeric code all become 100; for example, "2001"
        // gives 2001 and "abc" gives 100.
        if (error != null) {
            try {
                String errorCode = error.getCode();
                code = errorCode != null ? Integer.parseInt(errorCode) : 100;
            } catch (Exception e) {
                code = 100;
            }
        } else {
            code = 100;
        }
        bannerAdapter.a(code, error != null ? error.getDesc() : null);
    }

    @Override
    public final void onBannerShow(@NotNull ATAdInfo info) {
        BannerAdapter bannerAdapter = this.owner;
        bannerAdapter.i();
        bannerAdapter.f(TopOnAdInfoMapper.toAdValue(info));
    }

    @Override
    public final void onBannerClose(@NotNull ATAdInfo info) {
        this.owner.b();
    }

    @Override
    public final void onBannerClicked(@NotNull ATAdInfo info) {
        this.owner.a();
    }

    @Override
    public final void onBannerAutoRefreshed(@NotNull ATAdInfo info) {
        BannerAdapter bannerAdapter = this.owner;
        // Auto-refresh calls i() and f() exactly as onBannerShow does, so each refresh is reported
        // with its own ad value.
        bannerAdapter.i();
        bannerAdapter.f(TopOnAdInfoMapper.toAdValue(info));
    }
}
