/*
 * Wrapper for banner ads that builds its SDK object from the given string.
 */
package ads.wrapper;

import com.mitavio.sdk.h_2;

import org.jetbrains.annotations.NotNull;

import mediation.adapter.BannerAdInstance;

public final class BannerAdWrapper extends AdWrapper<h_2, BannerAdInstance> {
    public BannerAdWrapper(@NotNull String str) {
        super(new h_2(str));
    }
}
