/*
 * Declares the SDK calls that KsAdSDKImpl answers.
 */
package com.kwad.sdk.api.core;

import android.content.Context;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.proxy.IComponentProxy;

import java.util.Map;

import org.json.JSONObject;

/** Stand-in for Kuaishou's SDK interface. */
public interface IKsAdSDK {
    void deleteCache();
    KsLoadManager getAdManager();
    String getApiVersion();
    int getApiVersionCode();
    String getAppId();
    JSONObject getAppInfo();
    String getAppName();
    Context getContext();
    JSONObject getDeviceInfo();
    String getDid();
    JSONObject getNetworkInfo();
    int getSDKType();
    String getSDKVersion();
    int getSDKVersionCode();
    void init(Context context, SdkConfig config);
    boolean isDebugLogEnable();
    <T extends IComponentProxy> T newComponentProxy(Class<?> componentClass, Object component);
    <T> T newInstance(Class<T> clazz);
    void pauseCurrentPlayer();
    void reportBatchEvent(int eventType, Map<String, Object> params);
    void resumeCurrentPlayer();
    void setApiVersion(String apiVersion);
    void setApiVersionCode(int apiVersionCode);
    void setAppTag(String appTag);
    void setIsExternal(boolean external);
    void setThemeMode(int themeMode);
    void unInit();
}
