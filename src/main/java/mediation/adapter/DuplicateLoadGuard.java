/*
 * Shared network object for id 22. Its main state is loadedAdIds, a set of placement ids that the
 * TradPlus reward code adds to on a successful load and removes from on show, on resume and before
 * fresh loads. Its bid-notice methods each return an empty string, and it supplies a null bidding
 * token.
 */
package mediation.adapter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.AppContext;

public final class DuplicateLoadGuard extends com.mitavio.sdk.a_2 {
    /**
     * Wrapped with Collections.synchronizedSet, so each single add, remove or contains is atomic;
     * a contains followed by an add is not atomic as a pair.
     */
    public final Set<String> loadedAdIds = Collections.synchronizedSet(new HashSet<>());

    @Override
    public final void d(InitCallbackAdapter initCallbackAdapter) {
        // Every path ends in onInitFailed. With a context the message names empty info, without
        // one it names the null context, and a thrown error passes its own message.
        try {
            Unit unit = null;
            if (AppContext.getContext() != null) {
                initCallbackAdapter.onInitFailed("init error by empty info");
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                initCallbackAdapter.onInitFailed("init error by context is null");
            }
        } catch (Throwable e) {
            initCallbackAdapter.onInitFailed(e.getMessage());
        }
    }

    @Override
    @NotNull
    public final String a(String placementId, double price, com.mitavio.sdk.w1_2 callback) {
        // An empty string here makes resolveBid send no loss notice.
        return "";
    }

    @Override
    @NotNull
    public final String c(String placementId, double price) {
        return "";
    }

    @Override
    @NotNull
    public final String b(String placementId, double price) {
        return "";
    }

    @Override
    public final String getBiddingToken() {
        return null;
    }
}
