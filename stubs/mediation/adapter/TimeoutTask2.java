// Stand-in for the OM mediation SDK's load timeout (mediation.adapter.TimeoutTask2): when it fires, the ad instance
// reports a load timeout.
package mediation.adapter;

import java.util.TimerTask;

import com.mitavio.sdk.f_2;

public final class TimeoutTask2 extends TimerTask {
    public final f_2 ad;

    public TimeoutTask2(f_2 ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.d(-10003, "ERROR_LOAD_TIME_OUT");
    }
}
