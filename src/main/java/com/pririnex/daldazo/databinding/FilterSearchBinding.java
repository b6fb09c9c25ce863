package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterSearchBinding extends ViewDataBinding {
    public final SearchView filterSearch;
    public final CardView rootCard;

    public FilterSearchBinding(Object _bindingComponent, View _root, CardView _rootCard, SearchView _filterSearch) {
        super(_bindingComponent, _root, 0);
        this.rootCard = _rootCard;
        this.filterSearch = _filterSearch;
    }
}
