package com.pririnex.daldazo.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pririnex.daldazo.listeners.InputListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentWebViewClient
        extends WebViewClient {
    /**
     * Optional and assigned by the owner after construction. While it is null, page events are not
     * reported.
     */
    public InputListener listener;
    public final PaymentWebViewActivity activity;

    public PaymentWebViewClient(PaymentWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        super.onReceivedError(view, request, error);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        InputListener inputListener = this.listener;
        if (inputListener != null) {
            Intrinsics.checkNotNull(inputListener);
            inputListener.onInputSubmitted(url);
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(view, url, favicon);
        InputListener inputListener = this.listener;
        if (inputListener != null) {
            Intrinsics.checkNotNull(inputListener);
            inputListener.onInputChanged(url);
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");

        try {
            // Only non-http(s) URLs are routed below. http and https fall through to loadUrl, so
            // returning true means the view loads them itself instead of by default handling.
            if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                if (StringsKt.startsWith(url, "intent://bankieren", false)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(StringsKt.replace(url, "intent://", "https://", false)));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    this.activity.startActivity(intent);
                    return true;
                }

                if (StringsKt.startsWith(url, "data:", false) && !StringsKt.startsWith(url, "data://", false)) {
                    return false;
                }

                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                this.activity.startActivityForResult(viewIntent, 1003);
                return true;
            }

            view.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
            view.loadUrl(url);
        }

        return true;
    }
}
