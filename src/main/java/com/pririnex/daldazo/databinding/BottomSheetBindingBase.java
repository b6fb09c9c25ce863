/*
 * Abstract data-binding base that holds three views of a bottom-sheet layout as public final
 * fields: the root ConstraintLayout, a RecyclerView and a disclaimer text view.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class BottomSheetBindingBase extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final RecyclerView bottomSheetRecyclerView;

  public final CustomTextView applyTheseOffersDisclaimer;

  public BottomSheetBindingBase(View _root, ConstraintLayout rootLayout,
      RecyclerView bottomSheetRecyclerView, CustomTextView applyTheseOffersDisclaimer,
      Object _bindingComponent) {
    // Passes zero as the observable local field count, so no observed object is tracked for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    this.applyTheseOffersDisclaimer = applyTheseOffersDisclaimer;
  }
}
