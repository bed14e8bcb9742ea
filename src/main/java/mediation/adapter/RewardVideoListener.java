/*
 * Each callback maps to one adapter call, and rewards always pass a count of 1. Error codes are
 * parsed from strings, falling back to 100. The load path computes an eCPM for g, rejects a
 * placement already in the set, checks a custom not-ready marker, and only then records the
 * placement and reports success.
 */
package mediation.adapter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards TopOn reward-video callbacks to the adapter. placementId is the unit this listener was
 * registered for; the adapter's current placementId is the key checked against the initializer's
 * loaded-placements set.
 */
public final class RewardVideoListener implements ATRewardVideoListener {
	public final String placementId;
	public final RewardVideoAdapter adapter;

	public RewardVideoListener(RewardVideoAdapter adapter, String placementId) {
		this.adapter = adapter;
		this.placementId = placementId;
	}

	@Override
	public void onReward(@NotNull ATAdInfo atAdInfo) {
		this.adapter.b(1);
	}

	@Override
	public void onRewardedVideoAdClosed(@NotNull ATAdInfo atAdInfo) {
		this.adapter.b();
	}

	@Override
	public void onRewardedVideoAdFailed(AdError adError) {
		com.mitavio.sdk.c.b(adapter);
		// Code stays 100 when the error, or its code string, is null or not an integer; for
		// example, "abc" throws NumberFormatException, which is swallowed.
		int code = 100;
		try {
			if (adError != null) {
				String errorCodeString = adError.getCode();
				if (errorCodeString != null) {
					code = Integer.parseInt(errorCodeString);
				}
			}
		} catch (Exception ignored) {}
		String msg = adError != null ? adError.getDesc() : null;
		adapter.a(code, msg);
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		// g gets a nonzero ecpm only when the network firm id is 2, which maps to cid 4. Firm 2
		// with ecpm 3.1 passes 3.1, while firm 6 maps to 14 and passes 0, as does a missing ad
		// info.
		double ecpm = 0;
		ATAdInfo atTopAdInfo = null;
		if (adapter.rewardVideoAd != null) {
			ATAdStatusInfo stausInfo = adapter.rewardVideoAd.checkAdStatus();
			if (stausInfo != null) {
				atTopAdInfo = stausInfo.getATTopAdInfo();
			}
		}
		if (atTopAdInfo != null) {
			// 按广告平台映射 cid，只有 cid 为 4 时使用返回的 ecpm
			int cid;
			switch (atTopAdInfo.getNetworkFirmId()) {
				case 1:
					cid = 11;
					break;
				case 2:
					cid = 4;
					break;
				case 3:
					cid = 13;
					break;
				case 6:
					cid = 14;
					break;
				case 13:
					cid = 12;
					break;
				case 28:
					cid = 30;
					break;
				case 33:
					cid = 29;
					break;
				case 50:
					cid = 6;
					break;
				case 59:
					cid = 19;
					break;
				default:
					cid = 26;
					break;
			}
			ecpm = cid == 4 ? atTopAdInfo.getEcpm() : 0;
		}
		// g runs before the duplicate check, so it is called even for loads rejected below.
		adapter.g(ecpm);

		com.mitavio.sdk.a_2 initializer = AdUtils.getAdapter(26);
		// The check uses the adapter's current placementId; a placement still in the set means an
		// earlier load was not cleared by show, resume or a not-ready reload.
		if (initializer instanceof TopOnInitializer
				&& ((TopOnInitializer) initializer).loadedPlacements.contains(this.adapter.placementId)) {
			adapter.a(-10009, "ERROR_LOAD_TWICE_ERROR");
			return;
		}

		if (atTopAdInfo != null) {
			Map<String, Object> infoMap = atTopAdInfo.getExtInfoMap();
			// A custom not-ready marker calls j and fails with code 3 without adding the
			// placement, so a later load is not blocked.
			boolean hasCustomError = TopOnAdInfoMapper.isCustomUnReady(infoMap);
			if (hasCustomError) {
				this.adapter.j();
				this.adapter.a(3, "load failed custom");
			} else {
				// The placement is recorded only on this success path; e then gets the raw ecpm
				// for every network, unlike g above.
				com.mitavio.sdk.a_2 loadedInitializer = AdUtils.getAdapter(26);
				if (loadedInitializer instanceof TopOnInitializer) {
					((TopOnInitializer) loadedInitializer).loadedPlacements.add(this.adapter.placementId);
				}
				adapter.e(atTopAdInfo.getEcpm());
				adapter.c(TopOnAdInfoMapper.mapNetworkId(atTopAdInfo.getNetworkFirmId()));
				adapter.h();
			}
		} else {
			// No top ad info to inspect is treated as failure code 2.
			this.adapter.a(2, "load failed");
		}
	}

	@Override
	public void onRewardedVideoAdPlayClicked(@NotNull ATAdInfo atAdInfo) {
		adapter.a();
	}

	/**
	 * Play end is ignored; the close callback is what reaches the adapter.
	 */
	@Override
	public void onRewardedVideoAdPlayEnd(@NotNull ATAdInfo atAdInfo) {}

	@Override
	public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
		// Same code parsing as the load failure, but the result goes to d, not a.
		int code = 100;
		try {
			if (adError != null) {
				String errorCodeString = adError.getCode();
				if (errorCodeString != null) {
					code = Integer.parseInt(errorCodeString);
				}
			}
		} catch (Exception ignored) {}
		String msg = adError != null ? adError.getDesc() : null;
		adapter.d(code, msg);
	}

	@Override
	public void onRewardedVideoAdPlayStart(@NotNull ATAdInfo atAdInfo) {
		// i runs before f receives the revenue bucket built from this impression's info.
		adapter.i();

		Bucket bucket = TopOnAdInfoMapper.toAdValue(atAdInfo);
		adapter.f(bucket);
	}
}
