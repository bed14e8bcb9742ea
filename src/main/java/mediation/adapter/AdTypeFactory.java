/*
 * Shared registry subclass that passes 3 to the AdInstanceRegistry constructor and answers every
 * createAd request with a new BannerProvider for the given unit id.
 */
package mediation.adapter;

import org.jetbrains.annotations.NotNull;

public final class AdTypeFactory extends AdInstanceRegistry {
    @NotNull
    public static final AdTypeFactory INSTANCE = new AdTypeFactory();

    public AdTypeFactory() {
        super(3);
    }

    @Override
    public final com.mitavio.sdk.d1_2 createAd(String adUnitId) {
        return new BannerProvider(adUnitId);
    }
}
