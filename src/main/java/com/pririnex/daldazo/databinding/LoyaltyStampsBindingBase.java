package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoyaltyStampsBindingBase extends p {

    public final RecyclerView stampsRecyclerView;
    public final TextView noLoyaltyStampsView;
    public final ProgressBar progressBar;

    public LoyaltyStampsBindingBase(View targetView, ProgressBar progressBar,
                                    TextView noLoyaltyStamps,
                                    RecyclerView foodStampsRecyclerView, Object bindingComponent) {
        super(0, targetView, bindingComponent);
        this.stampsRecyclerView = foodStampsRecyclerView;
        this.noLoyaltyStampsView = noLoyaltyStamps;
        this.progressBar = progressBar;
    }

}
