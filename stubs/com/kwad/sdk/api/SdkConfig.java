package com.kwad.sdk.api;

/** Stand-in for Kuaishou's SDK settings: the app's id and name. */
public class SdkConfig {
    public final String appId;
    public final String appName;

    public SdkConfig(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }
}
