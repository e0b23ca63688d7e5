package app.netlog.sink;

import java.util.Map;

/** Where captured network calls go: one call per request and its response. */
public interface NetLogSink {
    void log(String url, String method, Map<String, String> requestHeaders, byte[] requestBody,
             String responseUrl, int code, String message, Map<String, String> responseHeaders,
             byte[] responseBody);
}
