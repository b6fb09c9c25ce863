/*
 * Binding for a layout with a root ConstraintLayout and one animation view. Unlike the
 * view-mapping bindings, it receives the root already resolved and passes it to
 * RootLayoutBaseBinding. It has no variables, so its bind cycle only toggles a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class LottieAnimationBinding extends RootLayoutBaseBinding {

  /**
   * Gives the animation view's id slot 1 in a mapBindings table.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.lottieAnimationView, 1);
  }

  /**
   * No initializer, so it starts at 0, and the constructor does not call invalidateAll;
   * hasPendingBindings returns false until something invalidates this binding.
   */
  public long dirtyFlags;

  public LottieAnimationBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    // Passes the component, root and root layout straight through; no view-tree walk happens here.
    super(_bindingComponent, _root, rootLayout);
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
    // requestRebind schedules executeBindings, which here only sets the flag back to 0.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
