/*
 * Binds the stamp details screen, a ScrollView root with fourteen mapped views, onto
 * FoodcourtListBinding. The public constructor asks mapBindings for fifteen slots. The middle
 * constructor casts ten of them into the parameter order of the base constructor, reads the other
 * four, and then tags the root and requests a rebind. The screen takes no variables and observes
 * nothing, so the rebind cycle only moves mDirtyFlags from 1 to 0.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class StampDetailsBinding extends FoodcourtListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 14 come from these puts in order; slot 0 is the ScrollView root, hence the count
    // 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stampDetailsRootLayoutBanner, 1);
    sViewsWithIds.put(R.id.stampDetailsBannerImage, 2);
    sViewsWithIds.put(R.id.stampDetailsSummaryTitle, 3);
    sViewsWithIds.put(R.id.stampDetailsStamps, 4);
    sViewsWithIds.put(R.id.stampDetailsSlotRecyclerView, 5);
    sViewsWithIds.put(R.id.rewardStatus, 6);
    sViewsWithIds.put(R.id.stampDetailsDisclaimer, 7);
    sViewsWithIds.put(R.id.stampDetailsText, 8);
    sViewsWithIds.put(R.id.stampDetailsExpiryTitle, 9);
    sViewsWithIds.put(R.id.stampDetailsExpiryDetails, 10);
    sViewsWithIds.put(R.id.stampDetailsCollectionParent, 11);
    sViewsWithIds.put(R.id.stampDetailsCollectionTitle, 12);
    sViewsWithIds.put(R.id.stampDetailsCollectionRecyclerView, 13);
    sViewsWithIds.put(R.id.stampDetailsTermsConditions, 14);
  }
  /**
   * Starts at -1, so the binding reads as pending from construction.
   */
  public long mDirtyFlags = -1;

  public StampDetailsBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
  }

  private StampDetailsBinding(View root, Object[] bindings) {
    // Parameter order is not slot order: for example, rewardStatus comes first but is slot 6,
    // while the banner image in slot 2 comes second.
    this(null, root, (ImageView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[11], (RecyclerView) bindings[13], (TextView) bindings[7], (TextView) bindings[10], (CardView) bindings[1], (RecyclerView) bindings[5], (CustomTextView) bindings[14], (TextView) bindings[8]
      );
    // These views keep no field; the casts only check the inflated layout
    TextView stampDetailsCollectionTitle = (TextView) bindings[12];
    TextView stampDetailsExpiryTitle = (TextView) bindings[9];
    FrameLayout stampDetailsStamps = (FrameLayout) bindings[4];
    TextView stampDetailsSummaryTitle = (TextView) bindings[3];
    ((ScrollView) bindings[0]).setTag(null);
setRootTag(root);
    invalidateAll();
  }

  private StampDetailsBinding(Object bindingComponent, View root, ImageView rewardStatus,
      ImageView stampDetailsBannerImage, LinearLayout stampDetailsCollectionParent,
      RecyclerView stampDetailsCollectionRecyclerView,
      TextView stampDetailsDisclaimer, TextView stampDetailsExpiryDetails,
      CardView stampDetailsRootLayoutBanner,
      RecyclerView stampDetailsSlotRecyclerView, CustomTextView stampDetailsTermsConditions,
      TextView stampDetailsText) {
    // Forwards the ten views unchanged, in the order FoodcourtListBinding takes them.
    super(bindingComponent, root, rewardStatus, stampDetailsBannerImage,
        stampDetailsCollectionParent, stampDetailsCollectionRecyclerView,
        stampDetailsDisclaimer, stampDetailsExpiryDetails,
        stampDetailsRootLayoutBanner, stampDetailsSlotRecyclerView,
        stampDetailsTermsConditions, stampDetailsText);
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
    // Nothing is written to any view; clearing the flag is the whole binding pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so no change can trigger a rebind.
        return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
