/*
 * Wraps a Uri.Builder that appends uid, channel and package query parameters from the App
 * singleton and renders the URL as a string. pageUrl and h5Url chain these steps for paths under
 * two configured bases.
 */
package com.evlaza.games.utils;

import android.net.Uri;

import com.evlaza.games.app.App;
import com.evlaza.games.app.config.AppConfig;

/** Builds the app's web page URLs, with the parameters every page gets. */
public final class UrlHelper {
    private final Uri.Builder mBuilder;

    private UrlHelper(String url) {
        mBuilder = Uri.parse(url).buildUpon();
    }

    public static UrlHelper parse(String url) {
        return new UrlHelper(url);
    }

    public static String pageUrl(String path) {
        // Base and path are joined by plain concatenation, with no slash added.
        return parse(AppConfig.PAGE_BASE_URL + path).appendCommonParams().build();
    }

    public static String h5Url(String path) {
        return parse(AppConfig.H5_BASE_URL + path).appendCommonParams().build();
    }

    public UrlHelper appendCommonParams() {
        App app = App.getInstance();
        // appendQueryParameter encodes each value and adds rather than replaces, so calling this
        // twice repeats all three parameters.
        mBuilder.appendQueryParameter("uid", String.valueOf(app.getUid()))
                .appendQueryParameter("channel", app.getChannel())
                .appendQueryParameter("package", app.getPackageName());
        return this;
    }

    public String build() {
        return mBuilder.build().toString();
    }
}
