/*
 * Binds an item-details layout. The public constructor maps the view tree into an eight-slot
 * array. The private constructor passes typed views to the base class, clears binding tags and
 * marks everything dirty. No variables are declared, so setVariable rejects every id and
 * executeBindings only resets the dirty flags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.databinding.d_2;
import com.pririnex.compass.foodbook.R;

public final class ItemDetailsBinding extends ItemDetailsBindingBase {

  /**
   * Maps layout ids to array slots 2 to 7; slots 0 and 1, the root card and the item layout, are
   * not listed because both are reached by their binding tags, which the constructor clears.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.drsAmountLayout, 2);
    viewIds.put(R.id.rootLayout, 3);
    viewIds.put(R.id.itemImageView, 4);
    viewIds.put(R.id.itemNameTextView, 5);
    viewIds.put(R.id.barCodeTextView, 6);
    viewIds.put(R.id.itemPriceTextView, 7);
  }

  /**
   * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it to
   * 1.
   */
  public long dirtyFlags = -1L;

  public ItemDetailsBinding(View view) {
    // Eight slots, indices 0 to 7, so the highest id index, 7 for the price text, fits.
    this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIds));
  }

  // Receives the views mapped once by the public constructor; the amount layout is bound only when present.
  private ItemDetailsBinding(View view, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 6 becomes barCodeView, 1
    // itemLayout, 4 the image, 5 itemNameView, 7 itemPriceView and 3 rootLayout.
    super(null, view, (TextView) bindings[6], bindings[2] != null ? d_2.a((View) bindings[2]) : null, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (ConstraintLayout) bindings[3]);
    // The tags on the item layout and the root card are needed only for the first mapping, so both
    // are cleared here.
    this.itemLayout.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no variables to push into views, executing only zeroes the flags, so
      // hasPendingBindings turns false.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
