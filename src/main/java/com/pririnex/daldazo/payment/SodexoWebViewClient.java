package com.pririnex.daldazo.payment;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pririnex.daldazo.listeners.InputListener;

// Tells the Pluxee payment page's screen when a page starts (it checks for the payment's return address)
// and when one has finished loading.
public final class SodexoWebViewClient extends WebViewClient {
    public InputListener listener;

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (this.listener != null) {
            this.listener.onInputChanged(url);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.listener != null) {
            this.listener.onInputSubmitted(url);
        }
    }
}
