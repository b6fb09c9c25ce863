/*
 * Concrete binding that shows an order's discount and total from the view model's LiveData.
 * setViewModel and LiveData change callbacks set bits in dirtyFlags and request a rebind;
 * executeBindings then snapshots and clears the bits, re-reads only the values whose bits are set,
 * re-registers the matching observers and writes the text views. onFieldChange maps observer id 0
 * to the discount bit and id 1 to the total bit, matching the ids passed to
 * updateLiveDataRegistration.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.home.history.OrderHistoryViewModel;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.utils.AppUtils;

public final class OrderHistoryBindingImpl extends OrderHistoryBinding2 {
   /**
    * Holds indices 3 to 15 for views found by id; slots 0, 1 and 2 have no entry here and are read
    * as the root, the discount text and the total text.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   // Bits: 0x1 discount changed, 0x2 total changed, 0x4 view model changed, 0x10 rebind all.
   public long dirtyFlags = -1L;

   static {
      viewIndexes.put(R.id.goBack_ImageView, 3);
      viewIndexes.put(R.id.screenTitle_TextView, 4);
      viewIndexes.put(R.id.clearCartButton, 5);
      viewIndexes.put(R.id.nestedScrollView2, 6);
      viewIndexes.put(R.id.orderDetailsCard, 7);
      viewIndexes.put(R.id.title_TextView, 8);
      viewIndexes.put(R.id.orderItems_RecyclerView, 9);
      viewIndexes.put(R.id.discountCard, 10);
      viewIndexes.put(R.id.refundPolicy_TextView, 11);
      viewIndexes.put(R.id.messageTextView, 12);
      viewIndexes.put(R.id.doneButton, 13);
      viewIndexes.put(R.id.progressBar, 14);
      viewIndexes.put(R.id.progressLayout, 15);
   }

   public OrderHistoryBindingImpl(View root) {
      // 16 slots are needed so the largest index, 15 for progressLayout, fits.
      this(root, ViewDataBinding.mapBindings(null, root, 16, null, viewIndexes));
   }

   private OrderHistoryBindingImpl(View root, Object[] boundViews) {
      // Only boundViews[1] and [2] are written by executeBindings; the other views are handed to
      // the parent as plain references.
      super(null, root, (TextView) boundViews[5], (ConstraintLayout) boundViews[10], (TextView) boundViews[1], (CustomButton) boundViews[13], (ImageView) boundViews[3], (TextView) boundViews[12], (RecyclerView) boundViews[9], (ProgressBar) boundViews[14], (ConstraintLayout) boundViews[15], (TextView) boundViews[11], (TextView) boundViews[2]);
      // The views found by tag have their tags cleared once mapping is done.
      this.discountTextView.setTag(null);
      ((ConstraintLayout) boundViews[0]).setTag(null);
      this.totalTextView.setTag(null);
      this.setRootTag(root);
      // Replaces the initial -1 with the rebind-all bit 0x10, so the first executeBindings reads
      // both values.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Snapshot and reset under the lock, so a change arriving during binding sets fresh bits
         // and leads to another pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      OrderHistoryViewModel model = this.viewModel;
      double discount;
      double total;
      // 0x17 is the union of the discount mask 0x15 and the total mask 0x16; if neither applies,
      // both values stay 0.0 and nothing below is written.
      if ((0x17L & dirty) != 0L) {
         if ((dirty & 0x15L) != 0L) {
            MutableLiveData discountData;
            if (model != null) {
               discountData = model.discountAmount;
            } else {
               discountData = null;
            }

            // Observes the current discount LiveData under id 0, so a later change reaches
            // onFieldChange with localFieldId 0; with a new view model the observed object is
            // swapped.
            this.updateLiveDataRegistration(0, discountData);
            Double value;
            if (discountData != null) {
               value = (Double) discountData.getValue();
            } else {
               value = null;
            }

            // A missing view model, LiveData or value all yield 0.0; for example a null getValue()
            // shows a zero amount with no minus sign.
            if (value != null) {
               discount = value;
            } else {
               discount = 0.0D;
            }
         } else {
            discount = 0.0D;
         }

         if ((dirty & 0x16L) != 0L) {
            MutableLiveData totalData;
            if (model != null) {
               totalData = model.totalAmount;
            } else {
               totalData = null;
            }

            // Id 1 ties this LiveData to the total bit 0x2 set in onFieldChange.
            this.updateLiveDataRegistration(1, totalData);
            Double value;
            if (totalData != null) {
               value = (Double) totalData.getValue();
            } else {
               value = null;
            }

            // Same fallback as the discount: only a non-null Double is unboxed.
            total = value == null ? 0.0D : value.doubleValue();
         } else {
            total = 0.0D;
         }
      } else {
         discount = 0.0D;
         total = 0.0D;
      }

      // Example: after onFieldChange(0, x, 0) dirty is 0x1; 0x1 & 0x15 is nonzero so the discount
      // text updates, while 0x1 & 0x16 is 0 and the total view is left as it was.
      if ((0x15L & dirty) != 0L) {
         TextView discountView = this.discountTextView;
         String amountText = androidx.core.view.s.D(AppUtils.formatPrice(discount), null, false, 3);
         // A positive discount is shown as a deduction.
         discountView.setText(discount > 0.0D ? "-" + amountText : amountText);
      }

      // Example: setViewModel sets 0x4, which lies in both 0x15 and 0x16, so both the discount and
      // the total are refreshed.
      if ((dirty & 0x16L) != 0L) {
         androidx.camera.core.impl.utils.r.T(this.totalTextView, total);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 16 is 0x10, the bit present in both masks, so a full pass refreshes both views.
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // localFieldId 1 is the total LiveData registered in executeBindings; any other id besides 0
      // is ignored.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         // fieldId 0 denotes a change to the whole object; other field ids are not treated as a
         // change.
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if (fieldId == 0) {
         synchronized (this) {
            // Marks only the discount for rebinding; returning true lets the base class schedule
            // the rebind.
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Any id other than BR.viewModel returns false so the caller knows the variable was not
      // used.
      if (BR.viewModel == variableId) {
         setViewModel((OrderHistoryViewModel) variable);
      } else {
         return false;
      }
      return true;
   }

   public final void setViewModel(OrderHistoryViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 0x4 falls in both masks, so the next pass re-reads and re-registers both LiveData.
         dirtyFlags |= 0x4L;
      }
      // Listeners of this binding's viewModel property are told of the change, then requestRebind
      // schedules executeBindings.
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
   }
}
