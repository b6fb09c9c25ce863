/*
 * Binds a tax breakup row layout, with no data variables, by mapping a root ConstraintLayout and
 * four ids into a five-slot array and handing the container, icon, title and value views to
 * TaxBreakupBinding. invalidateAll in the constructor marks the binding dirty, and executeBindings
 * only resets the mark.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class TaxBreakupViewBinding extends TaxBreakupBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.taxBreakContainer, 1);
    viewIndexMap.put(R.id.taxTitleTextView, 2);
    viewIndexMap.put(R.id.taxBreakupIcon, 3);
    viewIndexMap.put(R.id.taxValueTextView, 4);
  }

  public TaxBreakupViewBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIndexMap));
  }

  private TaxBreakupViewBinding(View root, Object[] bindings) {
    // Slots are reordered to the superclass's order: container is slot 1, icon slot 3, title slot
    // 2 and value slot 4, as set in the static map.
    super(null, root, (LinearLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variable ids exist, so every setVariable call reports false.
    return false;
  }
}
