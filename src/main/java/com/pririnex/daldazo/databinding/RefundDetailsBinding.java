/*
 * Binds a RefundDetails object's amount and title to two text views. setRefundDetails stores the
 * object and sets bit 1, and invalidateAll sets bit 2. executeBindings takes both bits under the
 * lock and writes the two texts when either is set.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.order.RefundDetails;

public final class RefundDetailsBinding extends RefundBaseBinding {
    public long dirtyFlags;

    public RefundDetailsBinding(View view) {
        // No id map is given, so the three slots are filled only from binding tags. Slot 0 is the
        // root ConstraintLayout, and slots 1 and 2 are the text views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private RefundDetailsBinding(View view, Object[] views) {
        super(null, view, (TextView) views[2], (TextView) views[1]);
        // Replaced by invalidateAll below, so the first pass runs with bit 2.
        this.dirtyFlags = -1L;
        this.refundAmountTextView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.refundStatusTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String amount;
        String title;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RefundDetails refundDetails = this.refund;
        long changed = flags & 3;
        // A missing refund leaves both strings null. For example, setRefundDetails(null) gives
        // flags 1, so both text views are set to null and show nothing.
        if (changed == 0 || refundDetails == null) {
            amount = null;
            title = null;
        } else {
            amount = refundDetails.getAmount();
            title = refundDetails.getTitle();
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.refundAmountTextView, amount);
            TextViewBindingAdapter.setText(this.refundStatusTextView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.refundDetails is handled; any other id returns false.
        if (BR.refundDetails == variableId) {
            setRefundDetails((RefundDetails) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setRefundDetails(RefundDetails refund) {
        this.refund = refund;
        synchronized (this) {
            // Bit 1 alone is enough for executeBindings to rewrite both texts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundDetails);
        requestRebind();
    }
}
