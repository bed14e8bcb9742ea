/*
 * Defers a two-argument call chosen by kind. Kinds 0 and 2 call static helpers, kind 1 hands a
 * purchase to the billing client, and any other value goes to the default helper. Both arguments
 * are cast at run time.
 */
package app.tasks;

import com.android.billingclient.api.Purchase;
import com.inmobi.media.h9_2;
import com.inmobi.media.k6_2;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import billing.BillingClient;

public final class PurchaseDispatchRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public PurchaseDispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int k = kind;
        Object a = first;
        Object b = second;
        switch (k) {
            case 0:
                k6_2.a((k6_2) a, (h9_2) b);
                break;
            // Same call as DualDispatchRunnable case 7, but with product type "inapp" instead of
            // "subs".
            case 1:
                ((BillingClient) a).handlePurchase((Purchase) b, "inapp", true, false);
                break;
            case 2:
                TpatSender.b((TpatSender) a, (String) b);
                break;
            default:
                UnclosedAdDetector.b((UnclosedAdDetector) a, (String) b);
        }
    }
}
