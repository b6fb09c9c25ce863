package com.pririnex.daldazo.webutils;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pririnex.daldazo.listeners.InputListener;

import checks.Equality;

public final class ListenerWebViewClient extends WebViewClient {
    public InputListener listener;

    @Override
    public final void onPageFinished(WebView view, String url) {
        Equality.requireNotNullParameter(view, "view");
        Equality.requireNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        InputListener x = this.listener;
        if (x != null) {
            Equality.requireNotNull(x);
            x.onInputSubmitted(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Equality.requireNotNullParameter(view, "view");
        Equality.requireNotNullParameter(url, "url");
        InputListener x = this.listener;
        if (x != null) {
            Equality.requireNotNull(x);
            x.onInputChanged(url);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Equality.requireNotNullParameter(webView, "view");
        Equality.requireNotNullParameter(url, "url");
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
