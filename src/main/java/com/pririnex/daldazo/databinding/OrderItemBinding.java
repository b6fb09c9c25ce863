/*
 * Binds one order onto an order card: a header shown only when the order has feedback, the food
 * court name, a line derived from the order, and the order name. setOrder stores the order, sets
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings runs its
 * single section when either bit is set, so both paths redraw the same views. The constructor maps
 * 31 view slots, hands them to the base class, then adds two view references of its own.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.ordersandslots.FoodCourt;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OrderItemBinding extends OrderSummaryBinding {
  public static final SparseIntArray orderViewIds = new SparseIntArray();

  /**
   * The -1 start value is replaced by 2 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  /**
   * Found with findViewById on the root rather than taken from the mapped slots, so it is null if
   * the layout has no such id.
   */
  public final TextView footerText;
  /**
   * The same view as the inherited deliveryTextView, exposed under a second name.
   */
  public final TextView timerText;

  static {
    orderViewIds.put(R.id.orderidTextView, 5);
    orderViewIds.put(R.id.restitemrelativelayout, 6);
    orderViewIds.put(R.id.orderStatuCardView, 7);
    orderViewIds.put(R.id.orderTimer, 8);
    orderViewIds.put(R.id.moreOptions_Imageview, 9);
    orderViewIds.put(R.id.totalAmountLinearLayout, 10);
    orderViewIds.put(R.id.totalAmountTextView, 11);
    orderViewIds.put(R.id.linearLayout7, 12);
    orderViewIds.put(R.id.orderTypeTextView, 13);
    orderViewIds.put(R.id.titleDateAndTimeTextView, 14);
    orderViewIds.put(R.id.order_timestamp, 15);
    orderViewIds.put(R.id.titleSubscriptionEndDate, 16);
    orderViewIds.put(R.id.subscriptionTimestamp, 17);
    orderViewIds.put(R.id.subscriptionEndDateInfoGroup, 18);
    orderViewIds.put(R.id.orderStatuView, 19);
    orderViewIds.put(R.id.orderETATextView, 20);
    orderViewIds.put(R.id.order_detail_subitems_text_view, 21);
    orderViewIds.put(R.id.viewReceiptButton, 22);
    orderViewIds.put(R.id.viewReceiptImage, 23);
    orderViewIds.put(R.id.reOrderButton, 24);
    orderViewIds.put(R.id.reOrderImage, 25);
    orderViewIds.put(R.id.layoutInvoice, 26);
    orderViewIds.put(R.id.invoiceImageView, 27);
    orderViewIds.put(R.id.gen_invoice, 28);
    orderViewIds.put(R.id.feedBackImage, 29);
    orderViewIds.put(R.id.reorder, 30);
  }

  public OrderItemBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 31, null, orderViewIds));
  }

  private OrderItemBinding(View root, Object[] viewObjects) {


    // Arguments follow the base constructor's parameter order, not slot order; each cast throws if
    // the layout has another view type at that slot.
    super(
            null,
            root,
            (AppCompatImageView) viewObjects[29],
            (LinearLayout) viewObjects[4],
            (TextView) viewObjects[1],
            (CustomTextView) viewObjects[28],
            (AppCompatImageView) viewObjects[27],
            (LinearLayout) viewObjects[26],
            (TextView) viewObjects[9],
            (TextView) viewObjects[21],
            (TextView) viewObjects[20],
            (CardView) viewObjects[7],
            (LinearLayout) viewObjects[19],
            (TextView) viewObjects[2],
            (TextView) viewObjects[8],
            (TextView) viewObjects[15],
            (TextView) viewObjects[5],
            (LinearLayout) viewObjects[24],
            (AppCompatImageView) viewObjects[25],
            (ImageView) viewObjects[30],
            (TextView) viewObjects[3],
            (ConstraintLayout) viewObjects[6],
            (Group) viewObjects[18],
            (TextView) viewObjects[17],
            (TextView) viewObjects[14],
            (LinearLayout) viewObjects[10],
            (TextView) viewObjects[11],
            (LinearLayout) viewObjects[22],
            (AppCompatImageView) viewObjects[23]
        );


    // Clears the tags of the mapped views, including the root card at slot 0.
    headerLayout.setTag(null);
    orderIdTextView.setTag(null);
    ((CardView) viewObjects[0]).setTag(null);
    itemCountTextView.setTag(null);
    slotTextView.setTag(null);

    setRootTag(root);
    invalidateAll();
    // executeBindings reads neither of these two fields, so assigning them after invalidateAll
    // does not affect binding.
    this.footerText = root.findViewById(R.id.footerText);
    this.timerText = deliveryTextView;
  }

  @Override
  public final void executeBindings() {
    long fl;
    synchronized(this) {
      // Copied and cleared under the lock, so a bit set by a concurrent setOrder is kept for the
      // next pass.
      fl = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Order order = this.order;

    String restaurantName = null;
    String slotString = null;
    Boolean rating = null;
    int visible = 0;

    // Nonzero for bit 1 (setOrder) or bit 2 (invalidateAll); for example, flags 2 gives 2 & 3 = 2.
    long orderFlags = fl & 3;

    if(orderFlags != 0L){
        // A null order leaves all three values null; an order without a food court leaves only
        // restaurantName null.
        if(order != null){
            rating = order.getFeedback();
            slotString = order.getOrderName();
            FoodCourt foodCourt = order.getFoodcourt();

            if(foodCourt != null){
                restaurantName = foodCourt.getName();
            }
        }

        boolean hasFeedback = false;

        // A null feedback value counts as no feedback, and null is never unboxed.
        if(rating != null) {
          hasFeedback = rating;
        }

        if(orderFlags != 0L) {
          if(hasFeedback) {
            fl = fl | 8L;
          } else {
            fl = fl | 4L;
          }
        }

        // 0 is View.VISIBLE and 4 is View.INVISIBLE. Feedback true shows the header; false or null
        // hides it but keeps its space in the layout.
        if(hasFeedback) {
          visible = 0;
        } else {
          visible = 4;
        }
    }
    // No field has its own bit, so any change to the order rewrites all four views together.
    if((fl & 3) != 0L) {
      this.headerLayout.setVisibility(visible);
      androidx.camera.core.e_2.v0(orderIdTextView, restaurantName);
      androidx.camera.core.impl.utils.r.X(itemCountTextView, order);
      TextViewBindingAdapter.setText(slotTextView, slotString);

    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 alone makes executeBindings rebind everything, because its mask 3 includes it.
      mDirtyFlags = 2;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int i) {
    return false;
  }

  @Override
  public final void setOrder(Order order){
    // The order is stored before the dirty bit is set, so the scheduled rebind sees the new order.
    this.order = order;

    synchronized(this) {
      this.mDirtyFlags |= 1;
    }

    this.notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only BR.order is handled and any other id returns false; a value that is not an Order throws
    // ClassCastException.
    if (BR.order == variableId) {
      setOrder((Order) variable);
    } else {
      return false;
    }
    return true;
  }
}
