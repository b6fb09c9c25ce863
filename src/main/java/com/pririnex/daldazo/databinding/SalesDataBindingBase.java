/*
 * Abstract holder for a sales data layout: it keeps the mapped recycler view and exposes the root
 * view and that same recycler view under the second names stampsContainer and stampsRecyclerView.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SalesDataBindingBase extends androidx.databinding.ViewDataBinding {
    public final RecyclerView salesDataRecyclerView;
    public final View stampsContainer;
    public final RecyclerView stampsRecyclerView;

    public SalesDataBindingBase(final Object bindingComponent, final View view, final RecyclerView salesDataRecyclerView) {
        super(bindingComponent, view, 0);
        this.salesDataRecyclerView = salesDataRecyclerView;
        // The root view passed to the constructor, not a separately mapped container.
        this.stampsContainer = view;
        // Must follow the assignment above, since it copies that field.
        this.stampsRecyclerView = this.salesDataRecyclerView;
    }
}
