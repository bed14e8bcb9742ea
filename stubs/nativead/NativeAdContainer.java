// Stand-in for the OM mediation SDK's native ad layout (nativead.NativeAdContainer; the project also names it
// view./y8.NativeAdContainer): a RelativeLayout that the app fills and that hands the adapters its media, icon,
// title, description, call-to-action and flag views.
package nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class NativeAdContainer extends RelativeLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }

    public abstract ViewGroup getMediaView();

    public abstract ViewGroup getAdIconView();

    public abstract View getTitleView();

    public abstract View getDescView();

    public abstract View getCallToActionView();

    public View getAdFlagView() { return null; }
}
