/*
 * Builds the OTP verification screen's binding. mapBindings collects the root and twenty views by
 * id, the constructor casts seventeen of them into OtpBindingBase, and invalidateAll marks the
 * binding dirty. There are no variables or observed fields, so executeBindings only clears that
 * flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomOtpEditText;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OtpVerificationBinding extends OtpBindingBase {
  public static final SparseIntArray viewIds;
  static {
    // The ids take slots 1 to 20 in the order listed; slot 0 is the root ConstraintLayout.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.linearLayout2, 1);
    viewIds.put(R.id.logoImageView, 2);
    viewIds.put(R.id.userNameTextView, 3);
    viewIds.put(R.id.userMobileNoTextView, 4);
    viewIds.put(R.id.titleMessageTextvIew, 5);
    viewIds.put(R.id.otpView, 6);
    viewIds.put(R.id.otpOneEditText, 7);
    viewIds.put(R.id.resendButtonForEmail, 8);
    viewIds.put(R.id.secondaryOTPLabel, 9);
    viewIds.put(R.id.secondaryOTPView, 10);
    viewIds.put(R.id.otpTwoEditText, 11);
    viewIds.put(R.id.resendButton, 12);
    viewIds.put(R.id.resendLabelTextView, 13);
    viewIds.put(R.id.whatsappButton, 14);
    viewIds.put(R.id.smsButton, 15);
    viewIds.put(R.id.whatsappGroup, 16);
    viewIds.put(R.id.helpButton, 17);
    viewIds.put(R.id.textviewrescue, 18);
    viewIds.put(R.id.verifyNumberButton, 19);
    viewIds.put(R.id.progressBar, 20);
  }

  public OtpVerificationBinding(View root) {
    // 21 slots: the root plus the twenty ids.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 21, null, viewIds));
  }

  // bindings holds the mapped views of the layout, indexed as in viewIds; index 0 is the root
  private OtpVerificationBinding(View root, Object[] bindings) {
    // Slots 1, 6 and 18 (linearLayout2, otpView, textviewrescue) are mapped but not passed on.
    // Each cast must match the layout's view class, or construction throws ClassCastException. For
    // example, helpButton (slot 17) must be a CustomTextView, and whatsappButton and smsButton
    // (slots 14 and 15) must be MaterialButtons.
    super(null, root, (CustomTextView) bindings[17], (ImageView) bindings[2],
        (CustomOtpEditText) bindings[7], (CustomOtpEditText) bindings[11],
        (ProgressBar) bindings[20], (TextView) bindings[12], (TextView) bindings[8],
        (TextView) bindings[13], (TextView) bindings[9], (CardView) bindings[10],
        (MaterialButton) bindings[15], (TextView) bindings[5], (TextView) bindings[4],
        (TextView) bindings[3], (CustomButton) bindings[19], (MaterialButton) bindings[14],
        (Group) bindings[16]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This runs after the all-ones field initializer, leaving 0x1 and a rebind requested.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so running bindings only clears the flag; after that,
        // hasPendingBindings returns false.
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

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this layout has.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
