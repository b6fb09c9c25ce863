/*
 * Abstract binding base for a search list screen. It holds the search container, filter button,
 * results list, search view, empty and count texts, header card, sort text, clear image and footer
 * layout, all passed in by a subclass.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SearchListBaseBinding extends ViewDataBinding {
  public final LinearLayout searchContainer;

  public final MaterialButton filterButton;

  public final RecyclerView resultsRecycler;

  public final SearchView searchView;

  public final TextView emptyText;

  public final TextView countText;

  public final CardView headerCard;

  public final TextView sortText;

  public final ImageView clearImage;

  public final ConstraintLayout footerLayout;

  public SearchListBaseBinding(Object _bindingComponent, View _root, LinearLayout searchContainer,
      MaterialButton filterButton, RecyclerView resultsRecycler, SearchView searchView,
      TextView emptyText, TextView countText, CardView headerCard, TextView sortText,
      ImageView clearImage, ConstraintLayout footerLayout) {
    // Passes 0 observable local fields to ViewDataBinding. Every view field is final and set once
    // from the matching parameter, so a subclass must supply the views in this exact order.
    super(_bindingComponent, _root, 0);
    this.searchContainer = searchContainer;
    this.filterButton = filterButton;
    this.resultsRecycler = resultsRecycler;
    this.searchView = searchView;
    this.emptyText = emptyText;
    this.countText = countText;
    this.headerCard = headerCard;
    this.sortText = sortText;
    this.clearImage = clearImage;
    this.footerLayout = footerLayout;
  }
}
