/*
 * Handles clicks on the wallet screen in one listener class, where the action number given at
 * construction picks the behaviour. The actions are: request a recharge link, reveal the recharge
 * form, validate and confirm an entered amount, open one of three transaction history pages, fetch
 * terms and conditions, show a QR bottom sheet, or expand and collapse the offer list. Each branch
 * reads and writes state owned by the activity: its view binding, view model, wallet details,
 * account extra and price list adapter. Network work goes through the view model or the session's
 * user service, and replies arrive through their response handlers rather than here.
 */
package com.pririnex.daldazo.home.account.wallet;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;

import com.stripe.android.view.u;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.ResponseDispatcher;
import com.pririnex.daldazo.adapter.ClearCartClickListener;
import com.pririnex.daldazo.adapter.CollapsibleAdapter;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.WalletLayoutBinding;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.models.account.WalletDetailsDTO;
import com.pririnex.daldazo.models.dynamiclanding.AccountExtra;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.webutils.WebViewBottomSheet;

import io.grpc.c_2;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class WalletClickListener implements View.OnClickListener {

    /**
     * Branch selector: 0 to 7 each have their own case, and any other value, such as 8, falls to
     * the default case that toggles the offer list.
     */
    public final int action;
    /**
     * Owning activity. Every branch reaches its binding, view model or fields through this
     * reference, so the listener only works once the activity has bound its layout and created its
     * view model.
     */
    public final WalletActivity activity;

    public WalletClickListener(WalletActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs exactly one branch per click. Each binding or view model read is null-checked, and a
     * null value throws UninitializedPropertyAccessException.
     */
    @Override
    public void onClick(View v) {
        int i = action;
        WalletActivity this$0 = activity;

        // action selects which wallet control this listener belongs to
        switch (i) {
            // Asks the view model for a recharge link with no payload and no reward points.
            // Because the task is neither verifyrecharge nor getrechargedetails, sendRequest
            // generates a fresh session token first.
            case 0:
                int i0 = WalletActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                WalletViewModel walletViewModel0 = this$0.viewModel;
                if (walletViewModel0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                walletViewModel0.sendRequest(this$0, "getrechargelink", null, null);
                break;
            // Switches the screen from the pay-and-earn view to the recharge form. The QR layout,
            // refund note, top-up button and share-link button are set GONE (8), and the wallet
            // card, transactions link, recharge card, terms link, proceed button and payment
            // options are set VISIBLE (0).
            case 1:
                int i1 = WalletActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                WalletLayoutBinding walletLayoutBinding0 = this$0.binding;
                if (walletLayoutBinding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                walletLayoutBinding0.showPayAndEarnQrLayout.setVisibility(8);
                WalletLayoutBinding walletLayoutBinding1 = this$0.binding;
                if (walletLayoutBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TextView refundInfoTextView = walletLayoutBinding1.refundInfoTextView;
                Intrinsics.checkNotNullExpressionValue(refundInfoTextView, "refundInfoTextView");
                // Setting visible to false through the core-ktx extension makes the view GONE,
                // matching the other hidden views.
                androidx.core.view.ViewKt.setVisible(refundInfoTextView, false);
                WalletLayoutBinding walletLayoutBinding2 = this$0.binding;
                if (walletLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                walletLayoutBinding2.smartCashCardView.setVisibility(0);
                WalletLayoutBinding walletLayoutBinding3 = this$0.binding;
                if (walletLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                walletLayoutBinding3.viewTransactionsTextView.setVisibility(0);
                WalletLayoutBinding walletLayoutBinding4 = this$0.binding;
                if (walletLayoutBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                walletLayoutBinding4.topUpWalletButton.setVisibility(8);
                WalletLayoutBinding walletLayoutBinding5 = this$0.binding;
                if (walletLayoutBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                walletLayoutBinding5.sharePaymentLinkButton.setVisibility(8);
                WalletLayoutBinding walletLayoutBinding6 = this$0.binding;
                if (walletLayoutBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                walletLayoutBinding6.rechargeCardView.setVisibility(0);
                WalletLayoutBinding walletLayoutBinding7 = this$0.binding;
                if (walletLayoutBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                walletLayoutBinding7.viewTnCTextView.setVisibility(0);
                WalletLayoutBinding walletLayoutBinding8 = this$0.binding;
                if (walletLayoutBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                walletLayoutBinding8.proceedPaymentButton.setVisibility(0);
                WalletLayoutBinding walletLayoutBinding9 = this$0.binding;
                if (walletLayoutBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                walletLayoutBinding9.paymentOptionsRecyclerView.setVisibility(0);
                // The offers section is only made visible when wallet details are loaded and
                // contain at least one recharge offer; with null details or an empty list, its
                // visibility is left unchanged.
                WalletDetailsDTO walletDetailsDTO0 = this$0.walletDetails;
                Collection rechargeoffers = walletDetailsDTO0 != null ? walletDetailsDTO0.getRechargeoffers() : null;
                if (rechargeoffers != null && !rechargeoffers.isEmpty()) {
                    WalletLayoutBinding walletLayoutBinding10 = this$0.binding;
                    if (walletLayoutBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    walletLayoutBinding10.rechargeOffersLayout.setVisibility(0);
                    break;
                }
                break;
            // Validates the typed recharge amount before asking for confirmation.
            case 2:
                int i3 = WalletActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                WalletLayoutBinding walletLayoutBinding11 = this$0.binding;
                if (walletLayoutBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String rechargeText = String.valueOf(walletLayoutBinding11.rechargeEditText.getText());
                // Empty text shows a plain alert asking for an amount and goes no further.
                if (TextUtils.isEmpty(rechargeText)) {
                    String string = this$0.getString(R.string.please_enter_recharge_amount);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AlertDialog mAppUtils = AppUtils.createAlertDialog(this$0);
                    mAppUtils.setMessage(string);
                    mAppUtils.show();
                } else {
                    // Integer.valueOf throws NumberFormatException for text that is not a decimal
                    // integer within int range, for example "12a" or "9999999999".
                    Integer rechargeAmount = Integer.valueOf(rechargeText);
                    // Only an amount of exactly zero is rejected here: "0" shows the
                    // minimum-amount alert, while "150" opens the yes/no confirmation dialog.
                    if(rechargeAmount==null || rechargeAmount != 0) {
                        AlertDialog.Builder mAlertBuilder = new AlertDialog.Builder(this$0, R.style.AlertDialogTheme);
                        mAlertBuilder.setTitle(this$0.getString(R.string.confirm));
                        mAlertBuilder.setMessage(R.string.recharge_your_amount);
                        mAlertBuilder.setNegativeButton(this$0.getResources().getString(R.string.no), new u(24));
                        // The yes button hands the raw entered text, not the parsed number, to
                        // ClearCartClickListener with selector 6, so text such as "0150" reaches
                        // it unchanged.
                        mAlertBuilder.setPositiveButton(this$0.getResources().getString(R.string.yes), new ClearCartClickListener(this$0,rechargeText,6));
                        mAlertBuilder.create().show();
                    } else {
                        String string2 = this$0.getString(R.string.minimum_recharge_amount_should_be_more_than);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        AlertDialog mAppUtils2 = AppUtils.createAlertDialog(this$0);
                        mAppUtils2.setMessage(string2);
                        mAppUtils2.show();
                    }
                }
                break;
                // Opens the plain transaction history page in a web view. Cases 4 and 5 build the
                // same URL and only append one extra flag.
                case 3:
                    int i4 = WalletActivity.RESULT_CODE_NONE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The string from c_2.s() is the prefix that the service path and query are
                    // appended to.
                    String baseUrl3 = c_2.s();
                    AppSession appSession5 = AppManager.holder;
                    String mCurrentFC3 = appSession5.getInstance().currentFoodCourt;
                    LocationDTO locationDTO5 = appSession5.getInstance().location;
                    String locationId5 = locationDTO5 != null ? locationDTO5.getLocationid() : null;
                    // A missing location, or a location whose id is null, becomes an empty
                    // location parameter rather than the text "null".
                    if (locationId5 == null) {
                        locationId5 = "";
                    }
                    String sQApiAppId5 = AppUtils.getAppId();
                    String mCoolLocale5 = AppUtils.getLanguage();
                    // Example: food court fc1, no location, app id a1 and language en give a URL
                    // ending in sqtxnapi?foodcourt=fc1&location=&appid=a1&lang=en.
                    String url = baseUrl3 + "v2/app/service/sqtxnapi?foodcourt=" + mCurrentFC3 + "&location=" + locationId5 + "&appid=" + sQApiAppId5 + "&lang=" + mCoolLocale5;
                    AppUtils.openWebView(this$0, url, this$0.getString(R.string.transaction_history), false, false, null, null, 240);
                    break;
                // Same history page with prodelfi_enable=true appended after the language
                // parameter.
                case 4:
                    int i5 = WalletActivity.RESULT_CODE_NONE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    String baseUrl = c_2.s();
                    AppSession appSession = AppManager.holder;
                    String mCurrentFC = appSession.getInstance().currentFoodCourt;
                    LocationDTO locationDTO = appSession.getInstance().location;
                    String locationId = locationDTO != null ? locationDTO.getLocationid() : null;
                    if (locationId == null) {
                        locationId = "";
                    }
                    String appId2 = AppUtils.getAppId();
                    String mCoolLocale2 = AppUtils.getLanguage();
                    String url2 = baseUrl + "v2/app/service/sqtxnapi?foodcourt=" + mCurrentFC + "&location=" + locationId + "&appid=" + appId2 + "&lang=" + mCoolLocale2 + "&prodelfi_enable=true";
                    AppUtils.openWebView(this$0, url2, this$0.getString(R.string.transaction_history), false, false, null, null, 240);
                    break;
                // Same history page with tcposcard_enable=true appended after the language
                // parameter.
                case 5:
                    int i6 = WalletActivity.RESULT_CODE_NONE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    String baseUrl2 = c_2.s();
                    AppSession appSession2 = AppManager.holder;
                    String mCurrentFC2 = appSession2.getInstance().currentFoodCourt;
                    LocationDTO locationDTO2 = appSession2.getInstance().location;
                    String locationId2 = locationDTO2 != null ? locationDTO2.getLocationid() : null;
                    if (locationId2 == null) {
                        locationId2 = "";
                    }
                    String appId3 = AppUtils.getAppId();
                    String mCoolLocale3 = AppUtils.getLanguage();
                    String url3 = baseUrl2 + "v2/app/service/sqtxnapi?foodcourt=" + mCurrentFC2 + "&location=" + locationId2 + "&appid=" + appId3 + "&lang=" + mCoolLocale3 + "&tcposcard_enable=true";
                    AppUtils.openWebView(this$0, url3, this$0.getString(R.string.transaction_history), false, false, null, null, 240);
                    break;
                // Fetches the e-wallet terms and conditions through the generic app controller
                // request rather than through the view model's wallet request path.
                case 6:
                    int i7 = WalletActivity.RESULT_CODE_NONE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    WalletViewModel walletViewModel2 = this$0.viewModel;
                    if (walletViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<Boolean> mIsLoading2 = walletViewModel2.isLoading;
                    Boolean bool2 = Boolean.TRUE;
                    // The loading flag is set before the request is sent. ResponseDispatcher,
                    // built with the view model, the activity and selector 6, receives the reply.
                    mIsLoading2.setValue(bool2);
                    GenericAppControllerDTO genericAppControllerDTO2 = new GenericAppControllerDTO();
                    genericAppControllerDTO2.setAction("ewallettermsandconditions");
                    AppSession appSession3 = AppManager.holder;
                    UserService userService2 = appSession3.getInstance().userService;
                    // With no user service in the session, no request is sent.
                    if (userService2 != null) {
                        userService2.sendGenericAppControllerRequest(new ResponseDispatcher(walletViewModel2, this$0, 6), genericAppControllerDTO2);
                        break;
                    }
                    break;
                // Shows a web view bottom sheet whose URL comes from the activity's account extra.
                case 7:
                    int i8 = WalletActivity.RESULT_CODE_NONE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    WebViewBottomSheet webViewBottomSheet = new WebViewBottomSheet();
                    webViewBottomSheet.show(this$0.getSupportFragmentManager(), "WebViewBottomSheet");
                    Bundle bundle = new Bundle();
                    AccountExtra extra = this$0.accountExtra;
                    // The bundle key link_url_bottom_sheet carries the QR URL, or null when the
                    // activity has no account extra.
                    bundle.putString("link_url_bottom_sheet", extra != null ? extra.getQrUrl() : null);
                    webViewBottomSheet.setArguments(bundle);
                    break;
            // Any other action toggles the recharge offer list between collapsed and expanded.
            default:
                int i9 = WalletActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CollapsibleAdapter mPriceAdapter = this$0.priceListState;
                // When expanded, the toggle gets the more text with a down arrow and the flag is
                // cleared. Otherwise it gets the less text with an up arrow and the flag is set,
                // so each click flips the state once.
                if (mPriceAdapter.expanded) {
                    WalletLayoutBinding walletLayoutBinding = this$0.binding;
                    if (walletLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String string3 = this$0.getString(R.string.more);
                    walletLayoutBinding.showMoreOffersTextView.setText(string3);
                    WalletLayoutBinding walletLayoutBinding12 = this$0.binding;
                    if (walletLayoutBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Resources resources = this$0.getResources();
                    Drawable resourceDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_drop_down_24dp, null);
                    walletLayoutBinding12.showMoreOffersTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resourceDrawable, null);
                    mPriceAdapter.expanded = false;
                } else {
                    WalletLayoutBinding walletLayoutBinding13 = this$0.binding;
                    if (walletLayoutBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String string4 = this$0.getString(R.string.less);
                    walletLayoutBinding13.showMoreOffersTextView.setText(string4);
                    WalletLayoutBinding walletLayoutBinding14 = this$0.binding;
                    if (walletLayoutBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Resources resources2 = this$0.getResources();
                    Drawable upArrow = ResourcesCompat.getDrawable(resources2, R.drawable.ic_arrow_drop_up_24, null);
                    walletLayoutBinding14.showMoreOffersTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, upArrow, null);
                    mPriceAdapter.expanded = true;
                }
                // The adapter is told its whole data set changed, so its rows are rebound under
                // the new expanded flag.
                mPriceAdapter.notifyDataSetChanged();
                break;
        }
    }
}
