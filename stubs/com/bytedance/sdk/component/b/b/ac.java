package com.bytedance.sdk.component.b.b;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the bundled HTTP client's response body: a content type and a stream that reads once. */
public class ac {
    private final String contentType;
    private InputStream source;

    public ac(String contentType, InputStream source) {
        this.contentType = contentType;
        this.source = source;
    }

    public static ac a(String contentType, byte[] content) {
        return new ac(contentType, new ByteArrayInputStream(content));
    }

    public String a() {
        return contentType;
    }

    /** reads the whole body; it can't be read again */
    public byte[] e() throws IOException {
        if (source == null) throw new IOException("closed");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = source.read(buf)) > 0; ) out.write(buf, 0, n);
        source.close();
        source = null;
        return out.toByteArray();
    }
}
