package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class StampItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final LinearLayout stampActionRoot;

    public final TextView stampExpiryText;

    public final TextView stampLabel;

    public final TextView stampName;

    public final CardView stampItemPreview;

    public final TextView stampStatusText;

    public final TextView viewMoreStampText;

    public final TextView stampDescription;

    public StampItemBindingBase(Object _bindingComponent, View _root, LinearLayout stampActionRoot, TextView stampLabel, TextView stampExpiryText, TextView stampItemSummary, TextView stampName, CardView stampItemPreview, TextView stampStatusText, TextView viewMoreStampText) {
        super(_bindingComponent, _root, 0);
        this.stampActionRoot = stampActionRoot;
        this.stampLabel = stampLabel;
        this.stampExpiryText = stampExpiryText;
        this.stampDescription = stampItemSummary;
        this.stampName = stampName;
        this.stampItemPreview = stampItemPreview;
        this.stampStatusText = stampStatusText;
        this.viewMoreStampText = viewMoreStampText;
    }

}
