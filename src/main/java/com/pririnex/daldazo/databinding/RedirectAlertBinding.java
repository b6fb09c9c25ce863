/*
 * Binds a redirect alert layout: a header, a message, a list and three buttons. The views are
 * mapped once into a seven-slot array and handed to ListButtonsBaseBinding; with no variables, the
 * bind cycle only toggles a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class RedirectAlertBinding extends ListButtonsBaseBinding {

  /**
   * Slots 1 to 6 come from these ids; slot 0 is the root LinearLayout, found by its binding tag.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.redirectAlertHeadder, 1);
    viewIds.put(R.id.messageTextView, 2);
    viewIds.put(R.id.ofslistview, 3);
    viewIds.put(R.id.returnToCartButton, 4);
    viewIds.put(R.id.returnToHomeButton, 5);
    viewIds.put(R.id.chooseDifferentTimeSlot, 6);
  }

  /**
   * Starts at -1 so the binding is pending until its first executeBindings.
   */
  public long dirtyFlags = -1L;

  public RedirectAlertBinding(View view) {
    // Seven slots, 0 through 6, so the highest id index, 6, fits.
    this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private RedirectAlertBinding(View view, Object[] bindings) {
    // Argument order differs from slot order: slot 6 (the other-time-slot button) goes first, then
    // the message from slot 2, the list from 3, the header from 1 and the two return buttons from
    // 4 and 5.
    super(null, view, (CustomButton) bindings[6], (TextView) bindings[2], (ListView) bindings[3], (TextView) bindings[1], (CustomButton) bindings[4], (CustomButton) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding as the root view's tag.
    setRootTag(view);
    invalidateAll();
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
      // Marks the single dirty bit and queues executeBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No data is bound, so only the flags are reset.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id, since this layout declares none.
    return false;
  }
}
