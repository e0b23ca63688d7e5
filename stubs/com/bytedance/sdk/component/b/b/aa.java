package com.bytedance.sdk.component.b.b;

import com.bytedance.sdk.component.b.a.c_2;

import java.io.IOException;

/** Stand-in for the bundled HTTP client's request body. */
public class aa {
    private final byte[] content;

    public aa(byte[] content) {
        this.content = content;
    }

    /** writes the body into sink */
    public void a(c_2 sink) throws IOException {
        sink.write(content);
    }
}
