/*
 * Callback interface an ad adapter uses to report load, show, click, close, reward, eCPM and
 * revenue events upstream; some events also have a second, numbered variant with the same
 * signature.
 */
package mediation.adapter;

import org.jetbrains.annotations.NotNull;

public interface AdapterCallback {
    void onLoadSuccess(int cid);

    void onLoadFailed(int code, String msg);

    void onShowFailed(int code, String msg);

    void onAdClicked();

    void onAdClosed();

    void onRewarded(int rewardCount);

    void setEcpm(double ecpm);

    void onToponCustomUnReady();


    void reportAdValue(double revenue);

    void setRevenue(double revenue);

    void onAdInfoReady(@NotNull Bucket bucket);

    void onAdClicked2();

    void onAdClosed2();

    void onToponCustomUnReady2();
}
