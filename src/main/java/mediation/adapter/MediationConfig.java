package mediation.adapter;

import json.JsonKey;

import java.util.List;

/**
 * Each field binds to the short JSON key in its JsonKey annotation.
 */
public final class MediationConfig {

    @JsonKey("x96d")
    private int priority;

    @JsonKey("tr3k")
    private int timeoutMillis;

    @JsonKey("xjip")
    private List<PlacementConfig> adSources;

    public final List<PlacementConfig> getAdSources() {
        return adSources;
    }
}
