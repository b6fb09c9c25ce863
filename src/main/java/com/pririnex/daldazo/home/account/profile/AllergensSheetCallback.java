/*
 * Fades ProfileActivity's content while its bottom sheet is expanded and restores full opacity for
 * any other state. The activity's binding is read on each state change, so the callback must fire
 * only once the binding exists; otherwise it throws UninitializedPropertyAccessException.
 */
package com.pririnex.daldazo.home.account.profile;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pririnex.daldazo.databinding.AbstractMainScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AllergensSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ProfileActivity activity;

    public AllergensSheetCallback(ProfileActivity profileActivity) {
        super();
        this.activity = profileActivity;
    }

    /**
     * Alpha does not follow the drag; it changes only when the state changes.
     */
    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int i) {
        ProfileActivity profileActivity = this.activity;
        // Dim the content behind the sheet while it is expanded (state 3).
        if (i == 3) {
            AbstractMainScreenBinding abstractMainScreenBinding = profileActivity.binding;
            if (abstractMainScreenBinding != null) {
                abstractMainScreenBinding.contentLayout.setAlpha(0.2f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        // Any other state, such as dragging (1), collapsed (4) or hidden (5), resets alpha to 1,
        // so the dim lifts as soon as a drag begins.
        AbstractMainScreenBinding abstractMainScreenBinding2 = profileActivity.binding;
        if (abstractMainScreenBinding2 != null) {
            abstractMainScreenBinding2.contentLayout.setAlpha(1.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
