/*
 * Binds a tabbed layout to TabsBaseBinding: a ConstraintLayout root holding a card, a tab layout
 * and a LinearLayout. mapBindings fills four slots, and only the tab layout in slot 2 reaches the
 * base. After tagging the root, the constructor schedules a rebind, which only resets mDirtyFlags
 * since no variables exist.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTabLayout;

public final class TabsBinding extends TabsBaseBinding {
  /**
   * Slot 1 is the card, slot 2 the tab layout and slot 3 the LinearLayout; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stampsTabContainerCard, 1);
    sViewsWithIds.put(R.id.stampsTabLayout, 2);
    sViewsWithIds.put(R.id.stampsFragmentRoot, 3);
  }
  public long mDirtyFlags = -1;

  public TabsBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private TabsBinding(View root, Object[] bindings) {
    this(null, root, (CustomTabLayout) bindings[2]
      );
    // These views keep no field; the casts only check the inflated layout
    LinearLayout stampsFragmentRoot = (LinearLayout) bindings[3];
    CardView stampsTabContainerCard = (CardView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  private TabsBinding(Object bindingComponent, View root, CustomTabLayout tabLayout) {
    super(bindingComponent, root, tabLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
