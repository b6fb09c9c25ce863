/*
 * Binds the feedback form layout, which has no data variables, by locating its sixteen views and
 * handing eleven of them to FeedbackDialogBinding. The static map gives each view id a slot from 1
 * to 15, slot 0 being the root ConstraintLayout. The public constructor asks mapBindings for 16
 * slots and the private one casts each slot to its view type. After setup, invalidateAll marks the
 * binding dirty and executeBindings only clears that mark.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class FeedbackFormBinding extends FeedbackDialogBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.feedbackTitle_TextView, 1);
    viewIndexMap.put(R.id.divider1, 2);
    viewIndexMap.put(R.id.feedbackTitle2_TextView, 3);
    viewIndexMap.put(R.id.divider2, 4);
    viewIndexMap.put(R.id.dateTime_CL, 5);
    viewIndexMap.put(R.id.dateTitle_TextView, 6);
    viewIndexMap.put(R.id.date_TextView, 7);
    viewIndexMap.put(R.id.timeTitle_TextView, 8);
    viewIndexMap.put(R.id.time_TextView, 9);
    viewIndexMap.put(R.id.itemsDetailTitle_TextView, 10);
    viewIndexMap.put(R.id.itemsOrdered_RecyclerView, 11);
    viewIndexMap.put(R.id.totalTitle_TextView, 12);
    viewIndexMap.put(R.id.total_TextView, 13);
    viewIndexMap.put(R.id.giveFeedback_Button, 14);
    viewIndexMap.put(R.id.skip_Button, 15);
  }

  public FeedbackFormBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 16, null, viewIndexMap));
  }

  private FeedbackFormBinding(View root, Object[] bindings) {
    // Slots are picked out of layout order to fit the superclass's parameters: the date text is
    // slot 7 but comes first, the date and time layout (slot 5) second.
    super(null, root, (TextView) bindings[7], (ConstraintLayout) bindings[5], (TextView) bindings[3],
        (TextView) bindings[1], (CustomButton) bindings[14], (TextView) bindings[10], (RecyclerView) bindings[11],
        (CustomTextView) bindings[15], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[12]);
    // Slots 6, 2, 4 and 8 are cast here but stored in no field, so only the eleven views passed
    // above are reachable from the binding.
    TextView dateTitleTextView = (TextView) bindings[6];
    View divider1 = (View) bindings[2];
    View divider2 = (View) bindings[4];
    TextView timeTitleTextView = (TextView) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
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
      mDirtyFlags = 1L;
    }
    requestRebind();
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
