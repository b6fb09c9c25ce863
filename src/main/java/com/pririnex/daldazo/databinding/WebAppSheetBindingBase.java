/*
 * Holds typed references to a web-app sheet's button, root layout, progress bar, handle card and
 * WebView so that subclasses can reach them without lookups; it defines no binding step.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pririnex.daldazo.theme.CustomButton;

public abstract class WebAppSheetBindingBase extends ViewDataBinding {

    public final CustomButton button;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final MaterialCardView topHandleCardView;

    public final WebView webAppWebView;

    public WebAppSheetBindingBase(Object _bindingComponent, View _root, CustomButton button,
            ConstraintLayout rootLayout, ProgressBar progressBar,
            MaterialCardView topHandleCardView, WebView webAppWebView) {
        // Zero observed local fields, so no observable drives onFieldChange for this layout.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.topHandleCardView = topHandleCardView;
        this.webAppWebView = webAppWebView;
    }
}
