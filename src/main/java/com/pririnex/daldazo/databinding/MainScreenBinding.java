/*
 * Collects view references for one large screen layout without binding any data. Most views arrive
 * as constructor arguments, and a few of these are stored under field names that differ from their
 * parameter names. Several later fields are aliases that point at a view already passed in, and
 * the remaining fields are looked up by id under the root. Two nested bindings are held as well,
 * and one of them also appears under a second name.
 */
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
import android.widget.Button;
import com.pririnex.compass.foodbook.R;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView cartRecyclerView;
    /**
     * A nested binding object passed in by the caller, not a view.
     */
    public final CheckOutOrderViewBinding includedBinding;
    public final TextView titleLabelTextView;
    public final TextView subtitleLabelTextView;
    public final ViewPager2 viewPager;
    public final TextView titleTextView;
    public final CustomButton checkoutButton;
    public final CardView cardView;
    public final TextView subtitleTextView;
    /**
     * Receives the constructor's contentLayout argument.
     */
    public final LinearLayout cartOptionsContainer;
    public final RecyclerView itemRecyclerView;
    public final CardView summaryCardView;
    public final Toolbar toolbar;
    public final RecyclerView optionsRecyclerView;
    public final TextView totalTextView;
    /**
     * Receives the constructor's discountTextView argument.
     */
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
    /**
     * Receives the constructor's detailTextView argument.
     */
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
    /**
     * Also reachable as priceSummary, which refers to the same object.
     */
    public final SalesDataBindingBase headerBinding;
    public final TextView subTextView;
    public final ConstraintLayout bottomLayout;
    public final CardView detailCardView;
    public final TextView countTextView;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    public final Group detailGroup;
    public final TextView statusTextView;
    public final ImageView arrowImageView;
    /**
     * Receives the constructor's actionButton argument.
     */
    public final CustomButton showCafePass;
    public final RecyclerView gridRecyclerView;
    public final TextView quantityTextView;
    public final TextView totalPriceTextView;
    public final TextView discountPriceTextView;
    public final TextView originalPriceTextView;
    public final ConstraintLayout billDetailsLayout;
    public final Button cafePassButton;
    public final ConstraintLayout cartOptionNotesLayout;
    public final TextView cartOptionNotesText;
    public final ConstraintLayout cartOptionsLayout;
    public final TextView cartOptionsTitle;
    public final Button closeButton;
    public final TextView disclaimerText;
    public final ConstraintLayout etaBackgroundLayout;
    /**
     * Assigned from tipCardView, not from a lookup, so both names refer to one CardView.
     */
    public final CardView etaLayout;
    public final ImageView etaStatusImage;
    public final TextView etaStatusText;
    /**
     * Assigned from emptyTextView, so both names refer to one TextView.
     */
    public final TextView etaTimerText;
    public final TextView foodCourtLabel;
    public final TextView foodCourtNameText;
    public final RecyclerView multiOrderRecyclerView;
    public final TextView noteToKitchenText;
    public final ImageView orderConfirmationImage;
    /**
     * Same TextView as discountPriceTextView.
     */
    public final TextView orderDateLabel;
    /**
     * Same TextView as infoTextView.
     */
    public final TextView orderDateText;
    public final LinearLayout orderIdsContainer;
    public final ConstraintLayout orderItemsLayout;
    public final RecyclerView orderItemsRecyclerView;
    public final TextView orderItemsTitle;
    public final ImageView orderStatusImage;
    public final ConstraintLayout orderStatusLayout;
    public final TextView orderStatusText;
    /**
     * Same TextView as originalPriceTextView.
     */
    public final TextView orderTimeLabel;
    /**
     * Same TextView as timeTextView.
     */
    public final TextView orderTimeText;
    public final ConstraintLayout paymentDetailsLayout;
    public final View priceDivider;
    /**
     * Same nested binding as headerBinding, not a separate instance.
     */
    public final SalesDataBindingBase priceSummary;
    public final ConstraintLayout qrCodeLayout;
    public final TextView qrIndicatorTextView;
    public final View qrPageIndicator;
    /**
     * Same ViewPager2 as viewPager.
     */
    public final ViewPager2 qrViewPager;
    /**
     * Same TextView as statusTextView.
     */
    public final TextView referenceNumberText;
    public final Button reorderButton;
    public final Button scanReviewButton;
    public final TextView selectedDateCountText;
    public final ConstraintLayout subtotalLayout;
    public final ConstraintLayout taxLayout;
    public final TextView timeSlotLabel;
    public final TextView timeSlotText;
    public final ConstraintLayout totalLayout;
    public final TextView userNameText;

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
        // The 2 tells the superclass to reserve two local observable-field slots for change
        // tracking.
        super(bindingComponent, root, 2);
        this.cartRecyclerView = cartRecyclerView;
        this.titleTextView = titleTextView;
        this.cardView = cardView;
        this.subtitleTextView = subtitleTextView;
        // Four arguments are stored under other field names: contentLayout here, and
        // discountTextView, detailTextView and actionButton further down. Code that looks for a
        // field named after the parameter will not find it, so use the field names.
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
        // The actionButton argument becomes showCafePass. It is a different object from
        // cafePassButton, which is looked up by id below.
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
        // Views not passed in are fetched by id. findViewById returns null when the layout lacks
        // the id, so any of these looked-up fields can be null.
        this.billDetailsLayout = root.findViewById(R.id.billDetailsLayout);
        this.cafePassButton = root.findViewById(R.id.cafePassButton);
        this.cartOptionNotesLayout = root.findViewById(R.id.cartOptionNotesLayout);
        this.cartOptionNotesText = root.findViewById(R.id.cartOptionNotesText);
        this.cartOptionsLayout = root.findViewById(R.id.cartOptionsLayout);
        this.cartOptionsTitle = root.findViewById(R.id.cartOptionsTitle);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.disclaimerText = root.findViewById(R.id.disclaimerText);
        this.etaBackgroundLayout = root.findViewById(R.id.etaBackgroundLayout);
        // From here on, several fields are aliases rather than lookups. etaLayout is the same
        // CardView object as tipCardView, so hiding tipCardView also hides etaLayout. These lines
        // read fields assigned above and must stay after those assignments.
        this.etaLayout = this.tipCardView;
        this.etaStatusImage = root.findViewById(R.id.etaStatusImage);
        this.etaStatusText = root.findViewById(R.id.etaStatusText);
        // Text set through etaTimerText shows in the emptyTextView view, and the reverse.
        this.etaTimerText = this.emptyTextView;
        this.foodCourtLabel = root.findViewById(R.id.foodCourtLabel);
        this.foodCourtNameText = root.findViewById(R.id.foodCourtNameText);
        this.multiOrderRecyclerView = root.findViewById(R.id.multiOrderRecyclerView);
        this.noteToKitchenText = root.findViewById(R.id.noteToKitchenText);
        this.orderConfirmationImage = root.findViewById(R.id.orderConfirmationImage);
        // orderDateLabel shares the discountPriceTextView view; orderDateText on the next line
        // shares infoTextView.
        this.orderDateLabel = this.discountPriceTextView;
        this.orderDateText = this.infoTextView;
        this.orderIdsContainer = root.findViewById(R.id.orderIdsContainer);
        this.orderItemsLayout = root.findViewById(R.id.orderItemsLayout);
        this.orderItemsRecyclerView = root.findViewById(R.id.orderItemsRecyclerView);
        this.orderItemsTitle = root.findViewById(R.id.orderItemsTitle);
        this.orderStatusImage = root.findViewById(R.id.orderStatusImage);
        this.orderStatusLayout = root.findViewById(R.id.orderStatusLayout);
        this.orderStatusText = root.findViewById(R.id.orderStatusText);
        // orderTimeLabel shares originalPriceTextView; orderTimeText on the next line shares
        // timeTextView.
        this.orderTimeLabel = this.originalPriceTextView;
        this.orderTimeText = this.timeTextView;
        this.paymentDetailsLayout = root.findViewById(R.id.paymentDetailsLayout);
        this.priceDivider = root.findViewById(R.id.priceDivider);
        // Invalidating or rebinding through priceSummary acts on the same nested binding as
        // headerBinding.
        this.priceSummary = this.headerBinding;
        this.qrCodeLayout = root.findViewById(R.id.qrCodeLayout);
        this.qrIndicatorTextView = root.findViewById(R.id.qrIndicatorTextView);
        this.qrPageIndicator = root.findViewById(R.id.qrPageIndicator);
        // Pages or adapters set on qrViewPager apply to viewPager, since both are one object.
        this.qrViewPager = this.viewPager;
        // referenceNumberText and statusTextView are one view, so writing a reference number
        // replaces any status text.
        this.referenceNumberText = this.statusTextView;
        this.reorderButton = root.findViewById(R.id.reorderButton);
        this.scanReviewButton = root.findViewById(R.id.scanReviewButton);
        this.selectedDateCountText = root.findViewById(R.id.selectedDateCountText);
        this.subtotalLayout = root.findViewById(R.id.subtotalLayout);
        this.taxLayout = root.findViewById(R.id.taxLayout);
        this.timeSlotLabel = root.findViewById(R.id.timeSlotLabel);
        this.timeSlotText = root.findViewById(R.id.timeSlotText);
        this.totalLayout = root.findViewById(R.id.totalLayout);
        this.userNameText = root.findViewById(R.id.userNameText);
    }

}
