package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView cartRecyclerView;
    public final CheckOutOrderViewBinding includedBinding;
    public final TextView titleLabelTextView;
    public final TextView subtitleLabelTextView;
    public final ViewPager2 viewPager;
    public final TextView titleTextView;
    public final CustomButton checkoutButton;
    public final CardView cardView;
    public final TextView subtitleTextView;
    public final LinearLayout cartOptionsContainer;
    public final RecyclerView itemRecyclerView;
    public final CardView summaryCardView;
    public final Toolbar toolbar;
    public final RecyclerView optionsRecyclerView;
    public final TextView totalTextView;
    public final TextView feedbackTextView;
    public final View dividerView;
    public final TextView priceTextView;
    public final CardView offerCardView;
    public final RecyclerView listRecyclerView;
    public final AppCompatImageView iconImageView;
    public final TextView nameTextView;
    public final ImageView imageView;
    public final LinearLayout footerLayout;
    public final ImageView closeImageView;
    public final TextView needHelpExtrasTextView;
    public final TextView messageTextView;
    public final TextView labelTextView;
    public final CardView bannerCardView;
    public final TextView infoTextView;
    public final CardView promoCardView;
    public final AppCompatImageView logoImageView;
    public final AppCompatTextView headerTextView;
    public final TextView caloriesTextView;
    public final TextView timeTextView;
    public final CardView tipCardView;
    public final ConstraintLayout rootLayout;
    public final TextView emptyTextView;
    public final LinearLayout buttonLayout;
    public final CardView itemCardView;
    public final RecyclerView categoryRecyclerView;
    public final ConstraintLayout containerLayout;
    public final SalesDataBindingBase headerBinding;
    public final TextView subTextView;
    public final ConstraintLayout bottomLayout;
    public final CardView detailCardView;
    public final TextView countTextView;
    public final Group detailGroup;
    public final TextView statusTextView;
    public final ImageView arrowImageView;
    public final CustomButton showCafePass;
    public final RecyclerView gridRecyclerView;
    public final TextView quantityTextView;
    public final TextView totalPriceTextView;
    public final TextView discountPriceTextView;
    public final TextView originalPriceTextView;

    public MainScreenBinding(Object bindingComponent, View root, RecyclerView cartRecyclerView
            , TextView titleTextView, CardView cardView, TextView subtitleTextView, LinearLayout contentLayout
            , RecyclerView itemRecyclerView, CheckOutOrderViewBinding includedBinding, CardView summaryCardView
            , RecyclerView optionsRecyclerView, TextView totalTextView, CustomButton checkoutButton
            , TextView discountTextView, View dividerView, TextView priceTextView, CardView offerCardView
            , RecyclerView listRecyclerView, AppCompatImageView iconImageView, TextView nameTextView
            , ImageView imageView, LinearLayout footerLayout, ImageView closeImageView, TextView detailTextView
            , TextView messageTextView, TextView labelTextView, CardView bannerCardView, TextView infoTextView
            , CardView promoCardView, AppCompatImageView logoImageView, AppCompatTextView headerTextView
            , TextView caloriesTextView, TextView timeTextView, CardView tipCardView, ConstraintLayout rootLayout
            , TextView emptyTextView, LinearLayout buttonLayout, CardView itemCardView, RecyclerView categoryRecyclerView
            , ConstraintLayout containerLayout, SalesDataBindingBase headerBinding, TextView subTextView
            , ConstraintLayout bottomLayout, CardView detailCardView, TextView countTextView
            , Group detailGroup, TextView statusTextView, ImageView arrowImageView, CustomButton actionButton
            , RecyclerView gridRecyclerView, TextView quantityTextView, TextView totalPriceTextView
            , TextView discountPriceTextView, TextView originalPriceTextView, Toolbar toolbar
            , TextView titleLabelTextView, TextView subtitleLabelTextView, ViewPager2 viewPager) {
        super(bindingComponent, root, 2);
        this.cartRecyclerView = cartRecyclerView;
        this.titleTextView = titleTextView;
        this.cardView = cardView;
        this.subtitleTextView = subtitleTextView;
        this.cartOptionsContainer = contentLayout;
        this.itemRecyclerView = itemRecyclerView;
        this.includedBinding = includedBinding;
        this.summaryCardView = summaryCardView;
        this.optionsRecyclerView = optionsRecyclerView;
        this.totalTextView = totalTextView;
        this.checkoutButton = checkoutButton;
        this.feedbackTextView = discountTextView;
        this.dividerView = dividerView;
        this.priceTextView = priceTextView;
        this.offerCardView = offerCardView;
        this.listRecyclerView = listRecyclerView;
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
        this.closeImageView = closeImageView;
        this.needHelpExtrasTextView = detailTextView;
        this.messageTextView = messageTextView;
        this.labelTextView = labelTextView;
        this.bannerCardView = bannerCardView;
        this.infoTextView = infoTextView;
        this.promoCardView = promoCardView;
        this.logoImageView = logoImageView;
        this.headerTextView = headerTextView;
        this.caloriesTextView = caloriesTextView;
        this.timeTextView = timeTextView;
        this.tipCardView = tipCardView;
        this.rootLayout = rootLayout;
        this.emptyTextView = emptyTextView;
        this.buttonLayout = buttonLayout;
        this.itemCardView = itemCardView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.containerLayout = containerLayout;
        this.headerBinding = headerBinding;
        this.subTextView = subTextView;
        this.bottomLayout = bottomLayout;
        this.detailCardView = detailCardView;
        this.countTextView = countTextView;
        this.detailGroup = detailGroup;
        this.statusTextView = statusTextView;
        this.arrowImageView = arrowImageView;
        this.showCafePass = actionButton;
        this.gridRecyclerView = gridRecyclerView;
        this.quantityTextView = quantityTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.discountPriceTextView = discountPriceTextView;
        this.originalPriceTextView = originalPriceTextView;
        this.toolbar = toolbar;
        this.titleLabelTextView = titleLabelTextView;
        this.subtitleLabelTextView = subtitleLabelTextView;
        this.viewPager = viewPager;
    }

}
