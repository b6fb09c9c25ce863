/*
 * Relays WebView page-load events to an optional InputListener. A page start is reported as
 * onInputChanged with its URL, and a finished load is reported as onInputSubmitted. Deciding
 * whether to load a URL is left to the default WebViewClient behaviour.
 */
package com.pririnex.daldazo.webutils;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pririnex.daldazo.listeners.InputListener;
import kotlin.jvm.internal.Intrinsics;


public final class ListenerWebViewClient extends WebViewClient {
    /**
     * Assigned from outside after construction. While it is null, both callbacks only pass through
     * to the superclass.
     */
    public InputListener listener;

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        InputListener x = this.listener;
        if (x != null) {
            Intrinsics.checkNotNull(x);
            x.onInputSubmitted(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Here the listener hears about the start before the superclass runs, whereas
        // onPageFinished calls the superclass first and the listener after.
        InputListener x = this.listener;
        if (x != null) {
            Intrinsics.checkNotNull(x);
            x.onInputChanged(url);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
