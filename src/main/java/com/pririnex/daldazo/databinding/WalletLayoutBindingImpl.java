/*
 * Binds the wallet layout behind WalletLayoutBinding: mapBindings fills 31 slots, the root plus 30
 * ids from viewIdIndices. The private constructor casts selected slots into the superclass's
 * parameter order, then tags the root and requests a first rebind. With no variables or observed
 * fields, the dirty flag is the only state, and executeBindings just clears it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.views.CustomProgressLayout;

public final class WalletLayoutBindingImpl extends WalletLayoutBinding {
    /**
     * Maps ids to slots 1 through 30. Several ids differ from the field they end up in: offersRv
     * feeds offersRecyclerView, storeCredits feeds storeCreditsTextView and
     * addFundsToEWalletTextView feeds addFundsTextView.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    public long mDirtyFlags;

    static {
        viewIdIndices.put(R.id.refreshWallet, 1);
        viewIdIndices.put(R.id.addFundsToEWalletTextView, 2);
        viewIdIndices.put(R.id.smartCashUI, 3);
        viewIdIndices.put(R.id.smartCashLinearLayout, 4);
        viewIdIndices.put(R.id.smartcashTitleTextView, 5);
        viewIdIndices.put(R.id.smartCashTextView, 6);
        viewIdIndices.put(R.id.storeCredits, 7);
        viewIdIndices.put(R.id.spentAmountThisMonth, 8);
        viewIdIndices.put(R.id.spentAmountTextView, 9);
        viewIdIndices.put(R.id.viewProdelfiTransactionsTextView, 10);
        viewIdIndices.put(R.id.viewTcPosTransactionsTextView, 11);
        viewIdIndices.put(R.id.viewTransactionsTextView, 12);
        viewIdIndices.put(R.id.transactionGroup, 13);
        viewIdIndices.put(R.id.topUpWalletBtn, 14);
        viewIdIndices.put(R.id.sharePaymentLinkBtn, 15);
        viewIdIndices.put(R.id.refundInfoTextView, 16);
        viewIdIndices.put(R.id.rechargeCardView, 17);
        viewIdIndices.put(R.id.rechargeEditText, 18);
        viewIdIndices.put(R.id.pricesRecyclerView, 19);
        viewIdIndices.put(R.id.rechargeOffersLayout, 20);
        viewIdIndices.put(R.id.rechargeOffers, 21);
        viewIdIndices.put(R.id.offersRv, 22);
        viewIdIndices.put(R.id.showMoreOffers, 23);
        viewIdIndices.put(R.id.paymentOptionsRecyclerView, 24);
        viewIdIndices.put(R.id.viewTnC, 25);
        viewIdIndices.put(R.id.proceedPayment, 26);
        viewIdIndices.put(R.id.customProgressLayout, 27);
        viewIdIndices.put(R.id.showPayAndEarnQrLayout, 28);
        viewIdIndices.put(R.id.showPayAndEarnQrImageView, 29);
        viewIdIndices.put(R.id.showPayAndEarnQrTextView, 30);
    }

    public WalletLayoutBindingImpl(View root) {
        // 31 is one more than the highest slot in the table, leaving slot 0 for the root, so
        // adding an id means raising it.
        this(root, ViewDataBinding.mapBindings(null, root, 31, null, viewIdIndices));
    }

    private WalletLayoutBindingImpl(View root, Object[] bindings) {
        // Arguments run in superclass order, not slot order: slot 27 becomes progressLayout, slot
        // 22 becomes offersRecyclerView, and slot 3, smartCashUI, is cast to CardView for
        // smartCashCardView. If a slot's view has another class, its cast throws
        // ClassCastException.
        super(
                null,
                root,
                (TextView) bindings[2],
                (CustomProgressLayout) bindings[27],
                (RecyclerView) bindings[22],
                (RecyclerView) bindings[24],
                (RecyclerView) bindings[19],
                (CustomButton) bindings[26],
                (CardView) bindings[17],
                (AppCompatEditText) bindings[18],
                (LinearLayout) bindings[20],
                (SwipeRefreshLayout) bindings[1],
                (TextView) bindings[16],
                (CustomButton) bindings[15],
                (AppCompatTextView) bindings[23],
                (ConstraintLayout) bindings[28],
                (TextView) bindings[30],
                (TextView) bindings[6],
                (CardView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (CustomButton) bindings[14],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[25],
                (CustomTextView) bindings[12]);

        // Overwritten by invalidateAll below; only the value 1 remains once construction ends.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is updated because nothing is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
