/*
 * Base data-binding holder for four stamp text views. The constructor order is date, number, order
 * id, time, and StampCollectionBinding passes its mapped slots to match that order.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStampCollectionBinding extends ViewDataBinding {
    public final TextView stampDate;
    public final TextView stampNumber;
    public final TextView stampOrderId;
    public final TextView stampTime;

    public AbstractStampCollectionBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.stampDate = textView;
        this.stampNumber = textView2;
        this.stampOrderId = textView3;
        this.stampTime = textView4;
    }
}
