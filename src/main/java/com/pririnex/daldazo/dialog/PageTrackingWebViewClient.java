/*
 * Reports WebView page loads to an InputListener: page starts go to onInputChanged and page
 * finishes to onInputSubmitted, so listener must be assigned before any page loads.
 */
package com.pririnex.daldazo.dialog;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pririnex.daldazo.listeners.InputListener;

public final class PageTrackingWebViewClient extends WebViewClient {
    public InputListener listener;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.listener.onInputSubmitted(str);
        super.onPageFinished(webView, str);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // URLs containing "success placed order url" skip both the listener and the superclass;
        // shouldOverrideUrlLoading returns true for them as well, which keeps the WebView from
        // loading them.
        if (str.contains("success placed order url")) {
            return;
        }
        this.listener.onInputChanged(str);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return str.contains("success placed order url") || super.shouldOverrideUrlLoading(webView, str);
    }
}
