/*
 * Binds the cart screen layout. A static table maps view ids to array slots, mapBindings walks the
 * root view to fill an array with those views, and the constructor casts the slots and hands them
 * to ScreenBindingBase. The layout has no variables, so setVariable always returns false and
 * executeBindings only clears the dirty flag that invalidateAll sets and hasPendingBindings
 * reports.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class CartFragmentBinding extends ScreenBindingBase {

    /**
     * Slot 0 is left for the root view. The ids listed here take slots 1 to 11, which must stay
     * below the count of 12 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.clearCartButton, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.linearLayout5, 4);
        sViewsWithIds.put(R.id.paymentCartScrollview, 5);
        sViewsWithIds.put(R.id.paymentandcartcontainer, 6);
        sViewsWithIds.put(R.id.totalCaloriesTextView, 7);
        sViewsWithIds.put(R.id.textViewFoodCourt, 8);
        sViewsWithIds.put(R.id.cartItemRecyclerView, 9);
        sViewsWithIds.put(R.id.placeOrderButton, 10);
        sViewsWithIds.put(R.id.progressCircular, 11);
    }

    public CartFragmentBinding(View root) {
        // 12 is the array size: the root in slot 0 plus the eleven mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private CartFragmentBinding(View root, Object[] bindings) {
        // Arguments are cast by slot, so each cast must match the view type in the layout. For
        // example, slot 10 (placeOrderButton) is cast to CustomButton, and a mismatch throws
        // ClassCastException at construction.
        super(null, root, (RecyclerView) bindings[9], (CustomTextView) bindings[2],
                (NestedScrollView) bindings[5], (LinearLayout) bindings[6],
                (CustomButton) bindings[10], (ConstraintLayout) bindings[11],
                (CustomTextView) bindings[8], (Toolbar) bindings[1],
                (TextView) bindings[7]);
        // All bits are set here until invalidateAll below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout container = (ConstraintLayout) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be fetched back from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no variables to write, so a pass only clears the flag that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
