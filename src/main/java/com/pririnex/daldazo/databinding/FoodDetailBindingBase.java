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
    }

}
