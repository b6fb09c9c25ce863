/*
 * Concrete binding that shows one Slot's seat counts and times in text views. setSlot stores the
 * slot, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits, and if either is set it reads the slot and writes five text views; with a
 * null slot the counts show "0" and the two time views get null text.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.foodcourt.Slot;

public final class SlotDetailBindingImpl extends SlotItemBinding {
   /**
    * Gives twelve layout ids indices 6 to 17; the constructor here receives its views directly and
    * does not read this map.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Zero until setSlot or invalidateAll runs, since the constructor does not call invalidateAll.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.constraintLayout4, 6);
      viewIndexes.put(R.id.linearLayout8, 7);
      viewIndexes.put(R.id.linearLayout6, 8);
      viewIndexes.put(R.id.linearLayout9, 9);
      viewIndexes.put(R.id.dietaryTextView5, 10);
      viewIndexes.put(R.id.selectedTileTextView, 11);
      viewIndexes.put(R.id.dietaryTextView2, 12);
      viewIndexes.put(R.id.slotStatusView, 13);
      viewIndexes.put(R.id.statusCardView, 14);
      viewIndexes.put(R.id.passProgressTextView, 15);
      viewIndexes.put(R.id.slotBookTextView, 16);
      viewIndexes.put(R.id.progressBar, 17);
   }

   /**
    * All eleven views pass to SlotItemBinding in the given order; executeBindings later writes
    * five of them.
    */
   public SlotDetailBindingImpl(Object bindingComponent, View root, TextView slotDescriptionTextView, TextView slotLabelTextView, TextView slotPriceTextView, TextView textView, CardView cardView, ProgressBar progressBar, TextView slotStatusTextView, TextView secondTextView, LinearLayout linearLayout, CardView secondCardView, TextView slotTimeTextView) {
      super(bindingComponent, root, slotDescriptionTextView, slotLabelTextView, slotPriceTextView, textView, cardView, progressBar, slotStatusTextView, secondTextView, linearLayout, secondCardView, slotTimeTextView);
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Slot slot = this.slot;
      // 3 covers the slot bit 0x1 and the rebind-all bit 0x2; when neither is set the views are
      // left untouched.
      long slotDirty = dirty & 3L;
      String availableText = null;
      String bookedText = null;
      String exitBy = null;
      String entryTime = null;
      String maxSeatsText = null;
      if (slotDirty != 0L) {
         int maxSeats;
         int available;
         int booked;
         // Example: a slot with max_seats 40, available 12 and booked 28 gives the strings "40",
         // "12" and "28".
         if (slot != null) {
            entryTime = slot.getEntryTime();
            maxSeats = slot.getMax_seats();
            available = slot.getAvailable();
            exitBy = slot.getExitBy();
            booked = slot.getBooked();
         } else {
            // Without a slot the counts become 0, while entryTime and exitBy stay null.
            maxSeats = 0;
            available = 0;
            booked = 0;
         }

         // Each count becomes its decimal text, for example 0 becomes "0".
         maxSeatsText = "" + maxSeats;
         availableText = "" + available;
         bookedText = "" + booked;
      }

      if (slotDirty != 0L) {
         // The mapping is fixed: available to slotDescriptionTextView, booked to
         // slotLabelTextView, exitBy to slotPriceTextView, entryTime to slotStatusTextView and max
         // seats to slotTimeTextView; changing what a view shows means changing these lines.
         TextViewBindingAdapter.setText(this.slotDescriptionTextView, availableText);
         TextViewBindingAdapter.setText(this.slotLabelTextView, bookedText);
         TextViewBindingAdapter.setText(this.slotPriceTextView, exitBy);
         TextViewBindingAdapter.setText(this.slotStatusTextView, entryTime);
         TextViewBindingAdapter.setText(this.slotTimeTextView, maxSeatsText);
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
         // 2 is the rebind-all bit inside the 0x3 mask, so a full pass rewrites all five views
         // from the current slot.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered, so changes inside a Slot object do not trigger a rebind; call
      // setSlot again to refresh the text.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only BR.slot is accepted; any other id returns false.
      if (BR.slot == variableId) {
         setSlot((Slot) variable);
      } else {
         return false;
      }
      return true;
   }

   public final void setSlot(Slot slot) {
      this.slot = slot;
      synchronized (this) {
         // Bit 0x1 is enough for executeBindings to refresh the five text views from the new slot;
         // a null slot is allowed and shows zero counts.
         dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.slot);
      requestRebind();
   }
}
