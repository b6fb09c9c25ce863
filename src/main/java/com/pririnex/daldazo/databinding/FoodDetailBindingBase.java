/*
 * Abstract data binding base for a detail and payment layout that keeps its views in public final
 * fields. The first twenty-five views arrive as constructor arguments. The rest are either looked
 * up by id under the root view or copied from another field, so some names share a view. Looked-up
 * fields are null when the inflated layout has no view with that id. Apart from these view
 * references, the base adds no state.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.pririnex.daldazo.theme.CustomButton;
import android.widget.Button;
import android.widget.CheckBox;
import com.pririnex.compass.foodbook.R;

public abstract class FoodDetailBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final Group detailGroup;
    public final TextView subtitleText;
    public final TextView priceText;
    public final RecyclerView optionsList;
    public final MaterialDivider divider;
    public final TextView nameText;
    public final TextView quantityText;
    public final TextView totalText;
    public final TextView noteText;
    public final CardView summaryCard;
    public final ProgressBar loadingBar;
    public final RecyclerView allergenList;
    public final NestedScrollView scrollView;
    public final CustomButton actionButton;
    public final ConstraintLayout contentLayout;
    public final TextView errorText;
    public final TextView emptyText;
    public final RecyclerView extrasList;
    public final MaterialCheckBox optionCheckBox;
    public final TextView countText;
    public final AppCompatButton confirmButton;
    public final MaterialTextView descriptionText;
    public final AppCompatCheckBox selectCheckBox;
    public final CardView footerCard;
    public final ConstraintLayout bottomLayout;
    /**
     * errorButton, errorLayout and every field after them are filled in the constructor by lookups
     * or aliasing, not from arguments.
     */
    public final AppCompatButton errorButton;
    public final ConstraintLayout errorLayout;
    public final TextView errorTextView;
    public final ConstraintLayout extraInfoLayout;
    public final View headerView;
    public final ProgressBar paymentProgressBar;
    /**
     * Typed as TextView, so any TextView subclass found under the placeOrderButton id fits this
     * field.
     */
    public final TextView placeOrderButton;
    /**
     * Not looked up on its own: the constructor copies placeOrderButton into it, so both names
     * refer to one view or are both null.
     */
    public final TextView linkButton;
    /**
     * Declared as a ConstraintLayout, so the view carrying the progressBar id must be one, or the
     * assignment throws ClassCastException.
     */
    public final ConstraintLayout progressBar;
    /**
     * Copied from progressBar in the constructor, so it always equals that field.
     */
    public final ConstraintLayout linkProgress;
    public final TextView remainingAmountLabel;
    public final TextView remainingAmountTextView;
    public final CheckBox saveCardCheckBox;
    public final TextView selectPaymentMethodTextView;
    public final CheckBox smartCashCheckBox;
    public final TextView walletBalanceTextView;
    public final Button checkoutButton;
    public final RecyclerView listRecyclerView;
    public final ConstraintLayout balanceLayout;
    public final RecyclerView balanceRecycler;
    public final RecyclerView credit;
    public final TextView credits;
    public final CheckBox optionsCheckBox;
    public final TextView paymentLabel;
    public final RecyclerView paymentModes;
    public final RecyclerView paymentOptionsList;
    public final TextView smartcashBalance;
    public final ConstraintLayout smartcashLayout;
    public final View smartcashSeparator;
    public final TextView smartcashTotal;
    public final TextView smartcashname;
    public final TextView wallet;
    public final TextView walletBalance;
    public final AppCompatCheckBox walletBalanceCheckBox;
    public final View walletBalanceDivider;
    public final ConstraintLayout walletBalanceLayout;
    public final CheckBox walletCheckBox;
    public final TextView walletWarning;

    /**
     * Stores the twenty-five argument views first and then runs the lookups. Those lookups search
     * root, so root must be the inflated layout that carries these ids.
     */
    public FoodDetailBindingBase(Object bindingComponent, View root
        , TextView titleText
        , Group detailGroup
        , TextView subtitleText
        , TextView priceText
        , RecyclerView optionsList
        , MaterialDivider divider
        , TextView nameText
        , TextView quantityText
        , TextView totalText
        , TextView noteText
        , CardView summaryCard
        , ProgressBar loadingBar
        , RecyclerView allergenList
        , NestedScrollView scrollView
        , CustomButton actionButton
        , ConstraintLayout contentLayout
        , TextView errorText
        , TextView emptyText
        , RecyclerView extrasList
        , MaterialCheckBox optionCheckBox
        , TextView countText
        , AppCompatButton confirmButton
        , MaterialTextView descriptionText
        , AppCompatCheckBox selectCheckBox
        , CardView footerCard) {
        // A local field count of zero means this base registers no observable fields for change
        // tracking.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.detailGroup = detailGroup;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.optionsList = optionsList;
        this.divider = divider;
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.summaryCard = summaryCard;
        this.loadingBar = loadingBar;
        this.allergenList = allergenList;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.errorText = errorText;
        this.emptyText = emptyText;
        this.extrasList = extrasList;
        this.optionCheckBox = optionCheckBox;
        this.countText = countText;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.selectCheckBox = selectCheckBox;
        this.footerCard = footerCard;
        // From here on, views are found by id under root. findViewById returns null when the tree
        // has no such id. Its generic result is cast to the field's declared type on assignment,
        // so a view of another class throws ClassCastException.
        this.bottomLayout = root.findViewById(R.id.bottomLayout);
        this.errorButton = root.findViewById(R.id.errorButton);
        this.errorLayout = root.findViewById(R.id.errorLayout);
        this.errorTextView = root.findViewById(R.id.errorTextView);
        this.extraInfoLayout = root.findViewById(R.id.extraInfoLayout);
        this.headerView = root.findViewById(R.id.headerView);
        this.paymentProgressBar = root.findViewById(R.id.paymentProgressBar);
        this.placeOrderButton = root.findViewById(R.id.placeOrderButton);
        // Reads the field assigned on the line above, so these two lines must keep their order.
        this.linkButton = this.placeOrderButton;
        this.progressBar = root.findViewById(R.id.progressBar);
        // Same ordering rule: it copies the progressBar field just assigned.
        this.linkProgress = this.progressBar;
        this.remainingAmountLabel = root.findViewById(R.id.remainingAmountLabel);
        this.remainingAmountTextView = root.findViewById(R.id.remainingAmountTextView);
        this.saveCardCheckBox = root.findViewById(R.id.saveCardCheckBox);
        this.selectPaymentMethodTextView = root.findViewById(R.id.selectPaymentMethodTextView);
        this.smartCashCheckBox = root.findViewById(R.id.smartCashCheckBox);
        this.walletBalanceTextView = root.findViewById(R.id.walletBalanceTextView);
        this.checkoutButton = root.findViewById(R.id.checkoutButton);
        this.listRecyclerView = root.findViewById(R.id.listRecyclerView);
        this.balanceLayout = root.findViewById(R.id.balanceLayout);
        this.balanceRecycler = root.findViewById(R.id.balanceRecycler);
        this.credit = root.findViewById(R.id.credit);
        this.credits = root.findViewById(R.id.credits);
        this.optionsCheckBox = root.findViewById(R.id.optionsCheckBox);
        this.paymentLabel = root.findViewById(R.id.paymentLabel);
        this.paymentModes = root.findViewById(R.id.paymentModes);
        this.paymentOptionsList = root.findViewById(R.id.paymentOptionsList);
        this.smartcashBalance = root.findViewById(R.id.smartcashBalance);
        this.smartcashLayout = root.findViewById(R.id.smartcashLayout);
        this.smartcashSeparator = root.findViewById(R.id.smartcashSeparator);
        this.smartcashTotal = root.findViewById(R.id.smartcashTotal);
        this.smartcashname = root.findViewById(R.id.smartcashname);
        this.wallet = root.findViewById(R.id.wallet);
        this.walletBalance = root.findViewById(R.id.walletBalance);
        // Looked up with the smartCashCheckBox id, so this field and smartCashCheckBox refer to
        // the same view whenever that view is found.
        this.walletBalanceCheckBox = root.findViewById(R.id.smartCashCheckBox);
        this.walletBalanceDivider = root.findViewById(R.id.walletBalanceDivider);
        this.walletBalanceLayout = root.findViewById(R.id.walletBalanceLayout);
        this.walletCheckBox = root.findViewById(R.id.walletCheckBox);
        this.walletWarning = root.findViewById(R.id.walletWarning);
    }

}
