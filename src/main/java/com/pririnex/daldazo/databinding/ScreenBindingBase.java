/*
 * Keeps the views of a screen with a toolbar, a results list, scrolling content and a footer, plus
 * nine more views found by id. The nine views passed to the constructor are stored as given. The
 * other nine are looked up under the root during construction, so each is null when the inflated
 * layout lacks that id. No observable local fields are declared.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.compass.foodbook.R;

public abstract class ScreenBindingBase extends androidx.databinding.ViewDataBinding {
  public final CustomButton actionButton;

  public final LinearLayout contentLayout;

  public final CustomTextView emptyTextView;

  public final ConstraintLayout footerLayout;

  public final RecyclerView resultsRecyclerView;

  public final CustomTextView subtitleTextView;

  public final Toolbar toolbar;

  public final TextView titleTextView;

  public final NestedScrollView contentScrollView;
  /**
   * This field is typed as a plain View, so no cast happens and a view of any type with this id is
   * accepted.
   */
  public final View addMore;
  public final TextView brandTxt;
  public final RecyclerView cartItemsView;
  public final Toolbar cartToolbar;
  public final TextView plcOrder;
  /**
   * findViewById returns a generic type that is cast on assignment. A view of a different type
   * with this id therefore throws ClassCastException during construction.
   */
  public final ConstraintLayout progressCircular;
  public final LinearLayout summaryHolder;
  public final TextView tvTotalCalories;
  public final NestedScrollView paymentCartScrollview;

  public ScreenBindingBase(Object _bindingComponent, View _root, RecyclerView resultsRecyclerView,
      CustomTextView emptyTextView, NestedScrollView contentScrollView, LinearLayout contentLayout,
      CustomButton actionButton, ConstraintLayout footerLayout, CustomTextView subtitleTextView,
      Toolbar toolbar, TextView titleTextView) {
    super(_bindingComponent, _root, 0);
    this.resultsRecyclerView = resultsRecyclerView;
    this.emptyTextView = emptyTextView;
    this.contentScrollView = contentScrollView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.subtitleTextView = subtitleTextView;
    this.toolbar = toolbar;
    this.titleTextView = titleTextView;
    // These lookups run after the super call, when the root is known. Each searches the whole
    // subtree and may return null.
    this.addMore = _root.findViewById(R.id.addMore);
    this.brandTxt = _root.findViewById(R.id.brandTxt);
    this.cartItemsView = _root.findViewById(R.id.cartItemsView);
    this.cartToolbar = _root.findViewById(R.id.cartToolbar);
    this.plcOrder = _root.findViewById(R.id.plcOrder);
    this.progressCircular = _root.findViewById(R.id.progressCircular);
    this.summaryHolder = _root.findViewById(R.id.summaryHolder);
    this.tvTotalCalories = _root.findViewById(R.id.tvTotalCalories);
    this.paymentCartScrollview = _root.findViewById(R.id.paymentCartScrollview);
  }
}
