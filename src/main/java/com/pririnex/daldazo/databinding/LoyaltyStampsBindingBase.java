package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds final references to a stamp list, an empty-state text and a progress bar for loyalty stamp
 * bindings, all supplied by the subclass.
 */
public abstract class LoyaltyStampsBindingBase extends ViewDataBinding {

    public final RecyclerView stampsRecyclerView;
    public final TextView noLoyaltyStampsView;
    public final ProgressBar progressBar;

    /**
     * Unlike the other base classes here, this constructor takes the binding component last. It is
     * forwarded to ViewDataBinding with zero observable fields.
     */
    public LoyaltyStampsBindingBase(View targetView, ProgressBar progressBar,
                                    TextView noLoyaltyStamps,
                                    RecyclerView foodStampsRecyclerView, Object bindingComponent) {
        super(bindingComponent, targetView, 0);
        this.stampsRecyclerView = foodStampsRecyclerView;
        this.noLoyaltyStampsView = noLoyaltyStamps;
        this.progressBar = progressBar;
    }

}
