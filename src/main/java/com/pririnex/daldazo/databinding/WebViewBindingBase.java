package com.pririnex.daldazo.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.p;

public abstract class WebViewBindingBase extends p {

    public final WebView webView;

    public WebViewBindingBase(Object bindingComponent, View targetView, WebView webView) {
        super(0, targetView, bindingComponent);
        this.webView = webView;
    }

}
