package com.bytedance.sdk.component.b.a;

import java.io.ByteArrayOutputStream;

/** Stand-in for the bundled HTTP client's byte buffer. */
public class c_2 extends ByteArrayOutputStream {
    /** reads the whole buffer */
    public byte[] q() {
        return toByteArray();
    }
}
