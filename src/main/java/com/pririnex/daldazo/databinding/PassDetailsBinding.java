/*
 * Binds a pass screen to a Slot. setSlot stores the slot, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then copies the slot's date and entry time into titleText and
 * descriptionView. mapBindings fills a nineteen-slot array: slots 3 to 18 come from sViewsWithIds,
 * while slots 0, 1 and 2 hold the root and two views that are not in the id map. Bit 0x1 stands
 * for a new slot and 0x2 for a full invalidate, so the mask 0x3 acts on either one.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.models.foodcourt.Slot;

public final class PassDetailsBinding extends SlotItemBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.cardView3, 4);
    sViewsWithIds.put(R.id.passLayout, 5);
    sViewsWithIds.put(R.id.hourGlassImageView, 6);
    sViewsWithIds.put(R.id.materialTextView1, 7);
    sViewsWithIds.put(R.id.materialTextView, 8);
    sViewsWithIds.put(R.id.foodCourtNameTextView, 9);
    sViewsWithIds.put(R.id.seatIDTextView, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.remainingTextView, 12);
    sViewsWithIds.put(R.id.passTimerTextView, 13);
    sViewsWithIds.put(R.id.materialTextView8, 14);
    sViewsWithIds.put(R.id.qrCodeImageView, 15);
    sViewsWithIds.put(R.id.titleTextView, 16);
    sViewsWithIds.put(R.id.doneButton, 17);
    sViewsWithIds.put(R.id.viewOnlyMenuButton, 18);
  }

  /**
   * This stays at -1 until the constructor's invalidateAll replaces it with 0x2. setSlot later ORs
   * in 0x1.
   */
  public long mDirtyFlags = -1L;

  public PassDetailsBinding(View root) {
    // The array has 19 slots, indexes 0 to 18, because the highest mapped index is 18.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
  }

  private PassDetailsBinding(View root, Object[] bindings) {
      super(null, root, (MaterialTextView) bindings[1],
              (ImageView) bindings[11], (CustomButton) bindings[17], (MaterialTextView) bindings[9],
              (AppCompatImageView) bindings[6], (MaterialTextView) bindings[8], (MaterialTextView) bindings[7],
              (MaterialTextView) bindings[14], (MaterialTextView) bindings[2], (ConstraintLayout) bindings[5],
              (MaterialTextView) bindings[13], (AppCompatImageView) bindings[15], (MaterialTextView) bindings[12],
              (TextView) bindings[10], (TextView) bindings[16],
              (CustomButton) bindings[18] );
    // The tags on these two views and on the root are cleared before setRootTag, which then tags
    // the root with this binding.
    this.titleText.setTag(null);
    this.descriptionView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, and the work is done on the copy outside
    // it. A setSlot that arrives mid-update sets a fresh bit and causes another pass instead of
    // being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String slotDateString = null;
    java.lang.String slotEntryTime = null;
    // The slot is read once into a local, so both text updates use the same slot even if setSlot
    // runs meanwhile.
    com.pririnex.daldazo.models.foodcourt.Slot slotValue = this.slot;

    if ((dirtyFlags & 0x3L) != 0) {

            // A null slot leaves both strings null, and those nulls are still passed to the two
            // text views below.
            if (slotValue != null) {
                // read slot.date
                slotDateString = slotValue.getDate();
                // read slot.entryTime
                slotEntryTime = slotValue.getEntryTime();
            }
    }
    // This uses the same mask as above: either a new slot (0x1) or invalidateAll (0x2) pushes both
    // strings to the views. For example, flags 0x2 right after construction with no slot set write
    // nulls to both views.
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, slotDateString);
            TextViewBindingAdapter.setText(this.descriptionView, slotEntryTime);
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
      // The full-invalidate bit is 0x2, which lies outside the 0x1 slot bit, yet the 0x3 mask in
      // executeBindings still covers it.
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
    // Only BR.slot is accepted. If a non-Slot object is passed with that id, the cast throws
    // ClassCastException.
    if (BR.slot == variableId) {
      setSlot((Slot) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * The field is set before the dirty bit is raised, so the rebind reads the new slot.
   * notifyPropertyChanged informs listeners on BR.slot, and requestRebind schedules
   * executeBindings.
   */
  public final void setSlot(Slot slot) {
    this.slot = slot;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.slot);
    requestRebind();
  }
}
