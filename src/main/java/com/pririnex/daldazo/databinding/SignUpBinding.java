/*
 * Binds a sign-up screen from an inflated view. mapBindings fills a seven-slot array, and the
 * ProgressScrollBinding parent receives the logo, scroll view, progress bar, button, recycler view
 * and an optional nested terms binding; the constructor then tags the root and invalidates.
 * Rebinding only clears a pending flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class SignUpBinding extends ProgressScrollBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, marking everything pending until invalidateAll in the constructor sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.youaccept, 2);
        viewIndexes.put(R.id.logoImageView, 3);
        viewIndexes.put(R.id.signUpRecyclerView, 4);
        viewIndexes.put(R.id.signUpButton, 5);
        viewIndexes.put(R.id.progressBar, 6);
    }

    public SignUpBinding(View view) {
        // Seven slots: indexes 2 to 6 come from viewIndexes, and slots 0 and 1, which are outside
        // the table, are read as the NestedScrollView and a LinearLayout.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, viewIndexes));
    }

    private SignUpBinding(View view, Object[] bindings) {
        // Slot 2 is the youaccept view. When present it is wrapped with TermsAcceptBinding.bind;
        // when absent, null is passed, so the parent gets no terms binding.
        super(null, view, (AppCompatImageView) bindings[3], (NestedScrollView) bindings[0], (ProgressBar) bindings[6], (CustomButton) bindings[5], (RecyclerView) bindings[4], bindings[2] != null ? TermsAcceptBinding.bind((View) bindings[2]) : null);
        // Both tags are cleared before setRootTag(view) stores this binding on the root.
        this.scrollView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every id is refused with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
