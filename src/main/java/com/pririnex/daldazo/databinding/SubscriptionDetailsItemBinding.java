/*
 * Wraps a subscription day row, finding its day label, meals and status texts by ID. It binds no
 * variables, so its dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class SubscriptionDetailsItemBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final TextView dayLabelText;
    public final TextView mealsText;
    public final TextView statusText;

    public SubscriptionDetailsItemBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private SubscriptionDetailsItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // These lookups use findViewById instead of the mapped array, so a missing ID leaves the
        // field null rather than failing here.
        this.dayLabelText = root.findViewById(R.id.dayLabelText);
        this.mealsText = root.findViewById(R.id.mealsText);
        this.statusText = root.findViewById(R.id.statusText);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
