package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import com.pririnex.compass.foodbook.R;

public abstract class SalesDataBindingBase extends androidx.databinding.ViewDataBinding {
    public final RecyclerView salesDataRecyclerView;
    public final LinearLayout stampsContainer;
    public final RecyclerView stampsRecyclerView;

    public SalesDataBindingBase(final Object bindingComponent, final View view, final RecyclerView salesDataRecyclerView) {
        super(bindingComponent, view, 0);
        this.salesDataRecyclerView = salesDataRecyclerView;
        this.stampsContainer = view.findViewById(R.id.stampsContainer);
        this.stampsRecyclerView = view.findViewById(R.id.stampsRecyclerView);
    }
}
