/*
 * Exposes a subscription list item's text views under subscription-specific names by aliasing
 * views that OrderSummaryBindingBase already holds. It has no variables and observes nothing. Its
 * only state is a dirty flag that invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class SubscriptionItemBinding extends OrderSummaryBindingBase {
  public static final SparseIntArray viewIds;
  public final AppCompatTextView subPlanName;
  public final AppCompatTextView startEndDate;
  public final AppCompatTextView nextPickUpDateTextView;
  public final AppCompatTextView subStatus;
  public final AppCompatTextView subDetails;
  public final AppCompatTextView subSettings;
  static {
    // Gives the eleven listed ids slots 1 to 11, leaving 0 for the root.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivSubIcon, 1);
    viewIds.put(R.id.tvSubPlan, 2);
    viewIds.put(R.id.subPlanName, 3);
    viewIds.put(R.id.tvStartEnd, 4);
    viewIds.put(R.id.startEndDate, 5);
    viewIds.put(R.id.tvTimeSlot, 6);
    viewIds.put(R.id.nextPickUpDateTextView, 7);
    viewIds.put(R.id.view1, 8);
    viewIds.put(R.id.subStatus, 9);
    viewIds.put(R.id.subDetails, 10);
    viewIds.put(R.id.subSettings, 11);
  }

  public SubscriptionItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView centerLabelTextView,
      AppCompatTextView centerTextTextView,
      AppCompatTextView centerValueTextView, CardView plansView,
      AppCompatTextView subDetails, AppCompatTextView subSettings,
      AppCompatTextView subStatus, AppCompatTextView subTitleTextView,
      AppCompatTextView titleTextView) {
    // The arguments go to the base in the order received. Which view each alias below holds
    // depends on where the base stores each argument, not on the parameter names here.
    super(_bindingComponent, _root, centerLabelTextView, centerTextTextView, centerValueTextView, plansView, subDetails, subSettings, subStatus, subTitleTextView, titleTextView);
    // The aliases are read after super returns, so each holds the same view object as its base
    // field; for example, subPlanName is labelTextView1.
    this.subPlanName = this.labelTextView1;
    this.startEndDate = this.subtitleTextView;
    this.nextPickUpDateTextView = this.titleTextView;
    this.subStatus = this.labelTextView3;
    this.subDetails = this.amountTextView;
    this.subSettings = this.labelTextView2;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * This is the only place the flag is set. A new binding keeps the default 0 until this runs, so
   * hasPendingBindings returns false right after construction.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
