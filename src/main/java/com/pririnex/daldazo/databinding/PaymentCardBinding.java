/*
 * Binds a selectable payment-card row rooted at a ConstraintLayout. The View constructor finds
 * five child views by id, hands them to the superclass, links the root to this binding and
 * schedules a first rebind. Without variables, executeBindings only clears dirtyFlags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class PaymentCardBinding extends SelectionBaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    @Override // androidx.databinding.p
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.p
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.p
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.p
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Indices are slots in the mapBindings array; slot 0 is reserved for the root.
        sparseIntArray.put(R.id.checkImageView, 1);
        sparseIntArray.put(R.id.cardImageView, 2);
        sparseIntArray.put(R.id.titleTextView, 3);
        sparseIntArray.put(R.id.actionLabelTextView, 4);
        sparseIntArray.put(R.id.insufficientBalanceTextView, 5);
    }

    public PaymentCardBinding(View view) {
        // Six slots: the root at 0 plus indices 1 to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewsWithIds));
    }

    private PaymentCardBinding(View view, Object[] l) {
        // Order follows the superclass parameters, not the slots: actionLabelTextView (slot 4)
        // comes first, then cardImageView (2), checkImageView (1), insufficientBalanceTextView (5)
        // and titleTextView (3).
        super(null, view, (TextView) l[4], (AppCompatImageView) l[2], (AppCompatImageView) l[1], (TextView) l[5], (TextView) l[3]);
        // All bits stay set until invalidateAll replaces the value with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) l[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
