/*
 * Defers a four-argument static call. run casts the stored objects to the parameter types of the
 * helper chosen by kind: 0 for the first helper and any other value for the loader helper.
 * Arguments must follow that helper's parameter order, and kind comes last in the constructor.
 */
package app.tasks;

import android.content.Context;

import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.util.PathProvider;

public final class QuadDispatchRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public QuadDispatchRunnable(Object first, Object second, Object third, Object fourth, int kind) {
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
        // The two branches read the four slots as entirely different types, so the slot order
        // depends on the kind.
        switch (k) {
            case 0:
                com.inmobi.media.b7_2.a((com.inmobi.media.b7_2) a, (Context) b, (String) c, (com.inmobi.media.u6_2) d);
                break;
            default:
                MraidJsLoader.a((MraidJsLoader.DownloadResultListener) a, (PathProvider) b, (Downloader) c, (VungleThreadPoolExecutor) d);
        }
    }
}
