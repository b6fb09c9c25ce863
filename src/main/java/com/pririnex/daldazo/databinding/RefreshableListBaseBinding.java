package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBaseBinding extends p {

  public final TextView emptyText;
  public final RecyclerView list;
  public final ProgressBar progress;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView statusText;

  public RefreshableListBaseBinding(Object bindingComponent, View root, RecyclerView list,
      TextView emptyText, ProgressBar progress, SwipeRefreshLayout refreshLayout,
      TextView statusText) {
    super(0, root, bindingComponent);
    this.list = list;
    this.emptyText = emptyText;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
  }
}
