/*
 * Wrapper for interstitial ads that builds its SDK object from the given string.
 */
package ads.wrapper;

import com.mitavio.sdk.i_2;

import org.jetbrains.annotations.NotNull;

import mediation.adapter.InterstitialAdInstance;

public final class InterstitialAdWrapper extends AdWrapper<i_2, InterstitialAdInstance> {
    public InterstitialAdWrapper(@NotNull String str) {
        super(new i_2(str));
    }
}
