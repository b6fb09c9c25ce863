/*
 * Binding for a card with an image and a title, with no data variables, built from views passed
 * straight to CardImageBindingBase rather than mapped from a root. Its static map gives the image
 * and title ids slots 1 and 2. The dirty flag starts at 0, so hasPendingBindings stays false until
 * invalidateAll sets it to 1, and executeBindings resets it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class ImageTitleCardBinding extends CardImageBindingBase {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags;

  static {
    viewIndexMap.put(R.id.vImage, 1);
    viewIndexMap.put(R.id.vTitle, 2);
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
      // Any nonzero value means pending, so 1 is enough; requestRebind then schedules
      // executeBindings to clear it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ImageTitleCardBinding(Object bindingComponent, View root, CardView cardView, AppCompatImageView imageView,
      TextView titleTextView) {
    super(bindingComponent, root, cardView, imageView, titleTextView);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
