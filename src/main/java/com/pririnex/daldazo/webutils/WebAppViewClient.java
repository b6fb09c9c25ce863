/*
 * Controls navigation in WebAppViewActivity's WebView. Page start and finish are reported to an
 * optional InputListener. A URL containing a fixed order-success marker hands control to
 * AppUtils.handleOrderPlaced. App-store, UPI and mailto links are sent to other apps through
 * implicit intents instead of loading in the WebView.
 */
package com.pririnex.daldazo.webutils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pririnex.daldazo.listeners.InputListener;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebAppViewClient extends WebViewClient {
    public final WebAppViewActivity activity;
    public InputListener listener;

    public WebAppViewClient(WebAppViewActivity activity) {
        this.activity = activity;
    }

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
        // This is a case-sensitive substring match. On a match, neither the listener nor the
        // superclass is told that the page started.
        if (StringsKt.contains(url, "success placed order url", false)) {
            AppUtils.handleOrderPlaced(this.activity);
            return;
        }
        InputListener x = this.listener;
        if (x != null) {
            x.onInputChanged(url);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Context context = this.activity;
        if (StringsKt.contains(url, "market://", false) || StringsKt.contains(url, "play.google.com", false)) {
            context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(url)));
            return true;
        }
        // Only the UPI launch is wrapped in a try. If it throws, the URL falls through to the
        // mailto check and then to the default handling.
        try {
            if (StringsKt.startsWith(url, "upi:", false)) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return true;
            }
        } catch (Exception unused) {
        }
        if (StringsKt.startsWith(url, "mailto:", false)) {
            context.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
            return true;
        }
        // Every URL not matched above is left to the WebView's default handling.
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
