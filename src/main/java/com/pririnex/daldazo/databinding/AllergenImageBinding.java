/*
 * Binds a layout whose root is a LinearLayout holding one ImageView, and passes that image to
 * IconBindingBase. The layout has no variables and observes no fields. Binding work is therefore
 * only a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pririnex.compass.foodbook.R;

public final class AllergenImageBinding extends IconBindingBase {
  /**
   * Maps the allergenImage view id to slot 1 of the array mapBindings returns; slot 0 is the root.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.allergenImage, 1);
  }

  public AllergenImageBinding(View root) {
    // Two slots: the root and the one image.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
  }

  // bindings holds the mapped views of the layout, indexed as in viewIds; index 0 is the root
  private AllergenImageBinding(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This runs after the all-ones field initializer, so a new binding ends with dirtyFlags at 0x2
    // and a rebind requested.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
