package com.bytedance.sdk.component.b.b;

/** Stand-in for the bundled HTTP client's URL. */
public class t {
    private final String url;

    public t(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
