/*
 * Lists three fully qualified SDK class names in one shared public array.
 */
package ks.sdk.proxy;

public class KsSdkClassNames {
    public static final String[] CLASS_NAMES = new String[]{
            "com.kwad.sdk.KsAdSDKImpl",
            "com.kwad.sdk.api.core.IKsAdSDK",
            "com.kwad.sdk.api.loader.Loader"
    };
}
