package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.p;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractRefreshListBinding extends p {
    public final RecyclerView listView;
    public final ProgressBar loadingBar;
    public final SwipeRefreshLayout refreshLayout;

    public AbstractRefreshListBinding(Object obj, View view, RecyclerView recyclerView, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
        super(0, view, obj);
        this.listView = recyclerView;
        this.loadingBar = progressBar;
        this.refreshLayout = swipeRefreshLayout;
    }
}
