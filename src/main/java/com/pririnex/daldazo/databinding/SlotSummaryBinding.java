/*
 * Binds a slot summary screen to a Slot. setSlot stores the slot, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then turns the slot's three counts into strings and writes them, along
 * with its entry and exit times, into five text views. mapBindings fills a 27-slot array: slots 6
 * to 26 come from sViewsWithIds, and slots 0 to 5 hold the root RelativeLayout and five text views
 * that are not in the id map. invalidateAll uses bit 0x2, so the 0x3 mask in executeBindings acts
 * on a new slot or a full refresh.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.foodcourt.Slot;

public final class SlotSummaryBinding extends SlotItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 6);
    sViewsWithIds.put(R.id.userNameTextView, 7);
    sViewsWithIds.put(R.id.constraintLayout3, 8);
    sViewsWithIds.put(R.id.constraintLayout4, 9);
    sViewsWithIds.put(R.id.linearLayout8, 10);
    sViewsWithIds.put(R.id.linearLayout6, 11);
    sViewsWithIds.put(R.id.linearLayout9, 12);
    sViewsWithIds.put(R.id.dietaryTextView5, 13);
    sViewsWithIds.put(R.id.selectedTileTextView, 14);
    sViewsWithIds.put(R.id.dietaryTextView2, 15);
    sViewsWithIds.put(R.id.slotAndOrderBookingLayout, 16);
    sViewsWithIds.put(R.id.orderNowButton, 17);
    sViewsWithIds.put(R.id.orderNowTextView, 18);
    sViewsWithIds.put(R.id.generateCafePassButton, 19);
    sViewsWithIds.put(R.id.generateCafePassTextView, 20);
    sViewsWithIds.put(R.id.ownFoodButton, 21);
    sViewsWithIds.put(R.id.name, 22);
    sViewsWithIds.put(R.id.refreshSlotLayout, 23);
    sViewsWithIds.put(R.id.errorMessageTextView, 24);
    sViewsWithIds.put(R.id.refreshSlotButton, 25);
    sViewsWithIds.put(R.id.progressView, 26);
  }

  /**
   * This stays at -1 until the constructor's invalidateAll replaces it with 0x2. setSlot later ORs
   * in 0x1.
   */
  public long mDirtyFlags = -1L;

  public SlotSummaryBinding(View root) {
    // The array has 27 slots, indexes 0 to 26, matching the highest mapped index of 26.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 27, null, sViewsWithIds));
  }

  private SlotSummaryBinding(View root, Object[] bindings) {
      // Slots are passed in SlotItemBaseBinding's parameter order, not in index order. For
      // example, slot 2 goes first and slot 1 goes last.
      super(null, root, (TextView) bindings[2], (AppCompatImageButton) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[24], (CardView) bindings[19], (MaterialTextView) bindings[20], (CardView) bindings[17], (MaterialTextView) bindings[18], (CardView) bindings[21], (ProgressBar) bindings[26], (AppCompatButton) bindings[25], (LinearLayout) bindings[23], (TextView) bindings[4], (LinearLayout) bindings[16], (TextView) bindings[1] );
    // The tags on these five text views and on the root are cleared. setRootTag then tags the root
    // with this binding.
    this.titleTextView.setTag(null);
    this.subtitleTextView.setTag(null);
    this.timeTextView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.dayTextView.setTag(null);
    this.remarkTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and reset under the lock. A setSlot during the update raises a new bit,
    // which schedules another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String entryTime = null;
    com.pririnex.daldazo.models.foodcourt.Slot slotValue = this.slot;
    java.lang.String slotBooked = null;
    // These ints default to 0, so the String.valueOf calls still run when the slot is null and
    // produce "0".
    int slotMax_seats = 0;
    int slotAvailable = 0;
    java.lang.String stringValueOfSlotMax_seats = null;
    java.lang.String stringValueOfSlotAvailable = null;
    java.lang.String exitBy = null;
    int slotBooked1 = 0;

    // One mask covers both sources of work: 0x1 from setSlot and 0x2 from invalidateAll. The
    // counts are converted to strings whether or not a slot is present.
    if ((dirtyFlags & 0x3L) != 0) {

            // With a null slot, the three counts stay 0 and the two times stay null. For example,
            // with no slot the available, booked and max-seat strings are all "0" and the time
            // strings are null.
            if (slotValue != null) {
                // read slot.entryTime
                entryTime = slotValue.getEntryTime();
                // read slot.max_seats
                slotMax_seats = slotValue.getMax_seats();
                // read slot.available
                slotAvailable = slotValue.getAvailable();
                // read slot.exitBy
                exitBy = slotValue.getExitBy();
                // read slot.booked
                slotBooked1 = slotValue.getBooked();
            }

                // read String.valueOf(slot.max_seats)
                stringValueOfSlotMax_seats = java.lang.String.valueOf(slotMax_seats);
                // read String.valueOf(slot.available)
                stringValueOfSlotAvailable = java.lang.String.valueOf(slotAvailable);
                // read String.valueOf(slot.booked)
                slotBooked = java.lang.String.valueOf(slotBooked1);
    }
    // Values go to views by position, not by name. titleTextView gets available, subtitleTextView
    // gets booked, timeTextView gets the exit time, dayTextView gets the entry time and
    // remarkTextView gets max seats. For example, a slot with available 4, booked 6 and max seats
    // 10 shows "4", "6" and "10".
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, stringValueOfSlotAvailable);
            TextViewBindingAdapter.setText(this.subtitleTextView, slotBooked);
            TextViewBindingAdapter.setText(this.timeTextView, exitBy);
            TextViewBindingAdapter.setText(this.dayTextView, entryTime);
            TextViewBindingAdapter.setText(this.remarkTextView, stringValueOfSlotMax_seats);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The full-refresh bit 0x2 is assigned, not ORed, so any pending 0x1 is dropped. The 0x3
      // mask covers both bits anyway, so nothing is missed.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only BR.slot is accepted. Any other id returns false, which tells the caller this layout has
    // no such variable.
    if (BR.slot == variableId) {
      setSlot((Slot) variable);
    } else {
      return false;
    }
    return true;
  }

  public final void setSlot(Slot slot) {
    // The steps run in order: the field is set, bit 0x1 is raised, then come the notification and
    // the rebind. This way the scheduled executeBindings reads the new slot.
    this.slot = slot;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.slot);
    requestRebind();
  }
}
