/*
 * Binding for an order history card that declares no variables: setVariable rejects every id and
 * onFieldChange never reports a change. Its one dirty bit is set by invalidateAll, which then
 * requests a rebind, and cleared by executeBindings, which touches no view. The card view comes
 * from the caller and is passed to the base class.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class OrderHistoryItemBinding extends CardViewBinding {
  /**
   * Static table that maps the card's child view ids to slots 1 through 20; slot 0 is not listed.
   */
  public static final SparseIntArray orderViewIds = new SparseIntArray();

  public long mDirtyFlags;

  public OrderHistoryItemBinding(Object _bindingComponent, View _root, CardView orderHistoryCardView) {
    super(_bindingComponent, _root, orderHistoryCardView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True between an invalidateAll and the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int i) {
    return false;
  }

  static {
    orderViewIds.put(R.id.restitemrelativelayout, 1);
    orderViewIds.put(R.id.dateview, 2);
    orderViewIds.put(R.id.datenumberview, 3);
    orderViewIds.put(R.id.monthview, 4);
    orderViewIds.put(R.id.restaurant_name, 5);
    orderViewIds.put(R.id.orderidTextView, 6);
    orderViewIds.put(R.id.priceAndOrderStatusLinearLayout, 7);
    orderViewIds.put(R.id.orderamount, 8);
    orderViewIds.put(R.id.orderstatustext, 9);
    orderViewIds.put(R.id.textView, 10);
    orderViewIds.put(R.id.additionalfav, 11);
    orderViewIds.put(R.id.orderTypeTextView, 12);
    orderViewIds.put(R.id.order_timestamp, 13);
    orderViewIds.put(R.id.flashOrderButton, 14);
    orderViewIds.put(R.id.order_detail_subitems_text_view, 15);
    orderViewIds.put(R.id.favheartview, 16);
    orderViewIds.put(R.id.gen_invoice, 17);
    orderViewIds.put(R.id.feedbackButton, 18);
    orderViewIds.put(R.id.cancelOrderButton, 19);
    orderViewIds.put(R.id.reorder, 20);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so setting a variable on this layout has no effect.
    return false;
  }
}
