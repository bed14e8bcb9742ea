/*
 * TimerTask that, when it fires, calls j on the ad with -20013 and ERROR_AD_SHOW_TIME_OUT.
 */
package mediation.adapter;

import com.mitavio.sdk.f_2;

import java.util.TimerTask;

public final class ShowTimeoutTask extends TimerTask {
    public final f_2 ad;
    public ShowTimeoutTask(f_2 ad) { super(); this.ad=ad; }
    @Override public final void run(){ ad.j(-20013,"ERROR_AD_SHOW_TIME_OUT"); }
}
