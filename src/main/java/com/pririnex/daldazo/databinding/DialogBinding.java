/*
 * Builds the dialog binding from an inflated root. mapBindings finds the title, the message and
 * the two buttons by id, and the constructor hands them to DialogBindingBase and then marks the
 * binding dirty. With no variables and no observed fields, executeBindings only clears the flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class DialogBinding extends DialogBindingBase {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.titleTextView, 1);
    viewIds.put(R.id.messageTextView, 2);
    viewIds.put(R.id.positiveButton, 3);
    viewIds.put(R.id.negativeButton, 4);
  }

  public DialogBinding(View root) {
    // 5 slots: the root at 0, then the four ids at 1 to 4.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
  }

  // bindings holds the mapped views of the layout, indexed as in viewIds; index 0 is the root
  private DialogBinding(View root, Object[] bindings) {
    // The base takes message, negative, positive, title, so the slots go in as 2, 4, 3, 1.
    // Exchanging the two button slots would exchange positive and negative.
    super(null, root, (TextView) bindings[2], (CustomButton) bindings[4],
        (CustomButton) bindings[3], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
        dirtyFlags = 0x1L;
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
