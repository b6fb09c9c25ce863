/*
 * Holds the card view of one slot row and the Slot it shows.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.pririnex.daldazo.models.foodcourt.Slot;

public abstract class SlotEntryBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    public Slot slot;

    /**
     * Takes the tag object as its last argument.
     */
    public SlotEntryBinding(View view, CardView cardView, Object obj) {
        super(obj, view, 0);
        this.cardView = cardView;
    }
}
