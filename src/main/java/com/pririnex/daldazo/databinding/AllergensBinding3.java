/*
 * Binds an inflated allergens layout to the fields of AllergensBaseBinding2. The public
 * constructor asks mapBindings for a five-slot array indexed through sViewsWithIds. The private
 * constructors then cast the slots and hand three views up. The binding takes no variables and
 * observes nothing, so its rebind cycle only clears a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class AllergensBinding3 extends AllergensBaseBinding2 {
  /**
   * Maps layout ids to slots in the bindings array; slot 0 is the root, so the mapped ids start at
   * 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeAllergensTextView, 1);
    sViewsWithIds.put(R.id.allergenHeaderLabel, 2);
    sViewsWithIds.put(R.id.selectedAllergensValuesTextView, 3);
    sViewsWithIds.put(R.id.allergensListRecyclerView, 4);
  }
  /**
   * Starts nonzero, so hasPendingBindings reports true before the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public AllergensBinding3(View root) {
    // The count 5 must equal one root slot plus the four mapped ids.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private AllergensBinding3(View root, Object[] bindings) {
    this(null, root, (RecyclerView) bindings[4], (CustomTextView) bindings[1], (TextView) bindings[3]
      );
    // The header keeps no field; the cast only checks the inflated layout
    TextView allergenHeaderLabel = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
// Stores this binding on the root so it can be found from the view later; the root's own tag is
// cleared just before.
setRootTag(root);
    invalidateAll();
  }

  private AllergensBinding3(Object bindingComponent, View root, RecyclerView allergensList,
      CustomTextView closeAllergens, TextView selectedAllergens) {
    super(bindingComponent, root, allergensList, closeAllergens, selectedAllergens);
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
