/*
 * Abstract data-binding base for a filter panel that stores its apply, clear-all and close
 * buttons, two recycler views and their container as final fields for subclasses and callers to
 * reach directly.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pririnex.daldazo.theme.CustomMaterialButton;

public abstract class BaseFilterBinding extends androidx.databinding.ViewDataBinding {
    public final CustomMaterialButton applyButton;
    public final MaterialButton clearAllButton;
    public final ImageFilterButton closeButton;
    public final RecyclerView filterTypeRecyclerView;
    public final RecyclerView filterOptionsRecyclerView;
    public final ConstraintLayout recyclerViewContainer;

    /**
     * Parameters are assigned by position. The first recycler view becomes filterTypeRecyclerView
     * and the second becomes filterOptionsRecyclerView, so swapping those arguments still compiles
     * but swaps the two lists. The 0 passed up is the base class's count of observed local fields.
     */
    public BaseFilterBinding(Object obj, View view, CustomMaterialButton customMaterialButton, MaterialButton materialButton, ImageFilterButton imageFilterButton, RecyclerView recyclerView, RecyclerView recyclerView2, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.applyButton = customMaterialButton;
        this.clearAllButton = materialButton;
        this.closeButton = imageFilterButton;
        this.filterTypeRecyclerView = recyclerView;
        this.filterOptionsRecyclerView = recyclerView2;
        this.recyclerViewContainer = constraintLayout;
    }
}
