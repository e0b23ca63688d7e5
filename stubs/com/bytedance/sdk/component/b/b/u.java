package com.bytedance.sdk.component.b.b;

import java.io.IOException;

/** Stand-in for the bundled HTTP client's interceptor and its chain (request a(), proceed a(request)). */
public interface u {
    ab intercept(a_2 chain) throws IOException;

    interface a_2 {
        z a();

        ab a(z request) throws IOException;
    }
}
