/*
 * Abstract data binding base for a searchable list screen. Fourteen views come from the
 * constructor and eight more are found by id under the root. Those eight are null when the root
 * has no view with the matching id.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pririnex.compass.foodbook.R;

public abstract class SearchListBinding extends ViewDataBinding {

    public final RecyclerView countryRecyclerView;

    public final TextView buttonLabel;
    public final CardView filterCardView;
    public final SearchView filterSearchView;
    public final LinearLayout foodItemLayout;
    public final TextView flagText;
    public final TextView noResultsText;
    public final ProgressBar progressBar;
    public final CardView selectedCountryCard;
    public final TextView selectedCountryName;
    public final TextView selectedCountryTitle;
    public final TextView yourCountryText;
    public final LinearLayout yourCountryLayout;

    /**
     * The eight fields from here down are filled by findViewById in the constructor, not passed
     * in.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout emptyStateLayout;
    public final TextView emptyStateText;
    public final RecyclerView foodCourtRecyclerView;
    public final LinearLayout geoFenceErrorMessageTextView;
    public final TextView geoLocationErrorMessageTextView;
    public final TextView mandatoryGoToSettingsText;
    public final ConstraintLayout searchLayout;
    public final SearchView searchView;
    /**
     * Parameter order differs from field order, and six parameters are TextViews while two are
     * CardViews, so a swapped pair of arguments still compiles but fills the wrong fields.
     */
    public SearchListBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, CardView filterCardView, TextView noResultsText, CardView selectedCountryCard, TextView selectedCountryTitle, SearchView filterSearchView, RecyclerView countryRecyclerView, TextView flagText, TextView yourCountryText, LinearLayout yourCountryLayout, TextView buttonLabel, TextView selectedCountryName, ProgressBar progressBar, LinearLayout foodItemLayout) {
        // Zero means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.filterCardView = filterCardView;
        this.noResultsText = noResultsText;
        this.selectedCountryCard = selectedCountryCard;
        this.selectedCountryTitle = selectedCountryTitle;
        this.filterSearchView = filterSearchView;
        this.countryRecyclerView = countryRecyclerView;
        this.flagText = flagText;
        this.yourCountryText = yourCountryText;
        this.yourCountryLayout = yourCountryLayout;
        this.buttonLabel = buttonLabel;
        this.selectedCountryName = selectedCountryName;
        this.progressBar = progressBar;
        this.foodItemLayout = foodItemLayout;
        // findViewById returns null for an id not present under the root. The generic result is
        // cast to the field's type, so a view of another type under that id throws
        // ClassCastException here.
        this.emptyStateLayout = _root.findViewById(R.id.emptyStateLayout);
        this.emptyStateText = _root.findViewById(R.id.emptyStateText);
        this.foodCourtRecyclerView = _root.findViewById(R.id.foodCourtRecyclerView);
        this.geoFenceErrorMessageTextView = _root.findViewById(R.id.geoFenceErrorMessageTextView);
        this.geoLocationErrorMessageTextView = _root.findViewById(R.id.geoLocationErrorMessageTextView);
        this.mandatoryGoToSettingsText = _root.findViewById(R.id.mandatoryGoToSettingsText);
        this.searchLayout = _root.findViewById(R.id.searchLayout);
        this.searchView = _root.findViewById(R.id.searchView);
    }
}
