/*
 * Immutable holder for the three strings that identify an ad: its unit id, its network and its
 * source id, all fixed in the constructor.
 */
package mediation.adapter;

import org.jetbrains.annotations.NotNull;

public final class AdIdentity {
    public final String adUnitId;
    public final String adNetwork;
    public final String adSourceId;

    public AdIdentity(@NotNull String adUnitId, @NotNull String adNetwork, @NotNull String adSourceId) {
        this.adUnitId = adUnitId;
        this.adNetwork = adNetwork;
        this.adSourceId = adSourceId;
    }
}
