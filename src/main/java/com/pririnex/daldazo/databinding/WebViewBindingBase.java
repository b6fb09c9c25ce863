/*
 * Holds a single final WebView reference for subclasses, supplied through the constructor along
 * with the binding component and root.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final WebView webView;

    public WebViewBindingBase(Object bindingComponent, View targetView, WebView webView) {
        super(bindingComponent, targetView, 0);
        this.webView = webView;
    }

}
