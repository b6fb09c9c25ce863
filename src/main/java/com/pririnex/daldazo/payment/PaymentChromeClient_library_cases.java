// Library-internal case of the merge class PaymentChromeClient (url_launcher's WebViewActivity opening a new
// window), moved here from PaymentChromeClient.java (class named after this file): no app code reaches it and
// the Flutter plugin is not served, so the build leaves this file out.
package com.pririnex.daldazo.payment;

import android.app.Activity;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import io.flutter.plugins.urllauncher.WebViewActivity;
import io.flutter.plugins.urllauncher.i_2;

public final class PaymentChromeClient_library_cases extends WebChromeClient {
    public final int mode;
    public final Activity activity;

    public PaymentChromeClient_library_cases(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        switch (this.mode) {
            case 2: {
                i_2 webViewClient = new i_2(this);
                WebView newWebView = new WebView(((WebViewActivity) this.activity).c.getContext());
                newWebView.setWebViewClient(webViewClient);
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
            default:
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }
}
