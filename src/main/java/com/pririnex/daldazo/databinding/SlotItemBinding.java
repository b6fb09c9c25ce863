/*
 * Abstract binding for one time-slot row. It holds eleven view references, namely time, status,
 * price, capacity, name, label and description texts, two cards, a progress bar and a layout, plus
 * a Slot variable. A subclass resolves the views and passes them in, and the constructor only
 * stores them and registers no observable fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.foodcourt.Slot;

public abstract class SlotItemBinding extends ViewDataBinding {
    public final TextView slotTimeTextView;

    public final TextView slotStatusTextView;

    public final TextView slotPriceTextView;

    public final TextView slotCapacityTextView;

    public final CardView slotCard;

    public final ProgressBar slotProgressBar;

    public final TextView slotLabelTextView;

    public final TextView slotNameTextView;

    public final LinearLayout slotLayout;

    public final CardView slotSecondaryCard;

    public final TextView slotDescriptionTextView;

    /**
     * Bound slot data; the field is public and non-final, so a subclass setter or the caller may
     * replace it.
     */
    public Slot slot;

    /**
     * Argument order fixes which view fills which field. A subclass must pass them in exactly this
     * order, because the types alone do not tell the seven TextViews apart.
     */
    public SlotItemBinding(Object $localFieldObjects, View root, TextView slotTimeTextView, TextView slotStatusTextView, TextView slotPriceTextView, TextView slotCapacityTextView, CardView slotCard, ProgressBar slotProgressBar, TextView slotLabelTextView, TextView slotNameTextView, LinearLayout slotLayout, CardView slotSecondaryCard, TextView slotDescriptionTextView) {
        super($localFieldObjects, root, 0);
        this.slotTimeTextView = slotTimeTextView;
        this.slotStatusTextView = slotStatusTextView;
        this.slotPriceTextView = slotPriceTextView;
        this.slotCapacityTextView = slotCapacityTextView;
        this.slotCard = slotCard;
        this.slotProgressBar = slotProgressBar;
        this.slotLabelTextView = slotLabelTextView;
        this.slotNameTextView = slotNameTextView;
        this.slotLayout = slotLayout;
        this.slotSecondaryCard = slotSecondaryCard;
        this.slotDescriptionTextView = slotDescriptionTextView;
    }
}
