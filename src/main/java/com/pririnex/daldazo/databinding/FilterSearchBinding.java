/*
 * Holds the views of a search card: the root card and the filter search view come from the caller,
 * searchView is found by id under the root, and searchContainer is the same card object as
 * rootCard.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.pririnex.compass.foodbook.R;

public abstract class FilterSearchBinding extends ViewDataBinding {
    public final SearchView filterSearch;
    public final CardView rootCard;
    public final SearchView searchView;
    public final CardView searchContainer;

    public FilterSearchBinding(Object _bindingComponent, View _root, CardView _rootCard, SearchView _filterSearch) {
        super(_bindingComponent, _root, 0);
        this.rootCard = _rootCard;
        this.filterSearch = _filterSearch;
        this.searchView = _root.findViewById(R.id.searchView);
        this.searchContainer = this.rootCard;
    }
}
