/*
 * Builds its layout in code: a full-size WebView under a centered ProgressBar in a FrameLayout. It
 * then loads the URL from the intent. VisibilityToggler runs with 1 before loading and is posted
 * with 0 once the page finishes.
 */
package com.pririnex.daldazo.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/** An ad's page (the "weburl" extra) in a web view, with a loading indicator until the page has loaded. */
public final class AdsWebViewActivity extends AppCompatActivity {
    public ProgressBar loadingView;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(this);
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Posted to the web view's queue, so the toggle runs after this callback returns.
                view.post(new VisibilityToggler(AdsWebViewActivity.this, 0));
            }
        });
        new VisibilityToggler(this, 1).run();
        String url = getIntent().getStringExtra("weburl");
        // Without the extra nothing loads, and the state set by the toggler above stays as it is.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
