package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.databinding.p;

public abstract class FilterSearchBinding extends p {
    public final SearchView filterSearch;
    public final CardView rootCard;

    public FilterSearchBinding(Object _bindingComponent, View _root, CardView _rootCard, SearchView _filterSearch) {
        super(0, _root, _bindingComponent);
        this.rootCard = _rootCard;
        this.filterSearch = _filterSearch;
    }
}
