/*
 * Drives the SDK wrapper against a real HTTP server on the loopback address that echoes each
 * request's method and body. The SDK instance is reached reflectively through the static get() of
 * the first class in KsSdkClassNames.CLASS_NAMES, and its mHttpProxy field shows which proxy the
 * SDK uses. One case checks that calls forward to the wrapped SDK. The other checks that init
 * installs a KsHttpProxy whose GET and POST requests each reach the sink with their headers,
 * bodies, code and response.
 */
package ks.sdk.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlaza.games.testing.AppTestCase;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.core.IKsAdSDK;
import com.kwad.sdk.core.network.c_2;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class KsAdSdkWrapperTest extends AppTestCase {
    private HttpServer server;
    private String base;
    /**
     * Each sink call is kept as url, method, request headers, request body, code and response
     * body; the response url, message and response headers are dropped, so index 4 is the code and
     * 5 the body.
     */
    private final List<Object[]> logged = new ArrayList<>();

    /** a server on this machine that answers with the method and the body it got */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build base; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Echoes the method, a colon and the body as UTF-8, so a POST of a=1 is answered with
            // POST:a=1.
            byte[] body = (exchange.getRequestMethod() + ":" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static Object sdk() throws Exception {
        // get is static, so it is invoked with a null target; setAccessible lets the call reach it
        // even if it is not public.
        Method get = Class.forName(KsSdkClassNames.CLASS_NAMES[0]).getDeclaredMethod("get");
        get.setAccessible(true);
        return get.invoke(null);
    }

    /** the proxy the SDK makes its requests through */
    private static AdHttpProxy sdkProxy() throws Exception {
        Field field = sdk().getClass().getDeclaredField("mHttpProxy");
        field.setAccessible(true);
        return (AdHttpProxy) field.get(sdk());
    }

    @Test
    public void callsForwardToTheWrappedSdk() throws Exception {
        IKsAdSDK sdk = (IKsAdSDK) sdk();
        KsAdSdkWrapper wrapper = new KsAdSdkWrapper(sdk, null);
        wrapper.setApiVersion("3.3.8");
        assertEquals("3.3.8", sdk.getApiVersion());
        assertEquals(sdk.getSDKVersionCode(), wrapper.getSDKVersionCode());
        // A wrapper around no SDK answers null for the app id.
        assertEquals(null, new KsAdSdkWrapper(null, null).getAppId());
    }

    @Test
    public void initLogsTheSdksRequestsToTheSink() throws Exception {
        KsAdSdkWrapper wrapper = new KsAdSdkWrapper((IKsAdSDK) sdk(), (url, method, reqHeaders, reqBody, resUrl, code, msg, resHeaders, resBody) ->
                logged.add(new Object[]{url, method, reqHeaders, reqBody, code, resBody}));
        // After init the SDK's proxy is expected to be a KsHttpProxy that reports to the sink
        // above.
        wrapper.init(RuntimeEnvironment.getApplication(), new SdkConfig("90009", "sand"));
        assertEquals("90009", wrapper.getAppId());
        AdHttpProxy proxy = sdkProxy();
        assertTrue(proxy instanceof KsHttpProxy);

        // LinkedHashMap keeps insertion order, so the form body is always a=x+y&b=: the space is
        // encoded as +, and the empty value still gives b=.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("a", "x y");
        form.put("b", "");
        c_2 get = proxy.doGet(base + "/get", Collections.singletonMap("X-Id", "7"));
        c_2 post = proxy.doPost(base + "/form", null, form);
        c_2 json = proxy.doPost(base + "/json", null, new JSONObject().put("k", 1));

        assertEquals("GET:", get.b);
        assertEquals("POST:a=x+y&b=", post.b);
        assertEquals("POST:{\"k\":1}", json.b);
        // The cast picks the map overload; a null form is posted as an empty body.
        assertEquals("POST:", proxy.doPost(base + "/empty", null, (Map<String, String>) null).b);
        assertEquals(4, logged.size());
        assertEquals("7", ((Map<?, ?>) logged.get(0)[2]).get("X-Id"));
        // The proxy adds Accept: application/json to a GET besides the caller's X-Id header.
        assertEquals("application/json", ((Map<?, ?>) logged.get(0)[2]).get("Accept"));
        // A GET is logged with an empty array as its body, not null.
        assertArrayEquals(new byte[0], (byte[]) logged.get(0)[3]);
        assertEquals("POST", logged.get(1)[1]);
        assertArrayEquals("a=x+y&b=".getBytes(), (byte[]) logged.get(1)[3]);
        assertArrayEquals("{\"k\":1}".getBytes(), (byte[]) logged.get(2)[3]);
        assertEquals(200, logged.get(2)[4]);
        assertArrayEquals("POST:{\"k\":1}".getBytes(), (byte[]) logged.get(2)[5]);
    }
}
