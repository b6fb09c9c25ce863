package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBindingBase extends androidx.databinding.p {

    public final SearchView searchView;
    public final RecyclerView resultsList;
    public final TextView emptyText;

    public SearchBindingBase(Object bindingComponent, View root
        , SearchView searchView
        , RecyclerView resultsList
        , TextView emptyText) {
        super(0, root, bindingComponent);
        this.searchView = searchView;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
    }

}
