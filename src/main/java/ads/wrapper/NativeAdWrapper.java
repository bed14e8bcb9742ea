/*
 * Wrapper for native ads that builds its SDK object from the given string.
 */
package ads.wrapper;

import com.mitavio.sdk.u_2;

import org.jetbrains.annotations.NotNull;

import mediation.adapter.AdInstance;

public final class NativeAdWrapper extends AdWrapper<u_2, AdInstance> {
    public NativeAdWrapper(@NotNull String str) {
        super(new u_2(str));
    }
}
