/*
 * Concrete bottom-sheet binding with no binding variables. Its public constructor takes
 * already-resolved views, including a nested TermsAcceptBinding, and forwards them unchanged to
 * the BottomSheetLoginBinding constructor. It holds a static map of 14 layout ids to slots 1 to
 * 14. As elsewhere, executeBindings only clears the flags, invalidateAll sets them to 1 and
 * schedules a rebind, and setVariable rejects every id.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class LoginSheetBinding extends BottomSheetLoginBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0 because the constructor never sets it, so hasPendingBindings reports false until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Assigns each of the 14 ids a slot from 1 to 14, leaving slot 0 for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.youAccept, 1);
        viewIds.put(R.id.bottomSheetGreyLine, 2);
        viewIds.put(R.id.logInRecyclerView, 3);
        viewIds.put(R.id.loginChecksRecyclerView, 4);
        viewIds.put(R.id.iAcceptPromotionalNotificationCheckBox, 5);
        viewIds.put(R.id.legalNoticeButton, 6);
        viewIds.put(R.id.helpButton, 7);
        viewIds.put(R.id.buttonContinue, 8);
        viewIds.put(R.id.orViw, 9);
        viewIds.put(R.id.customButton, 10);
        viewIds.put(R.id.orTextView, 11);
        viewIds.put(R.id.customButton2, 12);
        viewIds.put(R.id.ssoLoginRecyclerView, 13);
        viewIds.put(R.id.oldLoginHelpButton, 14);
    }

    /**
     * Views are passed in directly rather than found through mapBindings. The arguments are
     * forwarded in the same order they arrive, so the caller's order must match the parent's
     * parameter list.
     */
    public LoginSheetBinding(Object obj, View view, ImageView imageView, CustomButton customButton, TextView textView, AppCompatCheckBox appCompatCheckBox, CustomTextView customTextView, RecyclerView recyclerView, RecyclerView recyclerView2, ConstraintLayout constraintLayout, TextView textView2, ConstraintLayout constraintLayout2, RecyclerView recyclerView3, TermsAcceptBinding termsAcceptBinding) {
        // Besides this forwarding call, the constructor changes no tags, sets no root tag and
        // schedules no rebind.
        super(obj, view, imageView, customButton, textView, appCompatCheckBox, customTextView, recyclerView, recyclerView2, constraintLayout, textView2, constraintLayout2, recyclerView3, termsAcceptBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
