/*
 * Opens the web view screen through its ARouter route with a "url" extra, then checks the first
 * load, the error view and reload. greenChannel() skips ARouter's interceptors, so navigation
 * records the started intent at once. Views are reached by position: the content root's first
 * child holds the WebView at index 0 and the error layout's bound view at index 1.
 */
package com.evlaza.games.controller.web_view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.games.databinding.UiWebViewLoadErrorBinding;
import com.evlaza.games.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebViewActivityTest extends AppTestCase {
    @Test
    public void loadsItsUrlAndReloadsAfterAnError() {
        String url = "https://page.sandsort.example/help";
        ARouter.getInstance().build("/web_view/activity").withString("url", url).greenChannel().navigation();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewGroup root = activity.findViewById(android.R.id.content);
        // This lookup by position breaks if the layout's child order changes.
        WebView web = (WebView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        UiWebViewLoadErrorBinding error = DataBindingUtil.getBinding(((ViewGroup) root.getChildAt(0)).getChildAt(1));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, error.getRoot().getVisibility());

        // Invoking the registered client's error callback by hand shows the error view without a
        // real network failure.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "no network", url);
        assertEquals(View.VISIBLE, error.getRoot().getVisibility());
        // Loading another page first shows that reload loads the stored url rather than repeating
        // the last load.
        web.loadUrl("about:blank");
        error.reload.performClick();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, error.getRoot().getVisibility());
    }
}
