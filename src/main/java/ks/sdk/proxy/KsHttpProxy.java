/*
 * Implements AdHttpProxy by sending each request through a delegate unchanged and then reporting
 * the exchange to a LogListener. Each request method builds a header map for the log with Accept
 * and the shared userAgent, then overlays the caller's headers, so caller values win on duplicate
 * keys. These defaults appear only in the log, because the delegate receives the caller's original
 * map. Logging happens after the delegate returns, so a call that throws is not logged. Response
 * URL, message and headers are passed as null.
 */
package ks.sdk.proxy;

import android.text.TextUtils;

import com.kwad.sdk.core.network.c_2;
import com.kwad.sdk.export.proxy.AdHttpProxy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class KsHttpProxy implements AdHttpProxy {

    public LogListener logger;
    public AdHttpProxy delegate;

    public KsHttpProxy(LogListener logger, AdHttpProxy delegate) {
        this.logger = logger;
        this.delegate = delegate;
    }

    @Override
    public c_2 doGet(String url, Map headers) {
        // GET carries no body, so an empty string is logged as a zero-length byte array.
        String reqStr = "";
        Map<String,String> reqHeadrs = new HashMap<String,String>();
        reqHeadrs.put("Accept", "application/json");
        reqHeadrs.put("User-Agent", userAgent);
        if (headers != null) {
            for (Object f : headers.entrySet()){
                // Keys and values are cast to String, so a header map holding other types throws
                // ClassCastException before the delegate is called.
                reqHeadrs.put((String) ((Map.Entry) f).getKey(),(String) ((Map.Entry) f).getValue());
            }
        }
        c_2 responseWrap = delegate.doGet(url, headers);
        int resStatusCode = responseWrap.a;
        String resStr = responseWrap.b;
        // String.getBytes uses the platform default charset for both the empty request text and
        // the response text; a null response text is passed on as null.
        logger.logOutput(url, "GET", reqHeadrs, reqStr.getBytes(),null, resStatusCode ,null,null, resStr == null?null:resStr.getBytes());
        return responseWrap;
    }

    /**
     * Logged under method GET exactly like doGet; only the delegate method called differs.
     */
    @Override
    public c_2 doGetWithoutResponse(String url, Map headers) {
        String reqStr = "";
        Map<String,String> reqHeadrs = new HashMap<String,String>();
        reqHeadrs.put("Accept", "application/json");
        reqHeadrs.put("User-Agent", userAgent);
        if (headers != null) {
            for (Object f : headers.entrySet()){
                reqHeadrs.put((String) ((Map.Entry) f).getKey(),(String) ((Map.Entry) f).getValue());
            }
        }
        c_2 responseWrap = delegate.doGetWithoutResponse(url, headers);
        int resStatusCode = responseWrap.a;
        String resStr = responseWrap.b;
        logger.logOutput(url, "GET", reqHeadrs, reqStr.getBytes(),null, resStatusCode ,null,null, resStr == null?null:resStr.getBytes());
        return responseWrap;
    }

    @Override
    public c_2 doPost(String url, Map headers, Map params) {
        // The logged body is rebuilt from params rather than taken from the delegate, and stays
        // null when params is null.
        String reqStr = null;
        if (params != null) {
            // rebuild the form body for logging
            StringBuilder sb = new StringBuilder();
            Iterator iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String value = (String) entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    try {
                        // Example: a value "a b" is encoded as "a+b", and a null or empty value
                        // becomes an empty string, so {q: "a b", e: null} logs as "q=a+b&e=" in
                        // the map's iteration order; keys are not encoded.
                        value = URLEncoder.encode(value, "UTF-8");
                    } catch (UnsupportedEncodingException   e) {
                        value = "";
                    }
                } else {
                    value = "";
                }
                sb.append((String) entry.getKey());
                sb.append("=");
                sb.append(value);
                sb.append("&");
            }
            // Drops the trailing '&'; an empty params map gives an empty body rather than null.
            reqStr = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        }

        Map<String,String> reqHeadrs = new HashMap<String,String>();
        reqHeadrs.put("Accept", "application/json");
        reqHeadrs.put("User-Agent", userAgent);
        if (headers != null) {
            for (Object f : headers.entrySet()){
                reqHeadrs.put((String) ((Map.Entry) f).getKey(),(String) ((Map.Entry) f).getValue());
            }
        }
        c_2 responseWrap = delegate.doPost(url, headers, params);
        int resStatusCode = responseWrap.a;
        String resStr = responseWrap.b;
        logger.logOutput(url, "POST", reqHeadrs, reqStr == null?null:reqStr.getBytes(),null, resStatusCode ,null,null, resStr == null?null:resStr.getBytes());
        return responseWrap;
    }

    @Override
    public c_2 parseResponse(Object response) {
        // Only casts the argument, so any object that is not a c_2 throws ClassCastException.
        return (c_2) response;
    }

    @Override
    public c_2 doPost(String url, Map headers, JSONObject body) {
        Map<String,String> reqHeadrs = new HashMap<String,String>();
        reqHeadrs.put("Accept", "application/json");
        reqHeadrs.put("User-Agent", userAgent);
        if (headers != null) {
            for (Object f : headers.entrySet()){
                reqHeadrs.put((String) ((Map.Entry) f).getKey(),(String) ((Map.Entry) f).getValue());
            }
        }
        c_2 responseWrap = delegate.doPost(url, headers, body);
        // The JSON text of body is what gets logged as the request bytes, taken only after the
        // delegate has already sent it.
        String reqStr = body.toString();
        int resStatusCode = responseWrap.a;
        String resStr = responseWrap.b;
        logger.logOutput(url, "POST", reqHeadrs, reqStr == null?null:reqStr.getBytes(),null, resStatusCode ,null,null, resStr == null?null:resStr.getBytes());
        return responseWrap;
    }

    /**
     * Computed once when the class loads, from the http.agent system property followed by a fixed
     * SDK tag.
     */
    public static final String userAgent;

    static {
        StringBuilder sbuilder = new StringBuilder();
        String userAgent2 = System.getProperty("http.agent", "");
        if (!TextUtils.isEmpty(userAgent2)) {
            // escape anything outside printable ASCII
            StringBuffer sb = new StringBuffer();
            int length = userAgent2.length();
            for (int i = 0; i < length; i++) {
                char c = userAgent2.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            // The dash is added only for a non-empty property, so "Dalvik/2.1.0" yields
            // "Dalvik/2.1.0-ksad-android-3.3.8" while an empty property yields just
            // "ksad-android-3.3.8".
            userAgent2 = sb.toString()+'-';
        }
        sbuilder.append(userAgent2);
        sbuilder.append("ksad-android-3.3.8");
        userAgent = sbuilder.toString();
    }
}
