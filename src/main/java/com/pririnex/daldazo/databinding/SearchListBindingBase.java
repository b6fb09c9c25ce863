/*
 * Abstract data-binding base for a search-and-list screen. Thirteen views come through the
 * constructor and eight more are looked up by id on the root view. The looked-up fields are null
 * when the inflated layout has no view with the matching id, so callers must check them before
 * use.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pririnex.compass.foodbook.R;

public abstract class SearchListBindingBase extends ViewDataBinding {

  public final TextView emptyView;

  public final TextView countView;

  public final ConstraintLayout toolbarLayout;

  public final TextView headerView;

  public final LinearLayout searchBar;

  public final TextView firstInfoView;

  /**
   * Filled from the constructor parameter named secondInfoView.
   */
  public final TextView mandatoryGoToSettingsText;

  public final TextView thirdInfoView;

  public final CardView searchCard;

  public final SearchView searchView;

  public final RecyclerView resultsList;

  public final ConstraintLayout contentLayout;

  /**
   * Set from the constructor argument; swipeRefreshLayout below is a separate lookup by id and may
   * refer to another view or be null.
   */
  public final SwipeRefreshLayout refreshLayout;
  public final TextView filterLabel;
  /**
   * Typed as plain View, so no cast is applied to this lookup.
   */
  public final View geoLocationErrorMessage;
  public final TextView geoLocationErrorMessageTextView;
  public final ConstraintLayout noOrdersLayout;
  public final ConstraintLayout ordersLayout;
  /**
   * The generic findViewById cast makes construction throw ClassCastException if the view with
   * this id is not a ConstraintLayout; the same holds for the other typed lookups.
   */
  public final ConstraintLayout progressBar;
  public final SwipeRefreshLayout swipeRefreshLayout;

  public SearchListBindingBase(Object _bindingComponent, View _root, TextView emptyView,
      TextView countView, ConstraintLayout toolbarLayout, TextView headerView,
      LinearLayout searchBar, TextView firstInfoView, TextView secondInfoView,
      TextView thirdInfoView, CardView searchCard, SearchView searchView,
      RecyclerView resultsList, ConstraintLayout contentLayout,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.countView = countView;
    this.toolbarLayout = toolbarLayout;
    this.headerView = headerView;
    this.searchBar = searchBar;
    this.firstInfoView = firstInfoView;
    // The secondInfoView parameter is stored under this field name; there is no field called
    // secondInfoView.
    this.mandatoryGoToSettingsText = secondInfoView;
    this.thirdInfoView = thirdInfoView;
    this.searchCard = searchCard;
    this.searchView = searchView;
    this.resultsList = resultsList;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    // Each findViewById searches the whole tree under _root and returns the first match, or null.
    this.filterLabel = _root.findViewById(R.id.filterLabel);
    this.geoLocationErrorMessage = _root.findViewById(R.id.geoLocationErrorMessage);
    this.geoLocationErrorMessageTextView = _root.findViewById(R.id.geoLocationErrorMessageTextView);
    this.noOrdersLayout = _root.findViewById(R.id.noOrdersLayout);
    this.ordersLayout = _root.findViewById(R.id.ordersLayout);
    this.progressBar = _root.findViewById(R.id.progressBar);
    this.swipeRefreshLayout = _root.findViewById(R.id.swipeRefreshLayout);
  }
}
