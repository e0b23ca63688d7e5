/*
 * Shows the page given as the url route extra in a WebView, stacked in a frame with a hidden error
 * view. A load error shows the error view over the page, and its reload button hides it again and
 * reloads the same url.
 */
package com.evlaza.games.controller.web_view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.games.databinding.UiWebViewLoadErrorBinding;

/** Shows a web page; when it fails to load, the error view offers to load it again. */
@Route(path = "/web_view/activity")
public class WebViewActivity extends AppCompatActivity {
    @Autowired(name = "url")
    String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mUrl from the route extras; this must run before loadUrl.
        ARouter.getInstance().inject(this);
        FrameLayout root = new FrameLayout(this);
        WebView webView = new WebView(this);
        root.addView(webView);
        // Added after the WebView, so it draws on top of it.
        UiWebViewLoadErrorBinding error = UiWebViewLoadErrorBinding.inflate(getLayoutInflater(), root, true);
        error.getRoot().setVisibility(View.GONE);
        error.reload.setOnClickListener(v -> {
            error.getRoot().setVisibility(View.GONE);
            webView.loadUrl(mUrl);
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                error.getRoot().setVisibility(View.VISIBLE);
            }
        });
        setContentView(root);
        webView.loadUrl(mUrl);
    }
}
