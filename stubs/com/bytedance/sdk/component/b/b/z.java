package com.bytedance.sdk.component.b.b;

/** Stand-in for the bundled HTTP client's request: url a(), method b(), headers c(), body d(). */
public class z {
    private final t url;
    private final String method;
    private final s headers;
    private final aa body;

    public z(t url, String method, s headers, aa body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public t a() { return url; }
    public String b() { return method; }
    public s c() { return headers; }
    public aa d() { return body; }
}
