/*
 * Abstract data-binding base for a detail screen that holds fifteen views as final fields. They
 * include a web view, two card views, five plain text views, a custom message view, and two
 * progress bars with a loading layout. Subclasses pass the views in, and the fields cannot be
 * replaced afterward.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class DetailBaseBinding extends androidx.databinding.ViewDataBinding {
    public final Group contentGroup;
    public final CustomButton actionButton;
    public final CardView cardView;
    public final WebView webView;
    public final ImageView imageView;
    public final CardView secondaryCardView;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final TextView detailTextView;
    public final TextView extraTextView;
    public final TextView statusTextView;
    public final CustomTextView messageTextView;
    public final ProgressBar progressBar;
    public final LinearLayout loadingLayout;
    public final ProgressBar secondProgressBar;

    /**
     * The five TextView parameters map by position to title, subtitle, detail, extra and status.
     * The two ProgressBars map to progressBar and secondProgressBar, so callers must keep that
     * order. The 0 passed up means the base class watches no observable fields.
     */
    public DetailBaseBinding(Object obj, View view, Group group, CustomButton customButton, CardView cardView, WebView webView, ImageView imageView, CardView cardView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, CustomTextView customTextView, ProgressBar progressBar, LinearLayout linearLayout, ProgressBar progressBar2) {
        super(obj, view, 0);
        this.contentGroup = group;
        this.actionButton = customButton;
        this.cardView = cardView;
        this.webView = webView;
        this.imageView = imageView;
        this.secondaryCardView = cardView2;
        this.titleTextView = textView;
        this.subtitleTextView = textView2;
        this.detailTextView = textView3;
        this.extraTextView = textView4;
        this.statusTextView = textView5;
        this.messageTextView = customTextView;
        this.progressBar = progressBar;
        this.loadingLayout = linearLayout;
        this.secondProgressBar = progressBar2;
    }
}
