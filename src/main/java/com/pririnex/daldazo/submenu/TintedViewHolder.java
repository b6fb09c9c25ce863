/*
 * Recycler row holder for a summary binding. On creation it tints the buttons layout with the
 * adapter's button background colour.
 */
package com.pririnex.daldazo.submenu;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SummaryBindingBase;

public final class TintedViewHolder extends RecyclerView.ViewHolder {

    public final SummaryBindingBase binding;

    public TintedViewHolder(SubMenuAdapter subMenuAdapter, SummaryBindingBase summaryBindingBase) {
        super(summaryBindingBase.getRoot());
        this.binding = summaryBindingBase;
        // The colour is read once here, so later changes to the adapter's value do not reach
        // holders already created.
        int i = subMenuAdapter.buttonBackgroundColor;
        // -1 means no custom tint is set
        if (i != -1) {
            summaryBindingBase.buttonsLayout.setBackgroundTintList(ColorStateList.valueOf(i));
        }
    }
}
