/*
 * Abstract data binding base that stores a SearchView, a results RecyclerView and a TextView, all
 * passed in by the subclass. It looks up no views itself and observes no local fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBindingBase extends androidx.databinding.ViewDataBinding {

    public final SearchView searchView;
    public final RecyclerView resultsList;
    public final TextView emptyText;

    public SearchBindingBase(Object bindingComponent, View root
        , SearchView searchView
        , RecyclerView resultsList
        , TextView emptyText) {
        super(bindingComponent, root, 0);
        this.searchView = searchView;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
    }

}
