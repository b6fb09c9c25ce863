package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubscriptionsBaseBinding extends p {

  public final ProgressBar progressBar;
  public final ProgressBar subscribedPlansProgress;
  public final RecyclerView subscribedPlansList;
  public final RecyclerView subscriptionOptionsList;

  public SubscriptionsBaseBinding(Object bindingComponent, View root, ProgressBar progressBar,
      ProgressBar subscribedPlansProgress, RecyclerView subscribedPlansList,
      RecyclerView subscriptionOptionsList) {
    super(0, root, bindingComponent);
    this.progressBar = progressBar;
    this.subscribedPlansProgress = subscribedPlansProgress;
    this.subscribedPlansList = subscribedPlansList;
    this.subscriptionOptionsList = subscriptionOptionsList;
  }
}
