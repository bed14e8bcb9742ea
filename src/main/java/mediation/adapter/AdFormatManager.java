package mediation.adapter;

import java.util.HashMap;
import java.util.List;

/** The mediation's ad formats; each knows which placements an instance id serves (set by BidCache). */
public enum AdFormatManager {
    BANNER, INTERSTITIAL, REWARDED, NATIVE, SPLASH, APP_OPEN;

    public HashMap<String, List<String>> instancePlacements = new HashMap<>();
}
