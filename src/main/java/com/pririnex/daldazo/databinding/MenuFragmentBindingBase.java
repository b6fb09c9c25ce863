/*
 * Holds the views of the menu screen as final fields. Twelve come from constructor arguments and
 * five are looked up by id under the root view, while mFoodItem stays a plain mutable field.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.compass.foodbook.R;

public abstract class MenuFragmentBindingBase extends androidx.databinding.ViewDataBinding {

    public final CustomTextView search;

    public final CustomButton actionButton;

    public final TextView empty;

    public final LinearLayout mealSelectionButton;

    public final LinearLayout menuBottomLayout;

    public final SearchView menuSearchView;

    public final AppCompatImageView menuSearchViewSearchText;

    public final TextView price;

    public final TextView title;

    public final CustomTextView titleText;

    public final CustomTextView titleTextView;

    public final Toolbar toolbar;

    /**
     * The constructor does not assign this, so it starts as null.
     */
    public FoodItem mFoodItem;
    public final LinearLayout bottomLayout;
    public final TextView priceText;
    public final TextView searchHintText;
    public final SearchView searchView;
    public final TextView subtitleText;

    /**
     * Declares zero observable local fields. The two TextView arguments price and price1 are
     * stored in price and title, so swapping them at the call site swaps what those fields point
     * to.
     */
    public MenuFragmentBindingBase(Object _bindingComponent, View _root, CustomTextView search, CustomButton actionButton, TextView empty, LinearLayout mealSelectionButton, LinearLayout menuBottomLayout, SearchView menuSearchView, AppCompatImageView menuSearchViewSearchText, TextView price, TextView price1, CustomTextView titleText, CustomTextView titleTextView, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.search = search;
        this.actionButton = actionButton;
        this.empty = empty;
        this.mealSelectionButton = mealSelectionButton;
        this.menuBottomLayout = menuBottomLayout;
        this.menuSearchView = menuSearchView;
        this.menuSearchViewSearchText = menuSearchViewSearchText;
        this.price = price;
        this.title = price1;
        this.titleText = titleText;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        // Each lookup searches the root's view tree by id and yields null when no view has that
        // id. Because the fields are final, a missing view leaves its field null for the binding's
        // life.
        this.bottomLayout = _root.findViewById(R.id.bottomLayout);
        this.priceText = _root.findViewById(R.id.priceText);
        this.searchHintText = _root.findViewById(R.id.searchHintText);
        this.searchView = _root.findViewById(R.id.searchView);
        this.subtitleText = _root.findViewById(R.id.subtitleText);
    }
}
