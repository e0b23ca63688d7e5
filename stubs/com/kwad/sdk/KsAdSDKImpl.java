/*
 * Keeps only what init and the setters give it, and answers the other queries with empty JSON,
 * null, fixed values or nothing, where the real SDK fills in device, app and network info and
 * returns a working ad manager and component proxies. Its HTTP helper turns any IOException into
 * status -1 with the exception text as the body, and reads the error stream for statuses of 400
 * and up.
 */
package com.kwad.sdk;

import android.content.Context;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.core.IKsAdSDK;
import com.kwad.sdk.api.proxy.IComponentProxy;
import com.kwad.sdk.core.network.c_2;
import com.kwad.sdk.export.proxy.AdHttpProxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for Kuaishou's SDK singleton: it keeps its app and API settings, reports nothing, loads no ads,
 * and does its HTTP through mHttpProxy, whose own implementation uses HttpURLConnection.
 */
public class KsAdSDKImpl implements IKsAdSDK {
    private static final KsAdSDKImpl INSTANCE = new KsAdSDKImpl();
    private AdHttpProxy mHttpProxy = new UrlConnectionProxy();
    private Context context;
    private SdkConfig config;
    private String apiVersion;
    private int apiVersionCode;

    private static KsAdSDKImpl get() {
        return INSTANCE;
    }

    @Override public void deleteCache() { }
    @Override public KsLoadManager getAdManager() { return null; }
    @Override public String getApiVersion() { return apiVersion; }
    @Override public int getApiVersionCode() { return apiVersionCode; }
    @Override public String getAppId() { return config == null ? null : config.appId; }
    @Override public JSONObject getAppInfo() { return new JSONObject(); }
    @Override public String getAppName() { return config == null ? null : config.appName; }
    @Override public Context getContext() { return context; }
    @Override public JSONObject getDeviceInfo() { return new JSONObject(); }
    @Override public String getDid() { return null; }
    @Override public JSONObject getNetworkInfo() { return new JSONObject(); }
    @Override public int getSDKType() { return 1; }
    @Override public String getSDKVersion() { return "3.3.8"; }
    @Override public int getSDKVersionCode() { return 3030800; }
    @Override public void init(Context context, SdkConfig config) { this.context = context; this.config = config; }
    @Override public boolean isDebugLogEnable() { return false; }
    @Override public <T extends IComponentProxy> T newComponentProxy(Class<?> componentClass, Object component) { return null; }
    @Override public <T> T newInstance(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
    @Override public void pauseCurrentPlayer() { }
    @Override public void reportBatchEvent(int eventType, Map<String, Object> params) { }
    @Override public void resumeCurrentPlayer() { }
    @Override public void setApiVersion(String apiVersion) { this.apiVersion = apiVersion; }
    @Override public void setApiVersionCode(int apiVersionCode) { this.apiVersionCode = apiVersionCode; }
    @Override public void setAppTag(String appTag) { }
    @Override public void setIsExternal(boolean external) { }
    @Override public void setThemeMode(int themeMode) { }
    @Override public void unInit() { context = null; }

    private static class UrlConnectionProxy implements AdHttpProxy {
        @Override
        public c_2 doGet(String url, Map<String, String> headers) {
            return request(url, headers, null, null, true);
        }

        @Override
        public c_2 doGetWithoutResponse(String url, Map<String, String> headers) {
            return request(url, headers, null, null, false);
        }

        @Override
        public c_2 doPost(String url, Map<String, String> headers, Map<String, String> params) {
            StringBuilder form = new StringBuilder();
            try {
                for (Map.Entry<String, String> e : params == null ? Collections.<String, String>emptyMap().entrySet() : params.entrySet()) {
                    if (form.length() > 0) form.append('&');
                    form.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return request(url, headers, form.toString(), "application/x-www-form-urlencoded", true);
        }

        @Override
        public c_2 doPost(String url, Map<String, String> headers, JSONObject body) {
            return request(url, headers, body.toString(), "application/json; charset=utf-8", true);
        }

        @Override
        public c_2 parseResponse(Object response) {
            return (c_2) response;
        }

        private c_2 request(String url, Map<String, String> headers, String body, String type, boolean read) {
            c_2 result = new c_2();
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                if (headers != null) {
                    for (Map.Entry<String, String> e : headers.entrySet()) conn.setRequestProperty(e.getKey(), e.getValue());
                }
                if (body != null) {
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", type);
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                result.a = conn.getResponseCode();
                if (read) {
                    try (InputStream in = result.a < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        for (int n; in != null && (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                        result.b = bytes.toString("UTF-8");
                    }
                }
                conn.disconnect();
            } catch (IOException e) {
                result.a = -1;
                result.b = e.toString();
            }
            return result;
        }
    }
}
