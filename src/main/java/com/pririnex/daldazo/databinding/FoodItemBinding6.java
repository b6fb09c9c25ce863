/*
 * Binds a food item card through ItemCardBinding, taking its views directly instead of mapping
 * them from a root. Unlike its sibling bindings, it leaves mDirtyFlags at zero and never calls
 * invalidateAll itself. No rebind is pending until a caller invalidates it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class FoodItemBinding6 extends ItemCardBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.foodItemLinearLayout, 1);
    sViewsWithIds.put(R.id.flagTextView, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.selectedImageView, 4);
  }
  /**
   * Defaults to 0, so hasPendingBindings returns false right after construction.
   */
  public long mDirtyFlags;

  public FoodItemBinding6(View root, ImageView imageView, TextView priceTextView,
      TextView titleTextView, CardView userCardView, Object bindingComponent) {
    // Arguments go to ItemCardBinding in the order its constructor takes them, with root first and
    // bindingComponent last.
    super(root, imageView, priceTextView, titleTextView, userCardView, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses 2 rather than 1; any nonzero value reads as pending in hasPendingBindings.
        mDirtyFlags = 2;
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
