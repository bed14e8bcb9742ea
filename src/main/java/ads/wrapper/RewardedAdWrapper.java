/*
 * Wrapper for rewarded ads that builds its SDK object from the given string.
 */
package ads.wrapper;

import com.mitavio.sdk.e_2;

import org.jetbrains.annotations.NotNull;

import mediation.adapter.RewardedAdInstance;

public final class RewardedAdWrapper extends AdWrapper<e_2, RewardedAdInstance> {
    public RewardedAdWrapper(@NotNull String str) {
        super(new e_2(str));
    }
}
