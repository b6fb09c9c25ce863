/*
 * Binding for the order QR code card, with no data variables, built from views passed straight in:
 * a clear-order button, a generate button, a progress bar, the QR image, a title, a disclaimer
 * text, a card and a layout, all forwarded to ButtonCardBindingBase. The static map assigns its
 * eight ids slots 1 to 8. The dirty flag starts at 0, so nothing is pending until invalidateAll
 * sets it to 1, and executeBindings only clears it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomMaterialButton;

public final class OrderQrCodeBinding extends ButtonCardBindingBase {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long mDirtyFlags;

  static {
    viewIndexMap.put(R.id.qrCodeImageView, 1);
    viewIndexMap.put(R.id.disableQRBeforePrepared, 2);
    viewIndexMap.put(R.id.titleTextView, 3);
    viewIndexMap.put(R.id.orderButtonBarrier, 4);
    viewIndexMap.put(R.id.clearOrderButton, 5);
    viewIndexMap.put(R.id.generateQrCodeButton, 6);
    viewIndexMap.put(R.id.progressBar, 7);
    viewIndexMap.put(R.id.foodDisclaimerTextView, 8);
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

  /**
   * Arguments go to ButtonCardBindingBase unchanged and in the same order, so both parameter lists
   * must stay aligned.
   */
  public OrderQrCodeBinding(Object bindingComponent, View root, CustomButton clearOrderButton, CardView cardView,
      TextView foodDisclaimerTextView, CustomMaterialButton generateQrCodeButton, ConstraintLayout layout,
      ProgressBar progressBar, ImageView qrCodeImageView, TextView titleTextView) {
    super(bindingComponent, root, clearOrderButton, cardView, foodDisclaimerTextView, generateQrCodeButton, layout,
        progressBar, qrCodeImageView, titleTextView);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
