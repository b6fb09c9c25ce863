/*
 * Abstract binding base that keeps a root ConstraintLayout, a ProgressBar and a WebView, passed in
 * by the subclass, in public final fields. It looks up no views and registers no observable local
 * fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WebAppBindingBase extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebAppBindingBase(Object bindingComponent, View root
        , ConstraintLayout rootLayout
        , ProgressBar progressBar
        , WebView webView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
