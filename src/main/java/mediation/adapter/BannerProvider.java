/*
 * Provider for the BANNER format that creates an AdInstance for each request, carrying the config,
 * bid price and callback it is given.
 */
package mediation.adapter;

import com.mitavio.sdk.d1_2;
import com.mitavio.sdk.f_2;
import com.mitavio.sdk.r_2;

import w8.AdConfig2;

import org.jetbrains.annotations.NotNull;

public final class BannerProvider extends d1_2<AdInstance> {

    public BannerProvider(@NotNull String providerId) {
        super(providerId, AdFormats.BANNER);
    }

    @Override
    public final f_2 c(AdConfig2 config, double bidPrice, r_2 callback) {
        return new AdInstance(config, bidPrice, callback);
    }
}
