/*
 * Binds the login screen layout, which holds an included bottom_sheet_login layout, so each
 * operation here is also forwarded to that nested binding. Views are resolved once through
 * mapBindings into 26 slots and passed to LoginContentBinding, and the included binding is
 * attached with setContainedBinding. The layout has no bound expressions of its own. dirtyFlags
 * only records a full invalidation (bit 1) or a change reported by the nested binding (bit 0).
 * executeBindings clears it and then runs the nested pass, and hasPendingBindings is true when
 * either binding is dirty.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class LoginBinding extends LoginContentBinding {

    /**
     * 26 slots: the root at 0, the include host at 1, the included binding at 2, and the mapped
     * ids below at 3 to 25.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // the bottom_sheet_login layout is included at index 2 inside the view at index 1
        final String[] includedLayouts = {"bottom_sheet_login"};
        // Arguments are the host slot 1, then parallel one-entry arrays of layout name, target
        // slot 2 and layout resource.
        sIncludes.setIncludes(1, includedLayouts, new int[]{2}, new int[]{R.layout.bottom_sheet_login});
        final SparseIntArray sViewsWithIds2 = new SparseIntArray();
        (sViewsWithIds = sViewsWithIds2).put(R.id.logoImageView, 3);
        LoginBinding.sViewsWithIds.put(R.id.welcomeMessageTextView, 4);
        LoginBinding.sViewsWithIds.put(R.id.socialLoginMessage, 5);
        LoginBinding.sViewsWithIds.put(R.id.socialOrSSOLoginRecyclerView, 6);
        LoginBinding.sViewsWithIds.put(R.id.orViw, 7);
        LoginBinding.sViewsWithIds.put(R.id.customButton, 8);
        LoginBinding.sViewsWithIds.put(R.id.orTextView, 9);
        LoginBinding.sViewsWithIds.put(R.id.customButton2, 10);
        LoginBinding.sViewsWithIds.put(R.id.logInMessage, 11);
        LoginBinding.sViewsWithIds.put(R.id.loginEmailEditText, 12);
        LoginBinding.sViewsWithIds.put(R.id.mobileView, 13);
        LoginBinding.sViewsWithIds.put(R.id.countryCodeView, 14);
        LoginBinding.sViewsWithIds.put(R.id.flagTextView, 15);
        LoginBinding.sViewsWithIds.put(R.id.countryCodeTextView, 16);
        LoginBinding.sViewsWithIds.put(R.id.mobileNumberEditText, 17);
        LoginBinding.sViewsWithIds.put(R.id.signUpLayOut, 18);
        LoginBinding.sViewsWithIds.put(R.id.signUpLabel, 19);
        LoginBinding.sViewsWithIds.put(R.id.signUpButton, 20);
        LoginBinding.sViewsWithIds.put(R.id.supportLayout, 21);
        LoginBinding.sViewsWithIds.put(R.id.helpButton, 22);
        LoginBinding.sViewsWithIds.put(R.id.sendOTPButton, 23);
        LoginBinding.sViewsWithIds.put(R.id.progressCircle, 24);
        LoginBinding.sViewsWithIds.put(R.id.paymentProgressBar, 25);
    }

    public LoginBinding(final View view) {
        // Passing sIncludes makes mapBindings also fill slot 2 with the nested binding.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 26, sIncludes, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
    private LoginBinding(final View view, final Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; for example,
        // countryCodeTextView comes first from slot 16, and loginSheet is the eleventh view, from
        // slot 2.
        super(null, view, (AppCompatTextView) bindings[16], (CardView) bindings[14], (TextView) bindings[15], (TextView) bindings[22], (TextView) bindings[11], (EditText) bindings[12], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatEditText) bindings[17], (LinearLayout) bindings[13], (LoginSheetBinding) bindings[2], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[24], (CustomButton) bindings[23], (CustomTextView) bindings[20], (Group) bindings[18], (TextView) bindings[5], (RecyclerView) bindings[6], (ConstraintLayout) bindings[21], (TextView) bindings[4]);
        final CustomButton customButton = (CustomButton) bindings[8];
        final CustomButton customButton2 = (CustomButton) bindings[10];
        final CustomTextView orTextView = (CustomTextView) bindings[9];
        final ProgressBar paymentProgressBar = (ProgressBar) bindings[25];
        final TextView signUpLabel = (TextView) bindings[19];
        // Fully dirty until invalidateAll at the end narrows it to bit 1.
        this.dirtyFlags = -1L;
        // The include host at slot 1 and the root at slot 0 have their tags cleared before this
        // binding is tagged on the root.
        this.loginLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        final androidx.databinding.ViewDataBinding containedBinding = this.loginSheet;
        // Registers the nested binding as a child of this one; this is skipped if slot 2 came back
        // null.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
	public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The nested pass runs after this binding's own empty pass, so one executeBindings call
        // refreshes the whole screen.
        executeBindingsOn(this.loginSheet);
    }

    @Override
	public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding is clean, so the result then depends on the nested
        // binding alone.
        if (this.loginSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
	public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, separate from bit 0, which onFieldChange sets.
            this.dirtyFlags = 2L;
        }
        // The nested binding is invalidated before the rebind is requested, so both are dirty when
        // the pass runs.
        this.loginSheet.invalidateAll();
        this.requestRebind();
    }

    @Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 is the only observed field handled; any other id is declined.
        if (localFieldId != 0) {
            return false;
        }
		final LoginSheetBinding loginSheetBinding = (LoginSheetBinding) object;
        // Only fieldId 0 is acted on: it sets bit 0 and returns true, which lets the framework
        // schedule a rebind, while other field ids from the nested binding are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Declares no layout variables of its own.
        return false;
    }
}
