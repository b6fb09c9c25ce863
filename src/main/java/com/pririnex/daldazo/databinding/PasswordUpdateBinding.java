/*
 * Concrete binding for the password update form, which has no variables. Views are mapped into an
 * 11-slot array by id, some are handed to the base class, and only a dirty flag is tracked.
 * Rebinding clears the flag and changes no view.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.views.CustomProgressLayout;

public final class PasswordUpdateBinding extends FormBindingBase {

    /**
     * Ids map to slots 1 to 10; slot 0 is the root FrameLayout, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.emailACEditView, 3);
        sViewsWithIds.put(R.id.sendOTPButton, 4);
        sViewsWithIds.put(R.id.textviewpasswordheading, 5);
        sViewsWithIds.put(R.id.OTPCodeEditText, 6);
        sViewsWithIds.put(R.id.passwordEditText, 7);
        sViewsWithIds.put(R.id.confirmPasswordEditText, 8);
        sViewsWithIds.put(R.id.updatePasswordButton, 9);
        sViewsWithIds.put(R.id.customProgressLayout, 10);
    }

    /**
     * Begins as -1. The constructor's invalidateAll sets it to 1 and executeBindings sets it to 0,
     * which is the value hasPendingBindings compares against.
     */
    public long mDirtyFlags = -1L;

    public PasswordUpdateBinding(View view) {
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private PasswordUpdateBinding(View view, Object[] bindings) {
        super(null, view, (EditText) bindings[6], (EditText) bindings[8], (CustomProgressLayout) bindings[10],
                (AutoCompleteTextView) bindings[3], (EditText) bindings[7], (ScrollView) bindings[1],
                (CustomButton) bindings[4], (CustomButton) bindings[9]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, since there are no observed fields to react to.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int localFieldId) {
        return false;
    }

    /**
     * No variables are declared, so every id returns false and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
