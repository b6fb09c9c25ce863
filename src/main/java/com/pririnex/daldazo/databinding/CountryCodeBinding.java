/*
 * Connects an inflated country code layout to CountryCodeBaseBinding. The public constructor maps
 * the root and five ids into a six-slot array. The middle constructor casts the slots into the
 * order the base expects, and the last constructor forwards them. Afterwards the binding tags the
 * root and schedules one rebind; with no variables or observed fields, that rebind only resets
 * mDirtyFlags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pririnex.compass.foodbook.R;

public final class CountryCodeBinding extends CountryCodeBaseBinding {
  /**
   * Each id's value is its slot in the bindings array; for example, flagTextView sits in slot 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.countryCodeView, 1);
    sViewsWithIds.put(R.id.flagTextView, 2);
    sViewsWithIds.put(R.id.countryCodeTextView, 3);
    sViewsWithIds.put(R.id.textInputLayout, 4);
    sViewsWithIds.put(R.id.textInputEditText, 5);
  }
  public long mDirtyFlags = -1;

  public CountryCodeBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private CountryCodeBinding(View root, Object[] bindings) {
    // Argument order follows the base constructor, not the slot order: slot 3 comes first, then
    // slots 1, 2, 5 and 4.
    this(null, root, (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, so the first executeBindings clears it.
    invalidateAll();
  }

  private CountryCodeBinding(Object bindingComponent, View root,
      AppCompatTextView countryCodeTextView, ConstraintLayout countryCodeView,
      TextView flagTextView, TextInputEditText textInputEditText,
      TextInputLayout textInputLayout) {
    super(bindingComponent, root, countryCodeTextView, countryCodeView, flagTextView, textInputEditText, textInputLayout);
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
