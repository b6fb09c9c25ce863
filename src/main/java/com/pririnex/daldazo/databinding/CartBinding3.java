/*
 * Binds the cart layout, a LinearLayout root with eleven mapped child views, to BaseBinding.
 * mapBindings fills a twelve-slot array from sViewsWithIds, the constructor reads those slots, and
 * the root is then tagged with this binding. BaseBinding receives no views and no variable is
 * accepted, so invalidateAll, hasPendingBindings and executeBindings only move mDirtyFlags between
 * 1 and 0.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class CartBinding3 extends BaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers 1 to 11 follow the order of these puts. Slot 0 is the root, which gives the
    // count of 12 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scheduledSlotView, 1);
    sViewsWithIds.put(R.id.preorder_imageview, 2);
    sViewsWithIds.put(R.id.scheduledTextView, 3);
    sViewsWithIds.put(R.id.splOfferRelativeLayout, 4);
    sViewsWithIds.put(R.id.splofferimg, 5);
    sViewsWithIds.put(R.id.sploffertext, 6);
    sViewsWithIds.put(R.id.cartItemView, 7);
    sViewsWithIds.put(R.id.cartItemsTextView, 8);
    sViewsWithIds.put(R.id.cartTotalBillTextView, 9);
    sViewsWithIds.put(R.id.proceed, 10);
    sViewsWithIds.put(R.id.clearCartButton, 11);
  }
  /**
   * Starts at -1, so the binding counts as pending until its first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public CartBinding3(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
  }

  private CartBinding3(View root, Object[] bindings) {
    // Passes zero local fields to the base, which matches onFieldChange ignoring every change.
    super(null, root, 0);
    // These views keep no field; the casts only check the inflated layout
    RelativeLayout cartItemView = (RelativeLayout) bindings[7];
    TextView cartItemsTextView = (TextView) bindings[8];
    TextView cartTotalBillTextView = (TextView) bindings[9];
    Button clearCartButton = (Button) bindings[11];
    ImageView preorderImageView = (ImageView) bindings[2];
    Button proceedButton = (Button) bindings[10];
    RelativeLayout scheduledSlotView = (RelativeLayout) bindings[1];
    TextView scheduledTextView = (TextView) bindings[3];
    RelativeLayout splOfferRelativeLayout = (RelativeLayout) bindings[4];
    ImageView splOfferImage = (ImageView) bindings[5];
    TextView splOfferText = (TextView) bindings[6];
    ((LinearLayout) bindings[0]).setTag(null);
setRootTag(root);
    invalidateAll();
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
    // Nothing is bound to the views; clearing the flag under the lock is the whole pass.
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
