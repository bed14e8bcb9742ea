// Stand-in for TopOn (AnyThink) SDK's ATAdStatusInfo: whether an ad is ready and the top ad's info.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;
    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(boolean ready, ATAdInfo topAdInfo) {
        this.ready = ready;
        this.topAdInfo = topAdInfo;
    }

    public boolean isReady() { return ready; }

    public boolean isLoading() { return false; }

    public ATAdInfo getATTopAdInfo() { return topAdInfo; }
}
