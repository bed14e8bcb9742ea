/*
 * Adapts the AdapterCallback interface onto the wrapped object. Each callback casts target to
 * AdInstance and forwards to one of its inherited methods, while resolveBid casts the same target
 * to Bid and sends a loss notice built from its lurl. Which cast applies depends on the method
 * called, so the wrapper must hold the type its callers will use.
 */
package mediation.adapter;

import android.text.TextUtils;


import org.jetbrains.annotations.NotNull;

import w8.AdData;

public final class AdapterCallbackWrapper implements AdapterCallback {
    /**
     * Held as Object because the callbacks treat it as an AdInstance and resolveBid treats it as a
     * Bid.
     */
    public final Object target;

    public AdapterCallbackWrapper(Object target) {
        this.target = target;
    }

    @Override
    public final void setRevenue(double value) {
        ((AdInstance) this.target).b(value);
    }

    @Override
    public final void setEcpm(double value) {
        ((AdInstance) this.target).k(value);
    }

    @Override
    public final void onLoadSuccess(int networkType) {
        ((AdInstance) this.target).o.g = networkType;
    }

    @Override
    public final void onLoadFailed(int code, String message) {
        ((AdInstance) this.target).d(code, message);
    }

    @Override
    public final void onShowFailed(int code, String message) {
        ((AdInstance) this.target).j(code, message);
    }

    @Override
    public final void onRewarded(int amount) {
        ((AdInstance) this.target).c(amount);
    }

    @Override
    public final void onAdInfoReady(@NotNull Bucket bucket) {
        ((AdInstance) this.target).f(bucket);
    }

    @Override
    public final void reportAdValue(double value) {
        ((AdInstance) this.target).g(value);
    }

    @Override
    public final void onAdClicked() {
        ((AdInstance) this.target).m();
    }

    @Override
    public final void onAdClosed() {
        ((AdInstance) this.target).n();
    }

    @Override
    public final void onAdClicked2() {
        // Always calls p(). Only when o.f equals 11 does it also pass o.d to i().
        AdInstance adInstance = (AdInstance) this.target;
        adInstance.p();
        if (adInstance.o.f == 11) {
            adInstance.i(adInstance.o.d);
        }
    }

    @Override
    public final void onAdClosed2() {
        ((AdInstance) this.target).o();
    }

    @Override
    public final void onToponCustomUnReady2() {
        ((AdInstance) this.target).h();
    }

    @Override
    public final void onToponCustomUnReady() {
        ((AdInstance) this.target).q();
    }

    public final void resolveBid(AdData winner, AdData runnerUp, com.mitavio.sdk.w1_2 callback) {
        Bid bid = (Bid) this.target;
        // With no lurl there is nothing to notify, so the winner and runner-up are ignored.
        if (TextUtils.isEmpty(bid.getLurl())) {
            return;
        }
        if (winner == null) {
            com.mitavio.sdk.d0_2.a(bid.getLurl());
            return;
        }
        // The winner's network id selects the shared network object from AdUtils; an unknown id
        // gives null, and then the raw lurl is sent unchanged.
        com.mitavio.sdk.a_2 notifier = AdUtils.getAdapter(winner.networkId);
        if (notifier == null) {
            com.mitavio.sdk.d0_2.a(bid.getLurl());
        } else {
            // Without a second bid, the winning price is raised slightly
            double price = runnerUp != null ? runnerUp.price : winner.price + 0.2;
            // Example: a winner price of 1.0 with no runner-up gives 1.2, while a runner-up price
            // of 0.8 is used as is.
            String url = notifier.a(bid.getLurl(), price, callback);
            // An empty result means no notice is sent; the shared object for id 22 always returns
            // an empty string.
            if (url.length() > 0) {
                com.mitavio.sdk.d0_2.a(url);
            }
        }
    }
}
