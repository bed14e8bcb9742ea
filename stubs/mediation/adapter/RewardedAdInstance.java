// Stand-in for the OM mediation SDK's rewarded ad instance (mediation.adapter.RewardedAdInstance): no network is contacted, a load
// answers at once with a placeholder ad priced from the request's floor (f_2's load).
package mediation.adapter;

import com.mitavio.sdk.f_2;
import com.mitavio.sdk.r_2;
import w8.AdConfig2;

public class RewardedAdInstance extends f_2 {
    public RewardedAdInstance(AdConfig2 config, double price, r_2 listener) {
        super(config, price, listener);
    }
}
