/*
 * Implements IKsAdSDK by forwarding each call to the wrapped sdk instance. When that instance is
 * null, a call returns null, 0 or false, or does nothing. init also uses reflection on the SDK
 * implementation class: it reads the http proxy held by that class's singleton and swaps in a
 * KsHttpProxy. The new proxy forwards to the old one and reports each exchange to this wrapper's
 * NetLogSink. The swap runs after the wrapped init call, and calling init again wraps the proxy
 * already installed a second time.
 */
package ks.sdk.proxy;

import android.content.Context;

import app.netlog.sink.NetLogSink;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.core.IKsAdSDK;
import com.kwad.sdk.api.proxy.IComponentProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public class KsAdSdkWrapper implements IKsAdSDK {
    /**
     * Target of every forwarded call; may be null, in which case the methods fall back to defaults
     * and init still attempts the proxy swap.
     */
    public IKsAdSDK sdk;
    /**
     * Read through KsAdSdkWrapper.this each time an exchange is logged, not when init runs, so
     * assigning a new sink later redirects all following logs.
     */
    public NetLogSink logger;

    public KsAdSdkWrapper(IKsAdSDK sdk, NetLogSink logger) {
        this.sdk = sdk;
        this.logger = logger;
    }

    @Override
    public void deleteCache() {
        if(sdk != null){
            sdk.deleteCache();
        }
    }

    @Override
    public KsLoadManager getAdManager() {
        if(sdk != null){
            return sdk.getAdManager();
        }
        return null;
    }

    @Override
    public String getApiVersion() {
        if(sdk != null){
            return sdk.getApiVersion();
        }
        return null;
    }

    @Override
    public int getApiVersionCode() {
        if(sdk != null){
            return sdk.getApiVersionCode();
        }
        return 0;
    }

    @Override
    public String getAppId() {
        if(sdk != null){
            return sdk.getAppId();
        }
        return null;
    }

    @Override
    public JSONObject getAppInfo() {
        if(sdk != null){
            return sdk.getAppInfo();
        }
        return null;
    }

    @Override
    public String getAppName() {
        if(sdk != null){
            return sdk.getAppName();
        }
        return null;
    }

    @Override
    public Context getContext() {
        if(sdk != null){
            return sdk.getContext();
        }
        return null;
    }

    @Override
    public JSONObject getDeviceInfo() {
        if(sdk != null){
            return sdk.getDeviceInfo();
        }
        return null;
    }

    @Override
    public String getDid() {
        if(sdk != null){
            return sdk.getDid();
        }
        return null;
    }

    @Override
    public JSONObject getNetworkInfo() {
        if(sdk != null){
            return sdk.getNetworkInfo();
        }
        return null;
    }

    @Override
    public int getSDKType() {
        if(sdk != null){
            return sdk.getSDKType();
        }
        return 0;
    }

    @Override
    public String getSDKVersion() {
        if(sdk != null){
            return sdk.getSDKVersion();
        }
        return null;
    }

    @Override
    public int getSDKVersionCode() {
        if(sdk != null){
            return sdk.getSDKVersionCode();
        }
        return 0;
    }

    /**
     * The wrapped init runs before the reflection step, so the SDK singleton's proxy field is read
     * only after the SDK has had its own chance to set it up.
     */
    @Override
    public void init(Context context, SdkConfig config) {
        if(sdk != null){
            sdk.init(context, config);
        }
        // forwards every captured call to this wrapper's sink
        LogListener logListener = new LogListener() {
            @Override
            public void logOutput(String url, String method, Map<String, String> requestHeaders, byte[] requestBody,
                                  String responseUrl, int code, String message, Map<String, String> responseHeaders,
                                  byte[] responseBody) {
                KsAdSdkWrapper.this.logger.log(url, method, requestHeaders, requestBody, responseUrl, code, message,
                        responseHeaders, responseBody);
            }
        };
        // The exceptions caught below are swallowed, so init returns normally, and a failure
        // before the final set leaves the SDK's proxy as it was.
        try {
            // replace the SDK singleton's http proxy with a logging one
            Class<?> cls = Class.forName("com.kwad.sdk.KsAdSDKImpl");
            Field field = cls.getDeclaredField("mHttpProxy");
            Method m = cls.getDeclaredMethod("get");
            field.setAccessible(true);
            m.setAccessible(true);
            // invoke gets a null receiver, which works because get is looked up as a static
            // no-argument method; its result is the instance whose field is read and replaced.
            Object instance = m.invoke(null);
            AdHttpProxy httpProxy = (AdHttpProxy) field.get(instance);
            // The proxy that was in place becomes the delegate, so the SDK's requests still travel
            // through it and the wrapper only adds logging around them.
            field.set(instance,try2CreateProxy(logListener,httpProxy));
        } catch (ClassNotFoundException e) {
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
        }
    }

    /**
     * Wraps the original proxy with the given listener; any Throwable raised while constructing
     * the wrapper is caught and null is returned instead.
     */
    private AdHttpProxy try2CreateProxy(LogListener logLis, AdHttpProxy original){
        KsHttpProxy ksHttpProxy = null;
        try {
            ksHttpProxy = new KsHttpProxy(logLis, original);
        }catch (Throwable e){}
        return ksHttpProxy;
    }

    @Override
    public boolean isDebugLogEnable() {
        if(sdk != null){
            return sdk.isDebugLogEnable();
        }
        return false;
    }

    /**
     * Returns whatever the wrapped sdk produces as the caller's type T; the wrapper adds no cast
     * or check of its own.
     */
    @Override
    public <T extends IComponentProxy > T newComponentProxy(Class<?> componentClass, Object component) {
        if(sdk != null){
            return sdk.newComponentProxy(componentClass, component);
        }
        return null;
    }

    @Override
    public <T> T newInstance(Class<T> clazz) {
        if(sdk != null){
            return sdk.newInstance(clazz);
        }
        return null;
    }

    @Override
    public void pauseCurrentPlayer() {
        if(sdk != null){
            sdk.pauseCurrentPlayer();
        }
    }

    @Override
    public void reportBatchEvent(int eventType, Map<String , Object > params) {
        if(sdk != null){
            sdk.reportBatchEvent(eventType, params);
        }
    }

    @Override
    public void resumeCurrentPlayer() {
        if(sdk != null){
            sdk.resumeCurrentPlayer();
        }
    }

    @Override
    public void setApiVersion(String apiVersion) {
        if(sdk != null){
            sdk.setApiVersion(apiVersion);
        }
    }

    @Override
    public void setApiVersionCode(int apiVersionCode) {
        if(sdk != null){
            sdk.setApiVersionCode(apiVersionCode);
        }
    }

    @Override
    public void setAppTag(String appTag) {
        if(sdk != null){
            sdk.setAppTag(appTag);
        }
    }

    @Override
    public void setIsExternal(boolean external) {
        if(sdk != null){
            sdk.setIsExternal(external);
        }
    }

    @Override
    public void setThemeMode(int themeMode) {
        if(sdk != null){
            sdk.setThemeMode(themeMode);
        }
    }

    @Override
    public void unInit() {
        if(sdk != null){
            sdk.unInit();
        }
    }
}
