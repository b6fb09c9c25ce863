/*
 * Feeds a RecyclerView with a mixed list of discounts: offers, rewards, burning-point campaigns
 * and campaigns. getItemViewType maps each item to a view type, onCreateViewHolder maps that type
 * to a holder and layout, and onBindViewHolder picks a branch by holder class to fill the row.
 * Each branch fills the title, description, terms link and image or label. It then chooses between
 * an applied or claimed status, a read-only state and an action button, based on the item's
 * availability, the codes already applied and the readOnly flag. Clicks go to listener objects
 * that receive this adapter or the row binding, the bound item and an integer selector.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.s;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.ContentBaseBinding;
import com.pririnex.daldazo.databinding.OfferItemBinding2;
import com.pririnex.daldazo.databinding.OrderSummaryBindingBase2;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;
import com.pririnex.daldazo.models.AppliedDiscount;
import com.pririnex.daldazo.models.SalesCreditsData;
import com.pririnex.daldazo.models.dynamiclanding.Campaign;
import com.pririnex.daldazo.models.offer.BurningPointCampaigns;
import com.pririnex.daldazo.models.offer.Discount;
import com.pririnex.daldazo.models.offer.Offer;
import com.pririnex.daldazo.models.offer.OfferExtras;
import com.pririnex.daldazo.models.offer.Reward;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the raw RecyclerView.Adapter type, so holders arrive as plain RecyclerView.ViewHolder
 * and onBindViewHolder has to test their concrete class itself.
 */
public final class OfferDiscountAdapter extends RecyclerView.Adapter {

    /**
     * When true, rows are display-only: action buttons are hidden or replaced by status text and,
     * for added rewards and campaigns, a view-details link. It is set once at construction.
     */
    public final boolean readOnly;

    /**
     * Required to be non-null by the constructor; the binding code never reads it directly, and
     * the click listeners are handed the adapter itself.
     */
    public final DiscountActionListener listener;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. Each code
     * selects a different holder, so the two methods must agree. viewTypeCampaign is the fallback
     * for any discount that is not an Offer, Reward or BurningPointCampaigns.
     */
    public final int viewTypeOffer = 1;
    public final int viewTypeReward = 2;
    public final int viewTypeCampaign = 3;
    public final int viewTypeBurningPoint = 4;

    /**
     * Stored by reference, not copied, so the caller's list is the adapter's data; after changing
     * it the caller must notify the adapter as RecyclerView requires.
     */
    public ArrayList<Discount> discountList;

    /**
     * A null list or listener fails fast through the Kotlin null checks before any field is
     * assigned.
     */
    public OfferDiscountAdapter(ArrayList<Discount> discountList, boolean readOnly, DiscountActionListener discountActionListener) {
        Intrinsics.checkNotNullParameter(discountList, "discountList");
        Intrinsics.checkNotNullParameter(discountActionListener, "listener");
        this.discountList = discountList;
        this.readOnly = readOnly;
        this.listener = discountActionListener;
    }

    @Override
    public final int getItemCount() {
        return discountList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Checks run in the order Offer, Reward, BurningPointCampaigns. A Campaign item matches
        // none of them and gets 3, the same code any other Discount subtype would get.
        Discount discount;
        discount = (Discount) discountList.get(position);
        return discount instanceof Offer ? viewTypeOffer :
                discount instanceof Reward ? viewTypeReward :
                        (discount instanceof BurningPointCampaigns ? viewTypeBurningPoint :
                                viewTypeCampaign);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The whole bind runs inside a try whose catch discards any exception, so a throw partway
        // through leaves the row with whatever was set before it.
        try {
            Object obj = discountList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Discount item = (Discount) obj;
            boolean isReadOnly = readOnly;
            // The branch is chosen by holder class, which onCreateViewHolder derived from the
            // item's view type, so the casts below line up. DiscountViewHolder always holds an
            // Offer, RewardViewHolder a Reward and OfferViewHolder a BurningPointCampaigns.
            if (holder instanceof DiscountViewHolder) {
                OrderSummaryBindingBase2 binding = ((DiscountViewHolder) holder).getBinding();
                TextView textView = binding.viewDetailsTV;
                String string = holder.itemView.getContext().getString(R.string.view_details);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                textView.setText(s.M(string));
                AppCompatTextView textView2 = binding.statusTV;
                AppCompatTextView appCompatTextView = binding.descriptionTV;
                CustomButton customButton = binding.actionButton;
                // Clears the half-opacity dim set for unavailable offers, since a recycled holder
                // may still carry alpha 0.5 from its previous item.
                binding.contentLayout.setAlpha(1.0F);
                Offer offer = (Offer) item;
                // Offers and rewards share one layout and only rewards show the points line, so it
                // is hidden here. Visibility 8 is View.GONE and 0 is View.VISIBLE throughout this
                // method.
                binding.burnPointsTV.setVisibility(8);
                String promoCode = ((Offer) item).getPromoCode();
                AppCompatImageView logoSubscriptionIV = binding.logoSubscriptionIV;
                Intrinsics.checkNotNullExpressionValue(logoSubscriptionIV, "logoSubscriptionIV");
                io.opencensus.internal.a_2.A(logoSubscriptionIV, item.getImageurl(), R.drawable.offer_placeholder, false);

                String string2 = binding.getRoot().getContext().getString(R.string.button_apply);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                customButton.setText(s.M(string2));
                customButton.applyPrimaryStyle();
                // Pressing Apply hands this adapter and the offer to DiscountClickListener with
                // selector 0. Other rows use the same class with selectors 1, 2 and 3 for their
                // links and buttons.
                customButton.setOnClickListener(new DiscountClickListener(this, item, 0));

                binding.titleTV.setText(AppUtils.formatText(item.getTitle()));
                appCompatTextView.setText(AppUtils.formatText(item.getDescription()));
                String rewardDescription = item.getDescription();
                // A null or empty description hides the description view. The terms link is hidden
                // the same way when the extras are null or carry no terms text.
                if (rewardDescription == null || rewardDescription.length() == 0)
                    appCompatTextView.setVisibility(8);
                OfferExtras extras = item.getExtras();
                String snippetTC = extras != null ? extras.getTermsAndCondition() : null;
                if (snippetTC == null || snippetTC.length() == 0) binding.termsAndConditionsTV.setVisibility(8);
                binding.termsAndConditionsTV.setOnClickListener(new PreferencesClickListener(item, binding, 26));
                // Only an explicit Boolean.TRUE counts as available; a null from isAvailable falls
                // through to the not-applicable state.
                if (Intrinsics.areEqual(item.isAvailable(), Boolean.TRUE)) {
                    // Non-blank codes of the sales credits already applied to the cart
                    List<String> codeList = null;
                    // codeList stays null when there is no applied discount or it has no credits
                    // data. Otherwise it holds only non-null, non-blank credit codes: credits
                    // coded "A", "  " and null give ["A"].
                    AppliedDiscount appliedDiscount = com.baseflow.geolocator.location.g_2.m().appliedDiscount;
                    Iterable creditsDataList = appliedDiscount != null ? appliedDiscount.getCreditsData() : null;
                    if (creditsDataList != null) {
                        List<SalesCreditsData> listFilter = new ArrayList<>();
                        for (Object o : creditsDataList) {
                            SalesCreditsData it = (SalesCreditsData) o;
                            String creditCode = it.getCode();
                            if (creditCode != null && !StringsKt.isBlank(creditCode))
                                listFilter.add(it);
                        }
                        // collectionSizeOrDefault returns the filtered list's size here, since it
                        // is a Collection, so the code list is presized exactly. The null check
                        // that follows cannot fail because null and blank codes were already
                        // filtered out.
                        codeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listFilter, 10));
                        for (SalesCreditsData o : listFilter) {
                            String creditCode = o.getCode();
                            Intrinsics.checkNotNull(creditCode);
                            codeList.add(creditCode);
                        }
                    }
                    // An offer counts as applied when isCodeApplied accepts its promo code or a
                    // sales credit carries the same code. A null promo code never matches
                    // codeList, which holds no nulls. When applied, the row shows the applied
                    // status and hides both the button and the details link.
                    if (com.baseflow.geolocator.location.g_2.m().isCodeApplied(promoCode) ||
                            (codeList != null && CollectionsKt.contains(codeList, promoCode))) {
                        textView2.setVisibility(0);
                        customButton.setVisibility(8);
                        textView.setVisibility(8);
                        String string1 = binding.getRoot().getContext().getString(R.string.applied);
                        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                        textView2.setText(s.M(string1));
                    } else if (isReadOnly) {
                        customButton.setVisibility(8);
                        textView.setVisibility(8);
                        textView2.setText("");
                    } else {
                        textView2.setVisibility(8);
                        textView.setVisibility(8);
                        customButton.setVisibility(0);
                    }
                } else {
                    // An unavailable offer shows the not-applicable status, hides both actions and
                    // dims the content to half opacity.
                    String it = binding.getRoot().getContext().getString(R.string.not_applicable);
                    Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
                    textView2.setText(s.M(it));
                    textView2.setVisibility(0);
                    textView.setVisibility(8);
                    customButton.setVisibility(8);
                    binding.contentLayout.setAlpha(0.5F);
                }
            } else if (holder instanceof RewardViewHolder) {
                OrderSummaryBindingBase2 binding = ((RewardViewHolder) holder).getBinding();
                TextView textView = binding.viewDetailsTV;
                String string = holder.itemView.getContext().getString(R.string.view_details);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                textView.setText(s.M(string));
                AppCompatTextView textView2 = binding.statusTV;
                AppCompatTextView appCompatTextView = binding.descriptionTV;
                CustomButton customButton = binding.actionButton;
                // Reward rows reuse the offer layout. The button routes through
                // PreferencesClickListener with selector 27, and the image falls back to the star
                // drawable.
                Reward reward = (Reward) item;

                customButton.setOnClickListener(new PreferencesClickListener(this, reward, 27));

                AppCompatImageView logoSubscriptionIV = binding.logoSubscriptionIV;
                Intrinsics.checkNotNullExpressionValue(logoSubscriptionIV, "logoSubscriptionIV");
                io.opencensus.internal.a_2.A(logoSubscriptionIV, reward.getImageurl(), R.drawable.ic_star, false);
                String code = reward.getCode();

                // The points line is the formatted burn points, one space, then the localized
                // points suffix.
                String string2 = AppUtils.formatNumber(reward.getBurnPoints(), null, "%.0f", 12) + ' ';
                String string3 = binding.getRoot().getContext().getString(R.string.pts);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String burnPoints = string2 + s.M(string3);
                Intrinsics.checkNotNullExpressionValue(burnPoints, "toString(...)");
                AppCompatTextView appCompatTextView2 = binding.burnPointsTV;
                appCompatTextView2.setText(burnPoints);
                appCompatTextView2.setVisibility(0);

                // A reward already added offers Claim in the primary style, and one not yet added
                // offers Add in the secondary style. The style is applied on every bind, so a
                // recycled holder does not keep the other look.
                Boolean rewardAdded = reward.getRewardAdded();
                if (Intrinsics.areEqual(rewardAdded, true)) {
                    string = binding.getRoot().getContext().getString(R.string.claim);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String claim = s.M(string);
                    customButton.setText(claim);
                    customButton.applyPrimaryStyle();
                } else {
                    String string4 = binding.getRoot().getContext().getString(R.string.add_small_case);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    String add = s.M(string4);
                    customButton.setText(add);
                    customButton.applySecondaryStyle();
                }

                binding.titleTV.setText(AppUtils.formatText(reward.getTitle()));
                appCompatTextView.setText(AppUtils.formatText(reward.getDescription()));
                String recentDescription = reward.getDescription();
                if (recentDescription == null || recentDescription.length() == 0)
                    appCompatTextView.setVisibility(8);
                // Terms text comes from the generic extras here, while burning-point and campaign
                // rows read their own getTermsAndConditions.
                OfferExtras extras = item.getExtras();
                String snippetTC = extras != null ? extras.getTermsAndCondition() : null;
                if (snippetTC == null || snippetTC.length() == 0) binding.termsAndConditionsTV.setVisibility(8);
                binding.termsAndConditionsTV.setOnClickListener(new PreferencesClickListener(reward, binding, 28));
                if (Intrinsics.areEqual(item.isAvailable(), Boolean.TRUE)) {
                    // Non-blank codes of the sales credits already applied to the cart
                    List<String> codeList = null;
                    AppliedDiscount appliedDiscount = com.baseflow.geolocator.location.g_2.m().appliedDiscount;
                    Iterable creditsDataList = appliedDiscount != null ? appliedDiscount.getCreditsData() : null;
                    if (creditsDataList != null) {
                        List<SalesCreditsData> listFilter = new ArrayList<>();
                        for (Object o : creditsDataList) {
                            SalesCreditsData it = (SalesCreditsData) o;
                            String creditCode = it.getCode();
                            if (creditCode != null && !StringsKt.isBlank(creditCode))
                                listFilter.add(it);
                        }
                        codeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listFilter, 10));
                        for (SalesCreditsData o : listFilter) {
                            String creditCode = o.getCode();
                            Intrinsics.checkNotNull(creditCode);
                            codeList.add(creditCode);
                        }
                    }
                    // Same applied test as for offers but on the reward code; an applied reward is
                    // shown as claimed, with the button and link hidden.
                    if (com.baseflow.geolocator.location.g_2.m().isCodeApplied(code) ||
                            (codeList != null && codeList.contains(code))) {
                        textView2.setVisibility(0);
                        customButton.setVisibility(8);
                        textView.setVisibility(8);
                        String pcode = binding.getRoot().getContext().getString(R.string.claimed);
                        Intrinsics.checkNotNullExpressionValue(pcode, "getString(...)");
                        textView2.setText(s.M(pcode));
                    } else if (isReadOnly) {
                        // In read-only mode, an added reward shows the added status in place of
                        // the button. Its underlined view-details link, wired to
                        // DiscountClickListener with selector 2, is visible only when the extras
                        // give a non-blank details URL; a URL of spaces hides it. A reward not yet
                        // added still shows its button.
                        if (Intrinsics.areEqual(((Reward) item).getRewardAdded(), Boolean.TRUE)) {
                            customButton.setVisibility(8);
                            String added = binding.getRoot().getContext().getString(R.string.added);
                            Intrinsics.checkNotNullExpressionValue(added, "getString(...)");
                            textView2.setText(s.M(added));
                            textView2.setVisibility(0);

                            String rewardDetailsUrl = null;
                            OfferExtras offerExtras = item.getExtras();
                            if (offerExtras != null) {
                                rewardDetailsUrl = offerExtras.getRewardDetailsUrl();
                            }
                            if (rewardDetailsUrl == null || StringsKt.isBlank(rewardDetailsUrl))
                                textView.setVisibility(8);
                            else
                                textView.setVisibility(0);
                            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            textView.setOnClickListener(new DiscountClickListener(this, item, 2));
                        }
                        else {
                            textView2.setVisibility(8);
                            textView.setVisibility(8);
                            customButton.setVisibility(0);
                        }
                    } else {
                        textView2.setVisibility(8);
                        textView.setVisibility(8);
                        customButton.setVisibility(0);
                    }
                } else {
                    String pcode = binding.getRoot().getContext().getString(R.string.not_applicable);
                    Intrinsics.checkNotNullExpressionValue(pcode, "getString(...)");
                    textView2.setText(s.M(pcode));
                    textView2.setVisibility(0);

                    textView.setVisibility(8);
                    customButton.setVisibility(8);
                    binding.contentLayout.setAlpha(0.5F);
                    binding.contentLayout.setAlpha(1.0F);

                    textView2.setVisibility(8);
                }
            } else if (holder instanceof OfferViewHolder) {
                ContentBaseBinding binding = ((OfferViewHolder) holder).getBinding();

                AppCompatTextView appCompatTextView = binding.burnPointsTV;
                CustomTextView textView = binding.viewDetailsTV;
                CustomButton customButton = binding.actionButton;
                String string = holder.itemView.getContext().getString(R.string.view_details);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                textView.setText(s.M(string));
                // Burning-point campaigns use their own binding with a label and an expiry line;
                // OfferViewHolder is created only for this view type, whatever its name suggests.
                BurningPointCampaigns burningPointCampaigns = (BurningPointCampaigns) item;
                binding.labelTV.setText(AppUtils.formatText(((BurningPointCampaigns) item).getLabel()));

                // Button clicks go to BurningPointClickListener with selector 0; the read-only
                // details link further down uses selector 1.
                customButton.setOnClickListener(new BurningPointClickListener(this, burningPointCampaigns, 0));
                String programCode = burningPointCampaigns.getCode();

                Integer burnPoints = burningPointCampaigns.getBurnPoints();
                String pointsText = (burnPoints != null
                        ? AppUtils.formatNumber(burnPoints.intValue(), null, "%.0f", 12) : null) + ' ';
                String string2 = binding.getRoot().getContext().getString(R.string.pts);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String str = pointsText + s.M(string2);
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                appCompatTextView.setText(str);
                appCompatTextView.setVisibility(0);

                // The Claim or Add text follows getRewardAdded as it does for rewards, but the
                // button always takes the primary style.
                Boolean rewardAdded = burningPointCampaigns.getRewardAdded();
                if (Intrinsics.areEqual(rewardAdded, true)) {
                    String string3 = binding.getRoot().getContext().getString(R.string.claim);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String add = s.M(string3);
                    customButton.setText(add);
                } else {
                    String string3 = binding.getRoot().getContext().getString(R.string.add_small_case);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String add = s.M(string3);
                    customButton.setText(add);
                }
                customButton.applyPrimaryStyle();

                binding.titleTV.setText(AppUtils.formatText(burningPointCampaigns.getName()));
                binding.descriptionTV.setText(AppUtils.formatText(burningPointCampaigns.getDescription()));
                TextView appCompatTextView2 = binding.expiryTV;
                String string3 = binding.getRoot().getContext().getString(R.string.expires);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The expiry line reads as the localized label, one space, then the formatted end
                // date.
                String str1 = s.M(string3) + ' ' + AppUtils.formatDate(burningPointCampaigns.getEndDate());
                appCompatTextView2.setText(str1);
                String recentDescription = burningPointCampaigns.getDescription();
                if (recentDescription == null || recentDescription.length() == 0)
                    binding.descriptionTV.setVisibility(8);
                String snippetTC = ((BurningPointCampaigns) item).getTermsAndConditions();
                if (snippetTC == null || snippetTC.length() == 0) binding.termsAndConditionsTV.setVisibility(8);
                binding.termsAndConditionsTV.setOnClickListener(new PreferencesClickListener(burningPointCampaigns, binding, 29));
                AppCompatTextView statusTextView = binding.statusTV;
                if (Intrinsics.areEqual(item.isAvailable(), Boolean.TRUE)) {
                    // Non-blank codes of the sales credits already applied to the cart
                    List<String> codeList = null;
                    AppliedDiscount appliedDiscount = com.baseflow.geolocator.location.g_2.m().appliedDiscount;
                    Iterable creditsDataList = appliedDiscount != null ? appliedDiscount.getCreditsData() : null;
                    if (creditsDataList != null) {
                        List<SalesCreditsData> listFilter = new ArrayList<>();
                        for (Object o : creditsDataList) {
                            SalesCreditsData it = (SalesCreditsData) o;
                            String creditCode = it.getCode();
                            if (creditCode != null && !StringsKt.isBlank(creditCode))
                                listFilter.add(it);
                        }
                        codeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listFilter, 10));
                        for (SalesCreditsData o : listFilter) {
                            String creditCode = o.getCode();
                            Intrinsics.checkNotNull(creditCode);
                            codeList.add(creditCode);
                        }
                    }
                    // Matched against the campaign code; when applied, the button and link are
                    // hidden and the status reads claimed.
                    if (com.baseflow.geolocator.location.g_2.m().isCodeApplied(programCode) ||
                            (codeList != null && codeList.contains(programCode))) {
                        customButton.setVisibility(8);
                        textView.setVisibility(8);
                        String string4 = binding.getRoot().getContext().getString(R.string.claimed);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        statusTextView.setText(s.M(string4));
                        statusTextView.setVisibility(0);

                    } else if (isReadOnly) {
                        String termsAndConditions = ((BurningPointCampaigns) item).getTermsAndConditions();
                        if (termsAndConditions == null || termsAndConditions.length() == 0) {
                            binding.termsAndConditionsTV.setVisibility(8);
                        } else {
                            binding.termsAndConditionsTV.setVisibility(0);
                        }
                        binding.termsAndConditionsTV.setVisibility(0);

                        // In read-only mode the details link is wired and underlined on every
                        // bind, whether or not it ends up visible.
                        textView.setOnClickListener(new BurningPointClickListener(this, burningPointCampaigns, 1));
                        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                        if (Intrinsics.areEqual(((BurningPointCampaigns) item).getRewardAdded(), true)) {
                            customButton.setVisibility(8);
                            statusTextView.setVisibility(0);
                            String added = binding.getRoot().getContext().getResources().getString(R.string.added);
                            statusTextView.setText(added);

                            // With a non-blank details URL the link is shown and the terms link is
                            // hidden. Without one the link is hidden and the terms link keeps its
                            // earlier visibility.
                            String rewardDetailsUrl1 = ((BurningPointCampaigns) item).getRewardDetailsUrl();
                            if (rewardDetailsUrl1 == null || StringsKt.isBlank(rewardDetailsUrl1)) {
                                textView.setVisibility(8);
                            } else {
                                textView.setVisibility(0);
                                binding.termsAndConditionsTV.setVisibility(8);
                            }
                        } else {
                            statusTextView.setVisibility(8);
                            textView.setVisibility(8);
                            customButton.setVisibility(0);
                        }
                    } else {
                        statusTextView.setVisibility(8);
                        textView.setVisibility(8);
                        customButton.setVisibility(0);
                    }
                } else {
                    // An unavailable campaign shows the not-applicable status only when editable,
                    // and read-only rows hide the status entirely. In both cases the button and
                    // details link are hidden.
                    if (isReadOnly) {
                        statusTextView.setVisibility(8);
                    } else {
                        String notApplicable = binding.getRoot().getContext().getString(R.string.not_applicable);
                        Intrinsics.checkNotNullExpressionValue(notApplicable, "getString(...)");
                        statusTextView.setText(s.M(notApplicable));
                        statusTextView.setVisibility(0);
                    }

                    textView.setVisibility(8);
                    customButton.setVisibility(8);
                    binding.contentLayout.setAlpha(0.5F);
                    binding.contentLayout.setAlpha(1.0F);
                }
            } else if (holder instanceof PromoViewHolder) {
                OfferItemBinding2 binding = ((PromoViewHolder) holder).getBinding();
                CustomTextView textView = binding.viewDetailsTV;
                String string = holder.itemView.getContext().getString(R.string.view_details);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                textView.setText(s.M(string));
                // The fallback holder fills its fields only for Campaign items; any other Discount
                // subtype that lands here gets only the view-details text.
                if (item instanceof Campaign) {
                    TextView appCompatTextView = binding.titleTV;
                    appCompatTextView.setText(AppUtils.formatText(((Campaign) item).getName()));
                    String description = item.getDescription();
                    // Unlike the other rows, a non-empty description explicitly sets the view back
                    // to visible, so a recycled holder shows it again.
                    if (!(description == null || description.length() == 0)) {
                        binding.descriptionTV.setVisibility(0);
                        binding.descriptionTV.setText(AppUtils.formatText(item.getDescription()));
                    }
                    binding.labelTV.setText(AppUtils.formatText(((Campaign) item).getLabel()));
                    TextView appCompatTextView2 = binding.expiryTV;
                    String string2 = binding.getRoot().getContext().getString(R.string.expires);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // Here the expiry label and date are joined with two spaces.
                    appCompatTextView2.setText(s.M(string2) + "  " + AppUtils.formatDate(((Campaign) item).getEndDate()));
                    String programCode = ((Campaign) item).getCode();
                    View buttonCustomTV = binding.actionButton;
                    // Read-only campaign rows hide the action button. Its click goes to
                    // DiscountClickListener with selector 3.
                    if (isReadOnly)
                        buttonCustomTV.setVisibility(8);
                    else
                        buttonCustomTV.setVisibility(0);
                    buttonCustomTV.setOnClickListener(new DiscountClickListener(this, item, 3));
                    String snippetTC = ((Campaign) item).getTermsAndConditions();
                    if (snippetTC == null || snippetTC.length() == 0)
                        binding.termsAndConditionsTV.setVisibility(8);
                    // The terms link, hidden above when the campaign has no terms text, is handled
                    // by OfferItemClickListener with this row's binding and selector 0.
                    binding.termsAndConditionsTV.setOnClickListener(new OfferItemClickListener(item, binding, 0));
                    if (Intrinsics.areEqual(item.isAvailable(), Boolean.TRUE)) {
                        // Non-blank codes of the sales credits already applied to the cart
                        List<String> codeList = null;
                        AppliedDiscount appliedDiscount = com.baseflow.geolocator.location.g_2.m().appliedDiscount;
                        Iterable creditsDataList = appliedDiscount != null ? appliedDiscount.getCreditsData() : null;
                        if (creditsDataList != null) {
                            List<SalesCreditsData> listFilter = new ArrayList<>();
                            for (Object o : creditsDataList) {
                                SalesCreditsData it = (SalesCreditsData) o;
                                String creditCode = it.getCode();
                                if (creditCode != null && !StringsKt.isBlank(creditCode))
                                    listFilter.add(it);
                            }
                            codeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listFilter, 10));
                            for (SalesCreditsData o : listFilter) {
                                String creditCode = o.getCode();
                                Intrinsics.checkNotNull(creditCode);
                                codeList.add(creditCode);
                            }
                        }
                        // An applied campaign shows the applied view in place of the action
                        // button.
                        if (com.baseflow.geolocator.location.g_2.m().isCodeApplied(programCode) ||
                                (codeList != null && codeList.contains(programCode))) {

                            binding.appliedView.setVisibility(0);
                            buttonCustomTV.setVisibility(8);

                        } else if (isReadOnly) {
                            buttonCustomTV.setVisibility(8);

                            // Read-only and not applied: a non-blank details URL shows the
                            // view-details link and hides terms, otherwise the terms link is shown
                            // and the details link hidden. The details link is wired with selector
                            // 1 in either case.
                            String rewardDetailsUrl = ((Campaign) item).getRewardDetailsUrl();
                            if (rewardDetailsUrl == null || StringsKt.isBlank(rewardDetailsUrl)) {
                                binding.termsAndConditionsTV.setVisibility(0);
                                binding.viewDetailsTV.setVisibility(8);
                            } else {
                                binding.viewDetailsTV.setVisibility(0);
                                binding.termsAndConditionsTV.setVisibility(8);
                            }
                            binding.viewDetailsTV.setOnClickListener(new DiscountClickListener(this, item, 1));
                        } else {
                            // Editable and not applied: the button is shown and the applied view
                            // cleared.
                            buttonCustomTV.setVisibility(0);
                            binding.appliedView.setVisibility(8);
                        }
                    } else {
                        // An unavailable campaign shows the unavailable marker, dims the content
                        // to half opacity and hides both the button and the applied view.
                        binding.unavailableTV.setVisibility(0);
                        String it = binding.getRoot().getContext().getString(R.string.view_details);
                        Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
                        textView.setText(s.M(it));
                        binding.contentLayout.setAlpha(0.5F);
                        buttonCustomTV.setVisibility(8);
                        binding.appliedView.setVisibility(8);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Offers and rewards inflate the same list_offers_discount_view layout into different
        // holders. Burning-point items get burning_point_campaigns_view, and every other code gets
        // the campaign layout, so an unrecognised view type still yields a PromoViewHolder.
        return viewType == viewTypeOffer ? new DiscountViewHolder((OrderSummaryBindingBase2) com.google.android.material.internal.e_2.e(parent, R.layout.list_offers_discount_view, parent, false, "inflate(...)")) :
                (viewType == viewTypeReward ? new RewardViewHolder((OrderSummaryBindingBase2) com.google.android.material.internal.e_2.e(parent, R.layout.list_offers_discount_view, parent, false, "inflate(...)")) :
                        (viewType == viewTypeBurningPoint ? new OfferViewHolder((ContentBaseBinding) com.google.android.material.internal.e_2.e(parent, R.layout.burning_point_campaigns_view, parent, false, "inflate(...)")) :
                                new PromoViewHolder((OfferItemBinding2) com.google.android.material.internal.e_2.e(parent, R.layout.list_campaigns_discount_view, parent, false, "inflate(...)"))));
    }
}
