package mediation.adapter;

import org.jetbrains.annotations.NotNull;

/**
 * Shared registry instance. Every placement id gets a new AdFactoryType built with 0.
 */
public final class DefaultAdapterFactory extends AdInstanceRegistry {

    @NotNull
    public static final DefaultAdapterFactory instance = new DefaultAdapterFactory();

    public DefaultAdapterFactory() {
        super(1);
    }

    @Override
    public final com.mitavio.sdk.d1_2 createAd(String placementId) {
        return new AdFactoryType(placementId, 0);
    }
}
