/*
 * Adapts a dialog button click to one of two static handlers that receive the stored JsResult
 * along with the dialog and the button index. kind 0 picks one handler and any other value the
 * other.
 */
package app.tasks;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.ib_2$h;

public final class ClickDispatcher implements DialogInterface.OnClickListener {

    public final int kind;
    public final JsResult result;

    public ClickDispatcher(JsResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int k = kind;
        JsResult r = result;
        switch (k) {
            case 0:
                ib_2$h.b(r, dialog, which);
                break;
            default:
                ib_2$h.a(r, dialog, which);
        }
    }
}
