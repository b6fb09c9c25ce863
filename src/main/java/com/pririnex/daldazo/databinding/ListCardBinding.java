/*
 * Abstract data binding base for a card holding a title, a subtitle and a RecyclerView of items.
 * It only stores the four views and passes zero observed local fields to the parent.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class ListCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final RecyclerView itemsRecyclerView;
    public final CustomTextView subtitleText;
    public final TextView titleText;

    /**
     * Every view is supplied by the caller, and none is looked up here.
     */
    public ListCardBinding(Object _bindingComponent, View _root, TextView titleText, CustomTextView subtitleText, CardView cardView, RecyclerView itemsRecyclerView) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.itemsRecyclerView = itemsRecyclerView;
    }
}
