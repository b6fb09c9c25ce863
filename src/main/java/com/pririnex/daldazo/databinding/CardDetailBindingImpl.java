/*
 * Supplies the rebind bookkeeping for ReceiptCardBinding. The views arrive ready-made through the
 * constructor instead of from a mapBindings scan. The methods keep a dirty flag that
 * executeBindings clears without touching any view, since no variables or observed fields exist.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class CardDetailBindingImpl extends ReceiptCardBinding {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps six child ids to slots 1 through 6.
        viewIdIndices.put(R.id.vImage, 1);
        viewIdIndices.put(R.id.pendingApprovalsTextView, 2);
        viewIdIndices.put(R.id.contentDetailLayout, 3);
        viewIdIndices.put(R.id.vTitle, 4);
        viewIdIndices.put(R.id.vSubTitle, 5);
        viewIdIndices.put(R.id.brunelNavigation, 6);
    }

    /**
     * Unlike the mapBindings-based bindings, this constructor neither tags the root nor calls
     * invalidateAll. So mDirtyFlags starts at 0, and hasPendingBindings returns false until
     * invalidateAll is called.
     */
    public CardDetailBindingImpl(Object obj, View view, AppCompatImageView appCompatImageView, CardView cardView, TextView textView, AppCompatImageView appCompatImageView2, TextView textView2, TextView textView3) {
        super(obj, view, appCompatImageView, cardView, textView, appCompatImageView2, textView2, textView3);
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
        // Runs after the flag is set, so the scheduled executeBindings finds a pending state.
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
