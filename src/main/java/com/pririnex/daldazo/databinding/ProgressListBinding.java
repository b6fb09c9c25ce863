/*
 * Holds the views of a refreshable list screen with progress, empty and retry states. These are a
 * main and a secondary list, a swipe refresh container, title, subtitle and count texts, an empty
 * layout with its text, a progress layout and a retry button. Nothing is bound here; a subclass
 * supplies every view.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.views.CustomProgressLayout;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextView countText;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyText;
    public final RecyclerView listRecyclerView;
    public final CustomProgressLayout progressLayout;
    public final CustomButton retryButton;
    public final RecyclerView secondaryRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameters are not in field order; they begin with retryButton and titleText, so a
     * subclass must match this signature slot by slot. The trailing 0 tells the base that no
     * fields are observed.
     */
    public ProgressListBinding(Object _bindingComponent, View _root, CustomButton _retryButton, TextView _titleText, CustomProgressLayout _progressLayout, ConstraintLayout _emptyLayout, TextView _emptyText, TextView _subtitleText, RecyclerView _listRecyclerView, ConstraintLayout _contentLayout, TextView _countText, RecyclerView _secondaryRecyclerView, SwipeRefreshLayout _swipeRefreshLayout) {
        super(_bindingComponent, _root, 0);
        this.retryButton = _retryButton;
        this.titleText = _titleText;
        this.progressLayout = _progressLayout;
        this.emptyLayout = _emptyLayout;
        this.emptyText = _emptyText;
        this.subtitleText = _subtitleText;
        this.listRecyclerView = _listRecyclerView;
        this.contentLayout = _contentLayout;
        this.countText = _countText;
        this.secondaryRecyclerView = _secondaryRecyclerView;
        this.swipeRefreshLayout = _swipeRefreshLayout;
    }
}
