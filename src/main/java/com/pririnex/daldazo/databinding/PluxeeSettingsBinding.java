/*
 * Binding for a payment settings card, with no data variables, built from views passed in and
 * forwarded unchanged to PluxeeFormBinding. Its static map gives five ids slots 1 to 5, leaving
 * slot 0 for a root. The dirty flag starts at 0, so hasPendingBindings reports false until
 * invalidateAll sets it to 1, and executeBindings only resets it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.pririnex.compass.foodbook.R;

public final class PluxeeSettingsBinding extends PluxeeFormBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags;

  static {
    viewIndexMap.put(R.id.usePluxeeCheckBox, 1);
    viewIndexMap.put(R.id.pluxeeIDTextView, 2);
    viewIndexMap.put(R.id.pluxeeBalanceTextView, 3);
    viewIndexMap.put(R.id.pluxeePriceTextInputLayout, 4);
    viewIndexMap.put(R.id.pluxeePriceEdiText, 5);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No variables exist to copy into views, so clearing the flag under the lock is the whole
      // bind, and hasPendingBindings is false again afterwards.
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

  public PluxeeSettingsBinding(Object bindingComponent, View root, MaterialTextView titleTextView,
      EditText priceEditText, CardView cardView, CheckBox usePluxeeCheckBox) {
    super(bindingComponent, root, titleTextView, priceEditText, cardView, usePluxeeCheckBox);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
