/*
 * Keeps the views of a barcode scanner screen as final fields, most of them handed in by a
 * subclass constructor. The super call declares one observable local field for ViewDataBinding to
 * track. decoratedBarCodeView is the exception: it is looked up by id under the root during
 * construction. It is therefore null when the layout has no view with that id.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.compass.foodbook.R;

public abstract class ScannerBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * This view is passed in by the caller. decoratedBarCodeView below is found separately by id, so
   * the two fields need not refer to the same view.
   */
  public final DecoratedBarcodeView barcodeView;

  public final AppCompatImageView backImageView;

  public final CustomButton closeButton;

  public final TextView emptyTextView;

  public final AppCompatImageView flashImageView;

  public final TextView hintTextView;

  public final ProgressBar progressBar;

  public final RecyclerView resultsRecyclerView;

  public final Group searchGroup;

  public final SearchView searchView;

  public final FrameLayout scannerContainer;

  public final TextView titleTextView;

  /**
   * This holds a binding object rather than a view. The toolbar layout's own views are reached
   * through it.
   */
  public final CartSummaryBaseBinding toolbarLayout;
  public final DecoratedBarcodeView decoratedBarCodeView;

  public ScannerBindingBase(Object _bindingComponent, View _root, CustomButton closeButton,
      AppCompatImageView backImageView, TextView titleTextView, CartSummaryBaseBinding toolbarLayout,
      TextView hintTextView, RecyclerView resultsRecyclerView, DecoratedBarcodeView barcodeView,
      Group searchGroup, SearchView searchView, TextView emptyTextView, ProgressBar progressBar,
      FrameLayout scannerContainer, AppCompatImageView flashImageView) {
    // The count of 1 makes ViewDataBinding reserve one listener slot for an observable local
    // field.
    super(_bindingComponent, _root, 1);
    this.closeButton = closeButton;
    this.backImageView = backImageView;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
    this.hintTextView = hintTextView;
    this.resultsRecyclerView = resultsRecyclerView;
    this.barcodeView = barcodeView;
    this.searchGroup = searchGroup;
    this.searchView = searchView;
    this.emptyTextView = emptyTextView;
    this.progressBar = progressBar;
    this.scannerContainer = scannerContainer;
    this.flashImageView = flashImageView;
    // This runs after super, once the root is set. findViewById searches the root's subtree and
    // returns null when nothing has this id, so callers must check the field before using it.
    this.decoratedBarCodeView = _root.findViewById(R.id.decoratedBarCodeView);
  }
}
