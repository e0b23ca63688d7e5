package com.anythink.core.api;

/** Stand-in for TopOn's ad status: whether an ad is loading and whether one is ready. */
public class ATAdStatusInfo {
    private final boolean loading;
    private final boolean ready;

    public ATAdStatusInfo(boolean loading, boolean ready) {
        this.loading = loading;
        this.ready = ready;
    }

    public boolean isLoading() { return loading; }
    public boolean isReady() { return ready; }
}
