/*
 * Packs four untyped arguments and a selector into a Runnable so that one of two static helpers
 * runs when the Runnable is executed. The constructor only stores the values. run reads kind and
 * casts each argument to the parameter type of the chosen helper, so callers must pass the objects
 * in that helper's order. A mismatched type throws ClassCastException at run time, not at
 * construction.
 */
package app.tasks;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.de;
import com.inmobi.media.e5_2;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import java.io.File;

public final class AssetLoadRunnable implements Runnable {

    /**
     * Selector: 0 picks the first helper and any other value falls through to the
     * download-listener helper.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AssetLoadRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int k = kind;
        Object a = first;
        Object b = second;
        Object c = third;
        Object d = fourth;
        switch (k) {
            case 0:
                com.inmobi.media.ce.b((com.inmobi.media.e_2) a, (AdConfig) b, (de) c, (e5_2) d);
                break;
            // Argument roles here differ from case 0: first is the downloaded File and fourth the
            // loader.
            default:
                BaseAdLoader$assetDownloadListener$1.a(
                        (File) a,
                        (BaseAdLoader$assetDownloadListener$1) b,
                        (DownloadRequest) c,
                        (BaseAdLoader) d);
        }
    }
}
