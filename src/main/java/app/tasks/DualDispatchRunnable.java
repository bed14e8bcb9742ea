/*
 * Two-argument version of the same deferred dispatch, with thirteen branches (0 to 11 plus a
 * default). The constructor takes kind first, and run casts both arguments to the types of the
 * chosen branch. Two branches act inline on app classes: one hands a purchase to the billing
 * client and the other delivers a list to a result callback. The rest call static helpers.
 */
package app.tasks;

import android.content.Context;
import android.view.WindowInsets;
import android.webkit.WebView;

import com.android.billingclient.api.Purchase;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q3_2;
import com.inmobi.media.tb_2;
import com.kwai.network.impl.fn;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.AdLoaderCallback;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.ui.VungleWebClient;

import billing.BillingClient;
import callbacks.ListResultCallback;

import java.io.Serializable;
import java.util.List;

public final class DualDispatchRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike the single-argument runnables, kind comes first here, followed by the two arguments.
     */
    public DualDispatchRunnable(int kind, Object first, Object second) {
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
                com.inmobi.media.b7_2.a((com.inmobi.media.b7_2) a, (Context) b);
                break;
            case 1:
                com.inmobi.media.e9_2.A((com.inmobi.media.e9_2) a, (AdMetaInfo) b);
                break;
            case 2:
                com.inmobi.media.g6_2.a((com.inmobi.media.g6_2) a, (String) b);
                break;
            case 3:
                com.inmobi.media.h2_2.a((com.inmobi.media.f2_2) a, (com.inmobi.media.e5_2) b);
                break;
            case 4:
                q3_2.a((WindowInsets) a, (Context) b);
                break;
            case 5:
                com.inmobi.media.rb_2.a((com.inmobi.media.rb_2) a, (tb_2) b);
                break;
            case 6:
                com.kwai.network.a.gn.a((com.kwai.network.a.gn) a, (fn.a_2) b);
                break;
            // Handles the purchase as product type "subs" with flags true and false.
            // PurchaseDispatchRunnable case 1 is the same call with "inapp".
            case 7:
                ((BillingClient) a).handlePurchase((Purchase) b, "subs", true, false);
                break;
            // The raw List is passed through without checking its element type.
            case 8:
                ((ListResultCallback) a).onResult((List) b);
                break;
            case 9:
                VungleInitializer.b((VungleInitializer) a, (InitializationListener) b);
                break;
            case 10:
                BaseAdLoader.a((BaseAdLoader) a, (AdLoaderCallback) b);
                break;
            case 11:
                FilePreferences.a((FilePreferences) a, (Serializable) b);
                break;
            // Every kind above 11 lands here with a web client and a WebView.
            default:
                VungleWebClient.b((VungleWebClient) a, (WebView) b);
        }
    }
}
