/*
 * Serves many click sites with one listener: the action code picks one of nine handlers, and each
 * handler casts primary and secondary to the pair of objects it needs. Depending on the action, a
 * handler opens a terms page or a seating page in a web view, forwards a wallet click, starts a
 * scan-menu lookup for a menu item, unchecks a switch, resets the cart and redirects, or widens
 * and shows a popup. Callers must pass objects that match the casts for their action. Otherwise
 * the click throws ClassCastException, and the null checks throw on null inputs.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.view.g0;
import androidx.core.view.s;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.ActionDispatcher;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.OfferItemBinding2;
import com.pririnex.daldazo.databinding.OptionItemBindingBase;
import com.pririnex.daldazo.databinding.ScannerBindingBase;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.models.dynamiclanding.Campaign;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.models.offer.Discount;
import com.pririnex.daldazo.models.offer.Offer;
import com.pririnex.daldazo.models.offer.OfferExtras;
import com.pririnex.daldazo.models.scanandgo.CompactMenuItem;
import com.pririnex.daldazo.models.wallet.model.OtherWalletModel;
import com.pririnex.daldazo.offers_loyalty.promotions.PromotionDetailsActivity;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletActionListener;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletsFragment;
import com.pririnex.daldazo.scanandgo.CompactMenuItemAdapter;
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity;
import com.pririnex.daldazo.scanandgo.ScanItemViewHolder;
import com.pririnex.daldazo.services.RemoteConfigurationService;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers in onClick runs.
    public final int action;
    /**
     * Its runtime type depends on action, for example a Discount for 0 or a ListPopupWindow for
     * the default case.
     */
    public final Object primary;
    /**
     * Paired with primary; its runtime type also depends on action, for example the row binding
     * for 0 or an AlertDialog for 4.
     */
    public final Object secondary;

    /**
     * Argument order is primary, secondary, action, which differs from the field order in the
     * body.
     */
    public ActionClickListener(Object primary, Object secondary, int action) {
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String tag;
        int action = this.action;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Any action outside 0 to 7 falls through to the popup handler in default.
        switch (action) {
            case 0:
                Discount discount = (Discount) primary;
                OfferItemBinding2 binding = (OfferItemBinding2) secondary;
                Intrinsics.checkNotNullParameter(discount, "$discount");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The Discount must actually be a Campaign at runtime, or this cast throws.
                Campaign data = (Campaign) discount;
                String termsAndConditions = data.getTermsAndConditions();
                // A null or empty terms value ends the click silently, with no page opened.
                if (termsAndConditions == null || termsAndConditions.length() == 0) {
                    return;
                }
                Context context = binding.getRoot().getContext();
                String termsAndConditions2 = data.getTermsAndConditions();
                String string = g0.m(binding.getRoot(), R.string.terms_amp_conditions, "getString(...)");
                AppUtils.openWebView(context, termsAndConditions2, string, false, false, null, null, 240);
                return;
            case 1:
                PromotionDetailsActivity promotionDetailsActivity = (PromotionDetailsActivity) primary;
                Campaign campaign = (Campaign) secondary;
                int defaultFlag = PromotionDetailsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(promotionDetailsActivity, "this$0");
                // Here the terms value goes to openWebView without an empty check.
                String termsAndConditions3 = campaign.getTermsAndConditions();
                String string3 = promotionDetailsActivity.getString(R.string.terms_and_conditions);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                AppUtils.openWebView(promotionDetailsActivity, termsAndConditions3, s.M(string3), false, false, null, null, 240);
                return;
            case 2:
                OtherWalletModel otherWalletModel = (OtherWalletModel) primary;
                OtherWalletsFragment otherWalletsFragment = (OtherWalletsFragment) secondary;
                int walletFlag = OtherWalletsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(otherWalletModel, "$wallet");
                Intrinsics.checkNotNullParameter(otherWalletsFragment, "this$0");
                // Linked wallets go to onLinkedWalletClicked and unlinked ones to
                // onUnlinkedWalletClicked. If the fragment has no walletActionListener, the click
                // is dropped.
                if (otherWalletModel.getLinked()) {
                    OtherWalletActionListener otherWalletActionListener = otherWalletsFragment.walletActionListener;
                    if (otherWalletActionListener != null) {
                        otherWalletActionListener.onLinkedWalletClicked(otherWalletModel);
                        return;
                    }
                    return;
                }
                OtherWalletActionListener otherWalletActionListener2 = otherWalletsFragment.walletActionListener;
                if (otherWalletActionListener2 != null) {
                    otherWalletActionListener2.onUnlinkedWalletClicked(otherWalletModel);
                    return;
                }
                return;
            case 3:
                CompactMenuItemAdapter compactMenuItemAdapter = (CompactMenuItemAdapter) primary;
                ScanItemViewHolder scanItemViewHolder = (ScanItemViewHolder) secondary;
                int itemType = ScanItemViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(compactMenuItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(scanItemViewHolder, "this$1");
                // The position is read at click time, so the item is the one now at that row
                // rather than the one at bind time.
                Object itemObject = compactMenuItemAdapter.items.get(scanItemViewHolder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(itemObject, "get(...)");
                CompactMenuItem compactMenuItem = (CompactMenuItem) itemObject;
                // The adapter's listener must be a ScanAndGoActivity for this cast to hold.
                ScanAndGoActivity scanAndGoActivity = (ScanAndGoActivity) compactMenuItemAdapter.listener;
                scanAndGoActivity.getClass();
                String barcode = compactMenuItem.getBarcode();
                // An item with neither a barcode nor a foodid is ignored. One of the two is enough
                // to continue.
                if ((barcode == null || barcode.length() == 0) && ((tag = compactMenuItem.getFoodid()) == null || tag.length() == 0)) {
                    return;
                }
                // The item's currency is stored on the shared AppManager instance before the scan
                // menu launches, so later readers see it.
                AppManager.Companion.getInstance().currency = compactMenuItem.getCurrency();
                ScannerBindingBase scannerBindingBase = scanAndGoActivity.binding;
                if (scannerBindingBase == null) {
                    // This throws if the activity's binding has not been assigned yet, for example
                    // before its layout is inflated.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Clearing the query and the focus first closes the search UI before the scan menu
                // opens.
                scannerBindingBase.searchView.setQuery("", true);
                ScannerBindingBase scannerBindingBase2 = scanAndGoActivity.binding;
                if (scannerBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                scannerBindingBase2.searchView.clearFocus();
                String barcode2 = compactMenuItem.getBarcode();
                // A null barcode becomes an empty string, while foodid is passed as-is. An item
                // with only a foodid launches with "" as the barcode.
                if (barcode2 == null) {
                    barcode2 = "";
                }
                scanAndGoActivity.launchScanMenu(barcode2, compactMenuItem.getFoodid());
                return;
            case 4:
                CompoundButton compoundButton = (CompoundButton) primary;
                AlertDialog reconfirmDialog = (AlertDialog) secondary;
                Intrinsics.checkNotNullParameter(compoundButton, "$compoundButton");
                Intrinsics.checkNotNullParameter(reconfirmDialog, "$reconfirmDialog");
                // The switch is unchecked before the dialog closes, so dismissing the reconfirm
                // dialog this way leaves the switch off.
                compoundButton.setChecked(false);
                reconfirmDialog.dismiss();
                return;
            case 5:
                Discount discount2 = (Offer) primary;
                Activity activity = (Activity) secondary;
                Map map = AppUtils.valueMap;
                Intrinsics.checkNotNullParameter(discount2, "$offer");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The terms come from the offer's extras. Missing extras or empty terms end the
                // click with no page opened.
                OfferExtras extras = discount2.getExtras();
                String termsAndCondition = extras != null ? extras.getTermsAndCondition() : null;
                if (termsAndCondition == null || termsAndCondition.length() == 0) {
                    return;
                }
                OfferExtras extras2 = discount2.getExtras();
                String termsAndCondition2 = extras2 == null ? null : extras2.getTermsAndCondition();
                String string2 = activity.getString(R.string.terms_and_conditions);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppUtils.openWebView(activity, termsAndCondition2, s.M(string2), false, false, null, null, 240);
                return;
            case 6:
                AlertDialog alertDialog = (AlertDialog) primary;
                Context context2 = (Context) secondary;
                Map map2 = AppUtils.valueMap;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(context2, "$context");
                // The cart is reset before the dialog is dismissed and the home dashboard redirect
                // starts, so the next screen sees an empty cart.
                CartV2.reset();
                alertDialog.dismiss();
                androidx.camera.core.impl.utils.executor.h_2.B();
                RemoteConfigurationService.redirectToScreen$default(RemoteConfigurationService.instance, context2, HomeDashboardActivity.class, "on_boarding_flow", new ActionDispatcher(18), 8);
                return;
            case 7:
                Context context3 = (Context) primary;
                OptionsItem optionsItem = (OptionsItem) secondary;
                Intrinsics.checkNotNullParameter(context3, "$context");
                Intrinsics.checkNotNullParameter(optionsItem, "$optionsItem");
                // Opens the option's webpage with a fixed title, and with the fifth argument true,
                // unlike the other web view calls here.
                AppUtils.openWebView(context3, optionsItem.getWebpage(), "Cafe Seating Layout", false, true, null, null, 224);
                return;
            default:
                ListPopupWindow popupWindow = (ListPopupWindow) primary;
                OptionItemBindingBase optionItemBindingBase = (OptionItemBindingBase) secondary;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                int popupWidth = popupWindow.getWidth();
                // The popup is widened only when the flag text width plus 16dp exceeds the popup
                // width. Example at density 2: with a popup of 300 px and text of 290 px, 290 + 32
                // = 322 > 300, so the width becomes 322 + 220 = 542 px. Text of 250 px gives 282
                // and leaves the width unchanged.
                if (optionItemBindingBase.flagText.getWidth() + ((int) AppUtils.dpToPx(optionItemBindingBase.flagText.getContext(), 16.0f)) > popupWidth) {
                    popupWindow.setWidth(optionItemBindingBase.flagText.getWidth() + ((int) AppUtils.dpToPx(optionItemBindingBase.flagText.getContext(), 16.0f)) + 220);
                }
                // The popup is shown first and made modal after.
                popupWindow.show();
                popupWindow.setModal(true);
                return;
        }
    }
}
