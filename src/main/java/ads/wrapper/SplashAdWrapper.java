/*
 * Wrapper for splash ads that builds its SDK object from the given string.
 */
package ads.wrapper;

import com.mitavio.sdk.w_2;

import org.jetbrains.annotations.NotNull;

import mediation.adapter.SplashAdInstance;

public final class SplashAdWrapper extends AdWrapper<w_2, SplashAdInstance> {
    public SplashAdWrapper(@NotNull String str) {
        super(new w_2(str));
    }
}
