/*
 * Base binding for a search screen that stores ten passed-in views and an included cart-summary
 * binding as final fields. The constructor then derives two more fields: the loading shimmer
 * binding, bound from a view looked up by id, and a second name for the filter SearchView. The
 * superclass is given one observable field slot.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import com.pririnex.compass.foodbook.R;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public final TextView cancelSearchText;
    public final CartSummaryBaseBinding bottomCartView;
    public final TextView categoriesText;
    public final TextView dishesText;
    public final SearchView filterSearchView;
    public final ConstraintLayout progressLayout;
    public final TextView restaurantsText;
    public final RecyclerView searchResultRecyclerView;
    public final CardView searchCardView;
    public final ImageView userInfoImage;
    public final TextView userInfoText;
    public final LoadingFragmentBinding shimmerLayout;
    public final SearchView searchEditText;

    public SearchBaseBinding(Object obj, View view, TextView textView, CartSummaryBaseBinding cartSummaryBaseBinding, TextView textView2, TextView textView3, SearchView searchView, ConstraintLayout constraintLayout, TextView textView4, RecyclerView recyclerView, CardView cardView, ImageView imageView, TextView textView5) {
        // One local field slot, matching SearchFragmentBinding.onFieldChange, which treats slot 0
        // as the cart binding.
        super(obj, view, 1);
        this.cancelSearchText = textView;
        this.bottomCartView = cartSummaryBaseBinding;
        this.categoriesText = textView2;
        this.dishesText = textView3;
        this.filterSearchView = searchView;
        this.progressLayout = constraintLayout;
        this.restaurantsText = textView4;
        this.searchResultRecyclerView = recyclerView;
        this.searchCardView = cardView;
        this.userInfoImage = imageView;
        this.userInfoText = textView5;
        // Looks up the shimmer view under this binding's root and binds it through
        // DataBindingUtil, so this field holds a binding object rather than a view.
        this.shimmerLayout = DataBindingUtil.bind(view.findViewById(R.id.shimmerLayout));
        // Reads filterSearchView, so this line must stay after that assignment; both fields then
        // refer to the same SearchView.
        this.searchEditText = this.filterSearchView;
    }
}
