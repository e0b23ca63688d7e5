package ks.sdk.proxy;

import java.util.Map;

/** Receives one captured request and its response. */
public interface LogListener {
    void logOutput(String url, String method, Map<String, String> requestHeaders, byte[] requestBody,
                   String responseUrl, int code, String message, Map<String, String> responseHeaders,
                   byte[] responseBody);
}
