/*
 * Abstract holder for a summary card layout's views: a title, a subtitle, an amount, the card
 * itself and five label text views. All of them are passed in by the constructor and kept in final
 * public fields. It registers no observable fields, and the rebind methods of ViewDataBinding are
 * left for subclasses to implement.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public abstract class OrderSummaryBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView titleTextView;
    public final AppCompatTextView subtitleTextView;
    public final AppCompatTextView amountTextView;
    public final CardView summaryCard;
    /**
     * The five labels are generic slots whose order follows the constructor parameters
     * labelTextView1 to labelTextView5.
     */
    public final AppCompatTextView labelTextView1;
    public final AppCompatTextView labelTextView2;
    public final AppCompatTextView labelTextView3;
    public final AppCompatTextView labelTextView4;
    public final AppCompatTextView labelTextView5;

    public OrderSummaryBindingBase(final Object bindingComponent, final View view, final AppCompatTextView titleTextView, final AppCompatTextView subtitleTextView, final AppCompatTextView amountTextView, final CardView summaryCard, final AppCompatTextView labelTextView1, final AppCompatTextView labelTextView2, final AppCompatTextView labelTextView3, final AppCompatTextView labelTextView4, final AppCompatTextView labelTextView5) {
        // A local field count of 0 means nothing observable is tracked at this level.
        super(bindingComponent, view, 0);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.amountTextView = amountTextView;
        this.summaryCard = summaryCard;
        this.labelTextView1 = labelTextView1;
        this.labelTextView2 = labelTextView2;
        this.labelTextView3 = labelTextView3;
        this.labelTextView4 = labelTextView4;
        this.labelTextView5 = labelTextView5;
    }
}
