/*
 * Base binding for a layout with a single message TextView, kept as a final field, with no
 * observable fields tracked.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBaseBinding extends ViewDataBinding {

    public final TextView messageText;

    public MessageBaseBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.messageText = textView;
    }
}
