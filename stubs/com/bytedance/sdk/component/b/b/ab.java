package com.bytedance.sdk.component.b.b;

/**
 * Stand-in for the bundled HTTP client's response: request a(), url b(), code c(), message e(),
 * headers g(), body h(), and i() for a builder of a copy.
 */
public class ab {
    private final z request;
    private final int code;
    private final String message;
    private final s headers;
    private final ac body;

    public ab(z request, int code, String message, s headers, ac body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    public z a() { return request; }
    public t b() { return request == null ? null : request.a(); }
    public int c() { return code; }
    public String e() { return message; }
    public s g() { return headers; }
    public ac h() { return body; }

    public Builder i() {
        return new Builder(this);
    }

    public static class Builder {
        private final ab from;
        private ac body;

        Builder(ab from) {
            this.from = from;
            this.body = from.body;
        }

        public Builder a(ac body) {
            this.body = body;
            return this;
        }

        public ab a() {
            return new ab(from.request, from.code, from.message, from.headers, body);
        }
    }
}
