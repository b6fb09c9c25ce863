/*
 * Binds a layout whose root is a ConstraintLayout holding a title, a header and a subtitle text,
 * two dividers and two buttons, and has no data variables. The public constructor maps the views
 * under the root into an eight-slot array and hands the button and text slots to
 * ButtonPairBindingBase. Binding itself only clears the dirty flag that invalidateAll sets.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class AlertPermissionBinding extends ButtonPairBindingBase {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is kept for the root, so the seven ids take slots 1 to 7, which is why mapBindings is
    // asked for 8 slots.
    viewIndexMap.put(R.id.titleAlertTextView, 1);
    viewIndexMap.put(R.id.divider3, 2);
    viewIndexMap.put(R.id.headerAlertTextView, 3);
    viewIndexMap.put(R.id.suTitleAlertTextView, 4);
    viewIndexMap.put(R.id.divider4, 5);
    viewIndexMap.put(R.id.deniedButton, 6);
    viewIndexMap.put(R.id.allowedButton, 7);
  }

  public AlertPermissionBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, viewIndexMap));
  }

  private AlertPermissionBinding(View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: allowed button (slot 7),
    // denied button (6), header text (3), subtitle text (4).
    super(null, root, (CustomButton) bindings[7], (AppCompatButton) bindings[6], (TextView) bindings[3],
        (TextView) bindings[4]);
    View divider3 = (View) bindings[2];
    View divider4 = (View) bindings[5];
    TextView titleAlertTextView = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings
    // resets it to 0.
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
    return false;
  }
}
