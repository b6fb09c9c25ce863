/*
 * Stores the views of a refreshable list screen: the list, a swipe refresh container, a progress
 * bar, and empty and status text. Subclasses supply them, and the base keeps them in fields and
 * observes no fields. The progress parameter lands in the progressBar field.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBaseBinding extends ViewDataBinding {

  public final TextView emptyText;
  public final RecyclerView list;
  public final ProgressBar progressBar;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView statusText;

  public RefreshableListBaseBinding(Object bindingComponent, View root, RecyclerView list,
      TextView emptyText, ProgressBar progress, SwipeRefreshLayout refreshLayout,
      TextView statusText) {
    super(bindingComponent, root, 0);
    this.list = list;
    this.emptyText = emptyText;
    this.progressBar = progress;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
  }
}
