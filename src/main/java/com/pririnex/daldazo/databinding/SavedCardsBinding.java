/*
 * Binding for a saved-cards and wallets screen with no bound variables. The caller passes every
 * view to the constructor, which forwards them unchanged to ProgressListBinding. The remaining
 * methods only keep a dirty flag so the data-binding runtime can ask whether a rebind is pending,
 * and setVariable rejects every id.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.views.CustomProgressLayout;

public final class SavedCardsBinding extends ProgressListBinding {
    /**
     * There is no initializer, so the flag starts at 0 and hasPendingBindings reports false until
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    /**
     * Lists the layout ids together with their view slots, 1 to 12.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.swipeRefreshLayout, 1);
        viewIndexById.put(R.id.manageCardConstraintLayout, 2);
        viewIndexById.put(R.id.managePaymentTitleTextView, 3);
        viewIndexById.put(R.id.savedCardsRecyclerView, 4);
        viewIndexById.put(R.id.noCardsAvailableTextView, 5);
        viewIndexById.put(R.id.savedCardsEmptyTextView, 6);
        viewIndexById.put(R.id.addMoreCards, 7);
        viewIndexById.put(R.id.manageWalletsConstraintLayout, 8);
        viewIndexById.put(R.id.manageWalletsTitleTextView, 9);
        viewIndexById.put(R.id.coming_soon_text, 10);
        viewIndexById.put(R.id.otherWalletsRecyclerView, 11);
        viewIndexById.put(R.id.customProgressLayout, 12);
    }

    /**
     * Unlike the other generated constructors in this package, this one neither maps views nor
     * calls invalidateAll; the views arrive already resolved from the caller.
     */
    public SavedCardsBinding(Object root, View view, CustomButton button, TextView textView, CustomProgressLayout progressLayout, ConstraintLayout constraintLayout, TextView secondTextView, TextView thirdTextView, RecyclerView recyclerView, ConstraintLayout secondConstraintLayout, TextView fourthTextView, RecyclerView secondRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(root, view, button, textView, progressLayout, constraintLayout, secondTextView, thirdTextView, recyclerView, secondConstraintLayout, fourthTextView, secondRecyclerView, swipeRefreshLayout);
    }

    /**
     * Nothing is bound, so a pass only clears the pending flag.
     */
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }
}
