/*
 * Holds the views of a wallet layout for subclasses; WalletLayoutBindingImpl fills it from
 * mapBindings slots. The constructor stores each argument in its field in parameter order. It then
 * looks up three more views by id on the root view and gives the progress layout a second field
 * name. No variables or observable fields are declared, so the class only carries views.
 */
package com.pririnex.daldazo.databinding;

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

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.views.CustomProgressLayout;
import com.pririnex.compass.foodbook.R;

public abstract class WalletLayoutBinding extends ViewDataBinding {
    
    /**
     * Fields from here to viewTransactionsTextView come from constructor arguments; when
     * WalletLayoutBindingImpl builds the binding, each one is null if its id is absent from the
     * inflated tree.
     */
    public final TextView addFundsTextView;
    
    public final CustomProgressLayout progressLayout;
    
    public final RecyclerView offersRecyclerView;
    
    public final RecyclerView paymentOptionsRecyclerView;
    
    public final RecyclerView pricesRecyclerView;
    
    public final CustomButton proceedPaymentButton;
    
    public final CardView rechargeCardView;
    
    public final AppCompatEditText rechargeEditText;
    
    public final LinearLayout rechargeOffersLayout;
    
    public final SwipeRefreshLayout refreshWallet;
    
    public final TextView refundInfoTextView;
    
    public final CustomButton sharePaymentLinkButton;
    
    public final AppCompatTextView showMoreOffersTextView;
    
    public final ConstraintLayout showPayAndEarnQrLayout;
    
    public final TextView showPayAndEarnQrTextView;
    
    public final TextView smartCashTextView;
    
    /**
     * WalletLayoutBindingImpl supplies the smartCashUI view here, cast to CardView.
     */
    public final CardView smartCashCardView;
    
    public final TextView smartCashTitleTextView;
    
    public final TextView spentAmountTextView;
    
    public final TextView storeCreditsTextView;
    
    public final CustomButton topUpWalletButton;
    
    public final CustomTextView viewProdelfiTransactionsTextView;
    
    public final CustomTextView viewTcPosTransactionsTextView;
    
    public final CustomTextView viewTnCTextView;
    
    public final CustomTextView viewTransactionsTextView;
    public final TextView viewExternalTransactionsTextView;
    public final TextView viewPosTransactionsTextView;
    /**
     * Looked up by the same id that WalletLayoutBindingImpl feeds into viewTnCTextView, so when
     * one view has that id both fields refer to it.
     */
    public final CustomTextView viewTnC;
    /**
     * Same object as progressLayout, kept under a second name.
     */
    public final CustomProgressLayout customProgressLayout;
    
    /**
     * Parameters are positional and many share a type, so swapping two TextView or CustomTextView
     * arguments still compiles but puts views in the wrong fields. WalletLayoutBindingImpl's call
     * must follow this order.
     */
    public WalletLayoutBinding(Object obj, View view, TextView textView, CustomProgressLayout customProgressLayout, 
            RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, 
            CustomButton customButton, CardView cardView, AppCompatEditText appCompatEditText, 
            LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout, TextView textView2, 
            CustomButton customButton2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, 
            TextView textView3, TextView textView4, CardView cardView2, TextView textView5, 
            TextView textView6, TextView textView7, 
            CustomButton customButton3, CustomTextView customTextView, 
            CustomTextView customTextView2, CustomTextView customTextView3, 
            CustomTextView customTextView4) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(obj, view, 0);
        this.addFundsTextView = textView;
        this.progressLayout = customProgressLayout;
        this.offersRecyclerView = recyclerView;
        this.paymentOptionsRecyclerView = recyclerView2;
        this.pricesRecyclerView = recyclerView3;
        this.proceedPaymentButton = customButton;
        this.rechargeCardView = cardView;
        this.rechargeEditText = appCompatEditText;
        this.rechargeOffersLayout = linearLayout;
        this.refreshWallet = swipeRefreshLayout;
        this.refundInfoTextView = textView2;
        this.sharePaymentLinkButton = customButton2;
        this.showMoreOffersTextView = appCompatTextView;
        this.showPayAndEarnQrLayout = constraintLayout;
        this.showPayAndEarnQrTextView = textView3;
        this.smartCashTextView = textView4;
        this.smartCashCardView = cardView2;
        this.smartCashTitleTextView = textView5;
        this.spentAmountTextView = textView6;
        this.storeCreditsTextView = textView7;
        this.topUpWalletButton = customButton3;
        this.viewProdelfiTransactionsTextView = customTextView;
        this.viewTcPosTransactionsTextView = customTextView2;
        this.viewTnCTextView = customTextView3;
        this.viewTransactionsTextView = customTextView4;
        // findViewById is generic, so its result is cast to the field type here: a missing id
        // leaves the field null, and a view of another class throws ClassCastException.
        this.viewExternalTransactionsTextView = view.findViewById(R.id.viewExternalTransactionsTextView);
        this.viewPosTransactionsTextView = view.findViewById(R.id.viewPosTransactionsTextView);
        this.viewTnC = view.findViewById(R.id.viewTnC);
        // Reads the progressLayout field, so it must stay below that assignment.
        this.customProgressLayout = this.progressLayout;
    }

}
