/*
 * Binds a payment screen that nests an included payment-info layout as a child binding.
 * mapBindings fills 4 slots using both the include table and the id table, and the constructor
 * links the child with setContainedBinding. executeBindings, hasPendingBindings and invalidateAll
 * each forward to the child as well as handling this binding's own flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pririnex.compass.foodbook.R;

public final class PaymentToolbarBinding extends ToolbarBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Registers one include under slot 0, the root; its binding lands in slot 1 and inflates
        // content_payment_info_view.
        includedLayouts.setIncludes(0, new String[]{"content_payment_info_view"}, new int[]{1}, new int[]{R.layout.content_payment_info_view});
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.toolbar, 2);
        viewIdIndices.put(R.id.totalAmountTextView, 3);
    }

    public PaymentToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, includedLayouts, viewIdIndices));
    }

    private PaymentToolbarBinding(View root, Object[] objects) {
        super(null, root, (FoodDetailBindingBase) objects[1], (Toolbar) objects[2], (AppCompatCheckedTextView) objects[3]);
        this.dirtyFlags = -1;
        ViewDataBinding includedBinding = this.toolbarBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((CoordinatorLayout) objects[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 as the full-invalidation bit, which is distinct from the bit 1 that
            // onChangeIncludedLayout sets.
            this.dirtyFlags = 2;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedLayout(fieldId);
    }

    /**
     * Only field id 0 of the included layout marks this binding dirty: onFieldChange(0, obj, 0)
     * ORs in 1 and returns true, while onFieldChange(0, obj, 3) returns false.
     */
    private boolean onChangeIncludedLayout(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
