/*
 * Turns InitCallback success and failure into one call on callback.e, with a boolean result and a
 * message; success passes an empty message.
 */
package mediation.adapter;

import com.mitavio.sdk.a_2;

public final class InitCallbackAdapter implements InitCallback {
    public final a_2 callback;

    public InitCallbackAdapter(a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitSuccess() {
        callback.e(true, "");
    }

    @Override
    public final void onInitFailed(String msg) {
        callback.e(false, msg);
    }
}
