/*
 * Tests SinkInterceptor against a hand-made chain whose request is a fixed POST with two values
 * for header A, and whose proceed answers 201 Created with the text body pong. The stubbed
 * response body can be read only once. The checks therefore show that the interceptor reports the
 * whole call to its sink yet returns a body that can still be read. With a null sink the response
 * must still come through.
 */
package net.mivetra.interceptor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.component.b.b.aa;
import com.bytedance.sdk.component.b.b.ab;
import com.bytedance.sdk.component.b.b.ac;
import com.bytedance.sdk.component.b.b.s;
import com.bytedance.sdk.component.b.b.t;
import com.bytedance.sdk.component.b.b.u;
import com.bytedance.sdk.component.b.b.z;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mivetra.adapter.SinkInterceptor;

import org.junit.Test;

public class LoggingInterceptorTest {
    private final z request = new z(new t("https://api.example/v1"), "POST", new s("A", "1", "A", "2"), new aa("ping".getBytes()));

    /** the SDK's side of the chain: the server answers the request */
    private final u.a_2 chain = new u.a_2() {
        @Override
        public z a() {
            return request;
        }

        @Override
        public ab a(z req) {
            return new ab(req, 201, "Created", new s("Content-Type", "text/plain"), ac.a("text/plain", "pong".getBytes()));
        }
    };

    @Test
    public void logsTheCallAndPassesOnAReadableBody() throws Exception {
        List<Object[]> logged = new ArrayList<>();
        SinkInterceptor interceptor = new SinkInterceptor((url, method, reqHeaders, reqBody, resUrl, code, msg, resHeaders, resBody) ->
                logged.add(new Object[]{url, method, reqHeaders, reqBody, resUrl, code, msg, resHeaders, resBody}));

        ab response = interceptor.intercept(chain);

        Object[] call = logged.get(0);
        assertEquals("https://api.example/v1", call[0]);
        assertEquals("POST", call[1]);
        // Both values of the repeated header A are joined as 1, 2.
        assertEquals("1, 2", ((Map<?, ?>) call[2]).get("A"));
        assertArrayEquals("ping".getBytes(), (byte[]) call[3]);
        assertEquals(201, call[5]);
        assertEquals("Created", call[6]);
        assertEquals("text/plain", ((Map<?, ?>) call[7]).get("Content-Type"));
        assertArrayEquals("pong".getBytes(), (byte[]) call[8]);
        // The sink already read pong, so this read succeeds only on a body the interceptor put
        // back.
        assertArrayEquals("pong".getBytes(), response.h().e());
    }

    @Test
    public void withNoSinkTheResponsePassesUntouched() throws Exception {
        ab response = new SinkInterceptor(null).intercept(chain);
        assertArrayEquals("pong".getBytes(), response.h().e());
    }
}
