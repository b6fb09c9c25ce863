/*
 * Holds typed references to the views of the stamp-collection screen, so code can reach them
 * without lookups. The CollectStampBindingImpl subclass fills these fields from the inflated
 * layout and supplies the binding lifecycle methods.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class CollectStampBinding extends androidx.databinding.ViewDataBinding {
    public final TextView collectStampDescription;
    public final TextView collectStampLabel;
    public final TextView collectStampSkip;
    public final RecyclerView collectedStampRecyclerView;
    public final CustomButton stampCloseButton;
    public final CustomTextView stampKnowMoreText;

    /**
     * Passing 0 tells ViewDataBinding there are no observable local fields. The three TextView
     * arguments go to description, label and skip, in that order.
     */
    public CollectStampBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, CustomButton customButton, CustomTextView customTextView) {
        super(obj, view, 0);
        this.collectStampDescription = textView;
        this.collectStampLabel = textView2;
        this.collectStampSkip = textView3;
        this.collectedStampRecyclerView = recyclerView;
        this.stampCloseButton = customButton;
        this.stampKnowMoreText = customTextView;
    }
}
