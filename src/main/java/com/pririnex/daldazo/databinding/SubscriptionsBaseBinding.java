/*
 * Holds the views of a subscriptions screen: a main progress bar, the subscribed plans list with
 * its own progress bar, and the options list. The loader view is not passed in; it is looked up by
 * id on the root.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pririnex.compass.foodbook.R;

public abstract class SubscriptionsBaseBinding extends ViewDataBinding {

  public final ProgressBar progressBar;
  public final ProgressBar subscribedPlansProgress;
  public final RecyclerView subscribedPlansList;
  public final RecyclerView subscriptionOptionsList;
  public final View loader;

  public SubscriptionsBaseBinding(Object bindingComponent, View root, ProgressBar progressBar,
      ProgressBar subscribedPlansProgress, RecyclerView subscribedPlansList,
      RecyclerView subscriptionOptionsList) {
    super(bindingComponent, root, 0);
    this.progressBar = progressBar;
    this.subscribedPlansProgress = subscribedPlansProgress;
    this.subscribedPlansList = subscribedPlansList;
    this.subscriptionOptionsList = subscriptionOptionsList;
    // findViewById returns null when the root has no view with this id, so loader may be null.
    this.loader = root.findViewById(R.id.loader);
  }
}
