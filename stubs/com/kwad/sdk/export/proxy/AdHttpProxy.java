package com.kwad.sdk.export.proxy;

import com.kwad.sdk.core.network.c_2;

import java.util.Map;

import org.json.JSONObject;

/** Stand-in for Kuaishou's HTTP proxy type, through which the SDK makes its requests. */
public interface AdHttpProxy {
    c_2 doGet(String url, Map<String, String> headers);

    c_2 doGetWithoutResponse(String url, Map<String, String> headers);

    c_2 doPost(String url, Map<String, String> headers, Map<String, String> params);

    c_2 doPost(String url, Map<String, String> headers, JSONObject body);

    c_2 parseResponse(Object response);
}
