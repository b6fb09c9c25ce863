/*
 * Binds a layout whose root is a CardView and whose only tracked child, autoText, is handed to
 * AutoCompleteInputBinding as an AppCompatAutoCompleteTextView. The public constructor scans the
 * view tree once, and the private one casts the results and marks the binding dirty. Since no
 * variables are accepted, a rebind only clears that flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class AutoCompleteBindingImpl extends AutoCompleteInputBinding {
    /**
     * Maps each tracked child id to its slot in the array that mapBindings returns; slot 0 belongs
     * to the root.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndices.put(R.id.autoText, 1);
    }

    public AutoCompleteBindingImpl(View view) {
        // The size 2 covers the root in slot 0 and autoText in slot 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdIndices));
    }

    private AutoCompleteBindingImpl(View view, Object[] objArr) {
        super(null, view, (AppCompatAutoCompleteTextView) objArr[1]);
        this.mDirtyFlags = -1;
        ((CardView) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.p
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.p
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.p
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
