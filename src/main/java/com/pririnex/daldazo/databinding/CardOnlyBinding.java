/*
 * Data binding for a layout whose only mapped view is a CardView root; it declares no variables,
 * so a bind pass only clears the dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class CardOnlyBinding extends DatesBindingBase {

  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports pending work even before the
   * constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1L;

  public CardOnlyBinding(View view) {
    // mapBindings walks the view tree once into a one-slot array; slot 0 holds the root card,
    // which is found by its binding tag.
    this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
  }

  // Receives the views mapped once by the public constructor.
  private CardOnlyBinding(View view, Object[] bindings) {
    super(null, view, 0);
    ((CardView) bindings[0]).setTag(null);
    // Stores this binding as the root view's tag, so the view can later be mapped back to its
    // binding.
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
      // Nothing is bound, so executing only zeroes the flags, after which hasPendingBindings
      // returns false until the next invalidateAll.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
