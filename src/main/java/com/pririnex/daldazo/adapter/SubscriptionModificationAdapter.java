/*
 * Shows a list of SubscriptionDetails as cards, each with the subscription's label as its title
 * and a container that is refilled on every bind. onCreateViewHolder inflates a card and saves the
 * first card's title colours. onBindViewHolder clears the container and rebuilds it. An enabled
 * subscription gets one view per cart option, built by CartOptionsProvider, and dropdowns that
 * already have a choice show it. A disabled subscription gets a greyed title and one summary line
 * with its chosen days and timing. Because holders are reused, the enabled path restores the saved
 * title colours that the disabled path changes.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.LinearTitleBinding;
import com.pririnex.daldazo.databinding.OptionItemBindingBase;
import com.pririnex.daldazo.databinding.TitleSubtitleBindingBase;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.models.subscription.SelectedCartOption;
import com.pririnex.daldazo.models.subscription.SubscriptionDetails;
import com.pririnex.daldazo.utils.CartOptionsProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class SubscriptionModificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds SubscriptionDetails entries; getItemCount reads its size, so it has to be set before
     * the RecyclerView asks for items.
     */
    public ArrayList items;
    /**
     * Title colours from the first inflated card, used to undo the grey applied by an earlier
     * disabled bind.
     */
    private ColorStateList defaultTitleColors;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionViewHolder, "holder");
        Object obj = this.items.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SubscriptionDetails subscriptionDetails = (SubscriptionDetails) obj;
        CartOptionsProvider cartOptionsProvider = new CartOptionsProvider(subscriptionDetails, null, 2);
        Context context = optionViewHolder.binding.getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Option views are keyed by option id; only ids present in this map are shown or
        // prefilled.
        HashMap<String, OptionItemBindingBase> itemViews = cartOptionsProvider.createItemViews(context, subscriptionDetails.getCartoptions(), null);
        ViewGroup containerLayout = optionViewHolder.binding.containerLayout;
        // Removes views left from an earlier bind, since this holder may last have shown a
        // different subscription.
        containerLayout.removeAllViews();
        Iterator<OptionsItem> it = subscriptionDetails.getCartoptions().iterator();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            OptionsItem optionsItem = (OptionsItem) next;
            // A disabled subscription adds no option views, but its dropdowns are still prefilled
            // below.
            if (!subscriptionDetails.getDisable() && itemViews.containsKey(optionsItem.getId())) {
                OptionItemBindingBase optionItemBindingBase = itemViews.get(optionsItem.getId());
                containerLayout.addView(optionItemBindingBase != null ? optionItemBindingBase.getRoot() : null);
            }
            // Prefill applies only to dropdown options that already have a selection: the selected
            // label goes into flagText at 14 sp, and the country code view is set to 12 sp.
            if (subscriptionDetails.getSelected_cartoptions().containsKey(optionsItem.getId()) && kotlin.jvm.internal.Intrinsics.areEqual(optionsItem.getType(), "dropdown")) {
                OptionItemBindingBase selectedBinding = itemViews.get(optionsItem.getId());
                TextView selectedText = selectedBinding != null ? selectedBinding.flagText : null;
                if (selectedText != null) {
                    SelectedCartOption selectedCartOption = subscriptionDetails.getSelected_cartoptions().get(optionsItem.getId());
                    selectedText.setText(String.valueOf(selectedCartOption != null ? selectedCartOption.getLabel() : null));
                }
                OptionItemBindingBase sizeBinding = itemViews.get(optionsItem.getId());
                TextView sizeText = sizeBinding != null ? sizeBinding.flagText : null;
                if (sizeText != null) {
                    sizeText.setTextSize(14.0f);
                }
                OptionItemBindingBase countryCodeBinding = itemViews.get(optionsItem.getId());
                TextView countryCodeText = countryCodeBinding != null ? countryCodeBinding.countryCodeView : null;
                if (countryCodeText != null) {
                    countryCodeText.setTextSize(12.0f);
                }
            }
        }
        if (subscriptionDetails.getDisable()) {
            TextView titleView = optionViewHolder.binding.titleTextView;
            titleView.setEnabled(false);
            titleView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(optionViewHolder.binding.getRoot().getResources(), R.color.textSecondaryColor, null));
            // Inflated with no parent and not attached; the addView call below attaches it with
            // default layout params.
            TitleSubtitleBindingBase titleSubtitleBindingBase = (TitleSubtitleBindingBase) DataBindingUtil.inflate(LayoutInflater.from(optionViewHolder.binding.getRoot().getContext()), R.layout.item_date_time_only, null, false);
            // Days and timing are read from the fixed keys subscriptiondays and
            // subscriptiontiming; if a key is missing, that line keeps its inflated text.
            if (subscriptionDetails.getSelected_cartoptions().containsKey("subscriptiondays")) {
                TextView daysView = titleSubtitleBindingBase.titleText;
                SelectedCartOption daysOption = subscriptionDetails.getSelected_cartoptions().get("subscriptiondays");
                daysView.setText(String.valueOf(daysOption != null ? daysOption.getLabel() : null));
            }
            if (subscriptionDetails.getSelected_cartoptions().containsKey("subscriptiontiming")) {
                TextView timingView = titleSubtitleBindingBase.subtitleText;
                SelectedCartOption timingOption = subscriptionDetails.getSelected_cartoptions().get("subscriptiontiming");
                timingView.setText(String.valueOf(timingOption != null ? timingOption.getLabel() : null));
            }
            containerLayout.addView(titleSubtitleBindingBase.getRoot());
        } else {
            optionViewHolder.binding.titleTextView.setEnabled(true);
            // This is set by the first onCreateViewHolder, which runs before any bind, so enabled
            // titles get their original colours back.
            if (this.defaultTitleColors != null) {
                optionViewHolder.binding.titleTextView.setTextColor(this.defaultTitleColors);
            }
        }
        // Both branches set the title, so a reused holder never keeps a label from another
        // subscription.
        optionViewHolder.binding.titleTextView.setText(subscriptionDetails.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LinearTitleBinding binding = (LinearTitleBinding) com.google.android.material.internal.e_2.e(viewGroup, R.layout.item_subscription_modification, viewGroup, false, "inflate(...)");
        // Saved only once, from the first card, before any bind has changed its colour.
        if (this.defaultTitleColors == null) {
            this.defaultTitleColors = binding.titleTextView.getTextColors();
        }
        return new OptionViewHolder(binding);
    }
}
