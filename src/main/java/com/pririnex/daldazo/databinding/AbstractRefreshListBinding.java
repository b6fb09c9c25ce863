/*
 * Base data-binding holder exposing a recycler list, a progress bar and a swipe-refresh container.
 * All three are supplied by a subclass constructor, and zero observable fields are declared to the
 * parent.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final ProgressBar loadingBar;
    public final SwipeRefreshLayout refreshLayout;

    public AbstractRefreshListBinding(Object obj, View view, RecyclerView recyclerView, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 0);
        this.listView = recyclerView;
        this.loadingBar = progressBar;
        this.refreshLayout = swipeRefreshLayout;
    }
}
