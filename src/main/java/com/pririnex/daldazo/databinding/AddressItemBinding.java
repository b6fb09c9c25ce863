/*
 * Holds an address row's views and answers the binding lifecycle calls without binding any data.
 * The caller passes the views in ready-made, and AddressItemBindingBase stores them. sViewsWithIds
 * maps four view ids to indexes 1 to 4. With no layout variables, the dirty flag only records that
 * a rebind was asked for, and executeBindings just clears it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class AddressItemBinding extends AddressItemBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addressTypeRadioButton, 1);
    sViewsWithIds.put(R.id.addressTextView, 2);
    sViewsWithIds.put(R.id.editButton, 3);
    sViewsWithIds.put(R.id.deleteButton, 4);
  }

  /**
   * Bit 0x1 marks a pending rebind. It starts at 0 because the constructor does not call
   * invalidateAll, so a new instance reports no pending bindings until invalidateAll runs.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    // Clearing the flag under the lock keeps hasPendingBindings consistent with threads that call
    // invalidateAll. No views change because nothing is bound.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The flag is set before the rebind is requested, so the scheduled executeBindings finds a
    // pending state to clear.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base registers zero observable fields, so no field change ever asks for a rebind.
    return false;
  }

  /**
   * The views are passed straight to the base in the order given. Nothing is looked up or tagged
   * here.
   */
  public AddressItemBinding(Object component, View root, TextView addressTextView,
      RadioButton addressTypeRadioButton, ConstraintLayout actionsLayout,
      CustomTextView editButton, CustomTextView deleteButton) {
      super(component, root, addressTextView,
              addressTypeRadioButton,
            actionsLayout,
            editButton,
            deleteButton
);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }
}
