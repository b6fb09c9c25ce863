/*
 * Acts as several different callbacks for the wallet screen from one Function1 type, and the
 * integer id given at construction picks the behaviour. Id 0 reacts to a login-required flag by
 * launching the login screen, and id 1 shows or hides the progress overlay. Id 2 takes wallet
 * details and refreshes the amount chips, balance, offers, buttons and labels. Id 3 routes a
 * checkout response to an app chooser, an in-app payment start or the payment web view; id 4 shows
 * a new balance and resets the amount input, and any other id shows its string in an alert. Every
 * branch reads and writes fields of the held WalletActivity, so the activity's binding must be set
 * before any branch that touches views runs.
 */
package com.pririnex.daldazo.home.account.wallet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;

import androidx.core.view.s;

import com.pririnex.daldazo.adapter.CollapsibleAdapter;
import com.pririnex.daldazo.adapter.PriceAdapter;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.WalletLayoutBinding;
import com.pririnex.daldazo.login.LoginOrSignUpActivity;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.account.EWalletExtra;
import com.pririnex.daldazo.models.account.PriceModel;
import com.pririnex.daldazo.models.account.WalletDetailsDTO;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.views.CustomProgressLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Instances hold only the two final fields, so one activity can hand out several of them, each
 * with its own id, as observers or callbacks, and invoke returns Unit on every path.
 */
public final class WalletCallback implements Function1 {
    /**
     * Chooses which switch branch invoke runs: ids 0 to 4 have their own branches, and any other
     * value falls through to the alert branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Activity whose binding, view model and wallet state the branches read or change; each branch
     * checks it with checkNotNullParameter and throws if it is null.
     */
    public final /* synthetic */ WalletActivity f$0;

    /**
     * The id is not checked here, so an id outside 0 to 4 is accepted and later runs the alert
     * branch.
     */
    public /* synthetic */ WalletCallback(WalletActivity walletActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = walletActivity;
    }

    /**
     * The argument type depends on the id: Boolean for 0 and 1, WalletDetailsDTO for 2,
     * CheckOutOrderExtras for 3, Double for 4 and String otherwise. A value of another type fails
     * with ClassCastException at that branch's cast.
     */
    @Override
    public final Object invoke(Object obj) {
        // These locals are declared up front so they can be assigned inside the null-safe
        // conditions below; in case 3 the one named rechargeoffers holds the list from getUpiApps,
        // not offers.
        HashMap<String, Object> pgparams;
        Collection collection;
        ArrayList<String> rechargeoffers;
        HashMap<String, Object> timerParams;
        HashMap<String, Object> paymentparams;
        // One shared Unit is returned by every branch, because Function1 must return a value.
        Unit unit = Unit.INSTANCE;
        WalletActivity walletActivity = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int resultCode = WalletActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");
                // Only true starts login; false leaves the screen as it is.
                if (bool) {
                    Intent intent = new Intent(walletActivity, LoginOrSignUpActivity.class);
                    // LoginOrSignUpActivity reads this extra, and its result comes back through
                    // the activity's registered launcher rather than through request codes.
                    intent.putExtra("requireGuestLogin", true);
                    walletActivity.activityResultLauncher.launch(intent);
                    // The shared app-level flag is reset to false after the launch, so observers
                    // of it no longer see the true that caused this launch.
                    AppManager.Companion.getInstance().observableState.postValue(Boolean.FALSE);
                }
                return unit;
            }
            case 1: {
                Boolean bool2 = (Boolean) obj;
                int resultCode = WalletActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");
                // A null value is ignored; true shows the overlay and false hides it, in both
                // cases with an empty message.
                if (bool2 != null) {
                    WalletLayoutBinding walletLayoutBinding = walletActivity.binding;
                    // This null check, repeated before every binding access in the class, throws
                    // UninitializedPropertyAccessException naming mBinding if the layout binding
                    // has not been assigned yet.
                    if (walletLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    CustomProgressLayout customProgressLayout = walletLayoutBinding.progressLayout;
                    Intrinsics.checkNotNullExpressionValue(customProgressLayout, "customProgressLayout");
                    AppUtils.showProgress(customProgressLayout, bool2.booleanValue(), "");
                }
                return unit;
            }
            case 2: {
                WalletDetailsDTO walletDetailsDTO = (WalletDetailsDTO) obj;
                int resultCode = WalletActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");
                // Null details skip the whole refresh, including the amount chips, labels and the
                // payment loader launch.
                if (walletDetailsDTO != null) {
                    // Stored first, because the try block below reads walletActivity.walletDetails
                    // rather than the parameter.
                    walletActivity.walletDetails = walletDetailsDTO;
                    ArrayList<PriceModel> arrayList = walletActivity.priceModels;
                    // Cleared so the new amounts replace the old ones instead of being appended to
                    // them.
                    arrayList.clear();
                    EWalletExtra eWalletExtras = walletDetailsDTO.getEWalletExtras();
                    // The defaults are used when the extras are missing or
                    // rechargeAmountToPriceModel returns null. A non-null empty list is kept as it
                    // is, which leaves no amount chips.
                    if (eWalletExtras == null || (collection = eWalletExtras.rechargeAmountToPriceModel()) == null) {
                        // Default top-up amounts when the server sends none
                        Iterable amounts = CollectionsKt.arrayListOf(new Integer[]{10, 50, 100, 500});
                        // The capacity is the list's size, 4 here, because amounts is a
                        // Collection; the 10 is used only for iterables that are not collections.
                        collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(amounts, 10));
                        Iterator it = amounts.iterator();
                        while (it.hasNext()) {
                            ((ArrayList) collection).add(new PriceModel(false, ((Number) it.next()).intValue()));
                        }
                    }
                    arrayList.addAll(collection);
                    PriceAdapter priceAdapter = (PriceAdapter) walletActivity.priceAdapter.getValue();
                    // The adapter keeps its own list, which is refilled with the same models;
                    // notifyDataSetChanged then redraws every row.
                    ArrayList arrayList2 = priceAdapter.items;
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    priceAdapter.notifyDataSetChanged();
                    // Called before the try block, so the recharge views are shown even if a later
                    // step throws.
                    walletActivity.showRechargeViews();
                    CollapsibleAdapter collapsibleAdapter = walletActivity.priceListState;
                    // Any exception between here and the catch is printed and swallowed. The
                    // remaining steps inside the block are skipped, but the payment loader launch
                    // and the label setup after the catch still run.
                    try {
                        WalletDetailsDTO walletDetailsDTO2 = walletActivity.walletDetails;
                        Double balance = walletDetailsDTO2 != null ? walletDetailsDTO2.getBalance() : null;
                        if (balance != null) {
                            // The balance is saved through PreferenceStore as its String.valueOf
                            // text (125.5 becomes "125.5") before it is shown.
                            PreferenceStore.setSmartCash(walletActivity, String.valueOf(balance));
                            WalletLayoutBinding walletLayoutBinding2 = walletActivity.binding;
                            if (walletLayoutBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            walletLayoutBinding2.smartCashTextView.setText(s.D(AppUtils.formatPrice(balance.doubleValue()), null, false, 3));
                        }
                        WalletLayoutBinding walletLayoutBinding3 = walletActivity.binding;
                        if (walletLayoutBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // The spent amount is first shown as a formatted zero, which stays on
                        // screen only when no spent value is applied below.
                        walletLayoutBinding3.spentAmountTextView.setText(s.D(AppUtils.formatPrice(0.0), null, false, 3));
                        WalletDetailsDTO walletDetailsDTO3 = walletActivity.walletDetails;
                        // getEmployeeSpent is boxed from a primitive double, so this test fails
                        // only when walletDetails is null.
                        if ((walletDetailsDTO3 != null ? Double.valueOf(walletDetailsDTO3.getEmployeeSpent()) : null) != null) {
                            WalletDetailsDTO walletDetailsDTO4 = walletActivity.walletDetails;
                            // Written to a separate preferences file named spent_amount, under a
                            // key of the same name, in mode 0 (private). The value is the Double's
                            // text, for example 42.0 is stored as "42.0".
                            SharedPreferences.Editor editor = walletActivity.getSharedPreferences("spent_amount", 0).edit();
                            editor.putString("spent_amount", String.valueOf(walletDetailsDTO4 != null ? Double.valueOf(walletDetailsDTO4.getEmployeeSpent()) : null));
                            editor.apply();
                            WalletLayoutBinding walletLayoutBinding4 = walletActivity.binding;
                            if (walletLayoutBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            WalletDetailsDTO walletDetailsDTO5 = walletActivity.walletDetails;
                            walletLayoutBinding4.spentAmountTextView.setText(s.D(AppUtils.formatPrice(walletDetailsDTO5 != null ? walletDetailsDTO5.getEmployeeSpent() : 0.0), null, false, 3));
                        }
                        WalletDetailsDTO walletDetailsDTO6 = walletActivity.walletDetails;
                        Collection rechargeoffers2 = walletDetailsDTO6 != null ? walletDetailsDTO6.getRechargeoffers() : null;
                        // Offers are replaced only when the list is non-empty; with null or an
                        // empty list, the adapter keeps its earlier offers and the show-more view
                        // is left untouched.
                        if (rechargeoffers2 != null && !rechargeoffers2.isEmpty()) {
                            WalletDetailsDTO walletDetailsDTO7 = walletActivity.walletDetails;
                            ArrayList<String> rechargeoffers3 = walletDetailsDTO7 != null ? walletDetailsDTO7.getRechargeoffers() : null;
                            // This check holds, because the same getter returned a non-empty list
                            // just above.
                            Intrinsics.checkNotNull(rechargeoffers3);
                            ArrayList offers = collapsibleAdapter.offers;
                            offers.clear();
                            offers.addAll(rechargeoffers3);
                            collapsibleAdapter.notifyDataSetChanged();
                            WalletLayoutBinding walletLayoutBinding5 = walletActivity.binding;
                            if (walletLayoutBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // The adapter is attached to the list view on each delivery that
                            // carries offers.
                            walletLayoutBinding5.offersRecyclerView.setAdapter(collapsibleAdapter);
                            // Show-more is made visible only for more than two offers, such as 3.
                            // With 1 or 2 this branch leaves its visibility as it was.
                            if (rechargeoffers3.size() > 2) {
                                WalletLayoutBinding walletLayoutBinding6 = walletActivity.binding;
                                if (walletLayoutBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                walletLayoutBinding6.showMoreOffersTextView.setVisibility(0);
                                WalletLayoutBinding walletLayoutBinding7 = walletActivity.binding;
                                if (walletLayoutBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                // Clicks on show-more are handled by WalletClickListener with id
                                // 8.
                                walletLayoutBinding7.showMoreOffersTextView.setOnClickListener(new WalletClickListener(walletActivity, 8));
                            }
                        }
                        // The flag is set true further down in this block, so the
                        // button-visibility steps here are skipped on any delivery that arrives
                        // while it is still false.
                        if (walletActivity.ignoreAmountChange) {
                            WalletDetailsDTO walletDetailsDTO8 = walletActivity.walletDetails;
                            // The top-up button is hidden when there are no details or
                            // getCanrecharge is false; otherwise showRechargeViews runs again.
                            if (walletDetailsDTO8 == null || !walletDetailsDTO8.getCanrecharge()) {
                                WalletLayoutBinding walletLayoutBinding8 = walletActivity.binding;
                                if (walletLayoutBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                walletLayoutBinding8.topUpWalletButton.setVisibility(8);
                            } else {
                                walletActivity.showRechargeViews();
                            }
                            WalletDetailsDTO walletDetailsDTO9 = walletActivity.walletDetails;
                            // areEqual with Boolean.TRUE treats null the same as false, so the
                            // share-link button is shown only for an explicit true.
                            if (walletDetailsDTO9 == null || !Intrinsics.areEqual(walletDetailsDTO9.getRechargelink(), Boolean.TRUE)) {
                                WalletLayoutBinding walletLayoutBinding9 = walletActivity.binding;
                                if (walletLayoutBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                walletLayoutBinding9.sharePaymentLinkButton.setVisibility(8);
                            } else {
                                WalletLayoutBinding walletLayoutBinding10 = walletActivity.binding;
                                if (walletLayoutBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                walletLayoutBinding10.sharePaymentLinkButton.setVisibility(0);
                            }
                        }
                        WalletDetailsDTO walletDetailsDTO10 = walletActivity.walletDetails;
                        // The split-wallet text is shown only when getShowSplitWallet is exactly
                        // TRUE; null or false hide it and skip building its text.
                        if (walletDetailsDTO10 == null || !Intrinsics.areEqual(walletDetailsDTO10.getShowSplitWallet(), Boolean.TRUE)) {
                            WalletLayoutBinding walletLayoutBinding11 = walletActivity.binding;
                            if (walletLayoutBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            walletLayoutBinding11.storeCreditsTextView.setVisibility(8);
                        } else {
                            WalletLayoutBinding walletLayoutBinding12 = walletActivity.binding;
                            if (walletLayoutBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            walletLayoutBinding12.storeCreditsTextView.setVisibility(0);
                            // Builds "name : amount" parts for credits and wallet, joined with " &
                            // ". For example, names "Credits" and "Wallet" with values 5 and 20
                            // give "Credits : " plus formatted 5, then " & Wallet : " plus
                            // formatted 20. Each amount goes through AppUtils.formatPrice and then
                            // s.D.
                            StringBuffer stringBuffer = new StringBuffer();
                            WalletDetailsDTO walletDetailsDTO11 = walletActivity.walletDetails;
                            if (walletDetailsDTO11 != null && Intrinsics.areEqual(walletDetailsDTO11.getShowCredits(), Boolean.TRUE)) {
                                WalletDetailsDTO walletDetailsDTO12 = walletActivity.walletDetails;
                                String creditsDisplayName = walletDetailsDTO12 != null ? walletDetailsDTO12.getCreditsDisplayName() : null;
                                // A credits part is added only when getShowCredits is TRUE and the
                                // display name is not blank; otherwise it is left out entirely.
                                if (creditsDisplayName != null && !StringsKt.isBlank(creditsDisplayName)) {
                                    WalletDetailsDTO walletDetailsDTO13 = walletActivity.walletDetails;
                                    stringBuffer.append(walletDetailsDTO13 != null ? walletDetailsDTO13.getCreditsDisplayName() : null);
                                    stringBuffer.append(" : ");
                                    WalletDetailsDTO walletDetailsDTO14 = walletActivity.walletDetails;
                                    Double credits = walletDetailsDTO14 != null ? walletDetailsDTO14.getCredits() : null;
                                    // A null credits value is shown as a formatted 0.0 rather than
                                    // being skipped.
                                    stringBuffer.append(s.D(AppUtils.formatPrice(credits != null ? credits.doubleValue() : 0.0), null, false, 3));
                                }
                            }
                            WalletDetailsDTO walletDetailsDTO15 = walletActivity.walletDetails;
                            if (walletDetailsDTO15 != null && Intrinsics.areEqual(walletDetailsDTO15.getShowWallet(), Boolean.TRUE)) {
                                WalletDetailsDTO walletDetailsDTO16 = walletActivity.walletDetails;
                                String walletDisplayName = walletDetailsDTO16 != null ? walletDetailsDTO16.getWalletDisplayName() : null;
                                if (walletDisplayName != null && !StringsKt.isBlank(walletDisplayName)) {
                                    // The separator is added only when something was already
                                    // appended, so a text that holds only the wallet part has no
                                    // leading " & ".
                                    if (!StringsKt.isBlank(stringBuffer)) {
                                        stringBuffer.append(" & ");
                                    }
                                    WalletDetailsDTO walletDetailsDTO17 = walletActivity.walletDetails;
                                    stringBuffer.append(walletDetailsDTO17 != null ? walletDetailsDTO17.getWalletDisplayName() : null);
                                    stringBuffer.append(" : ");
                                    WalletDetailsDTO walletDetailsDTO18 = walletActivity.walletDetails;
                                    Double wallet = walletDetailsDTO18 != null ? walletDetailsDTO18.getWallet() : null;
                                    stringBuffer.append(s.D(AppUtils.formatPrice(wallet != null ? wallet.doubleValue() : 0.0), null, false, 3));
                                }
                            }
                            WalletLayoutBinding walletLayoutBinding13 = walletActivity.binding;
                            if (walletLayoutBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // If both parts were skipped, the view stays visible with empty text.
                            walletLayoutBinding13.storeCreditsTextView.setText(stringBuffer.toString());
                        }
                        // Reached only when nothing above in the try block threw; after an
                        // exception the flag keeps its earlier value.
                        walletActivity.ignoreAmountChange = true;
                        WalletDetailsDTO walletDetailsDTO19 = walletActivity.walletDetails;
                        // The Prodelfi transactions link is visible only for an explicit TRUE;
                        // null and false both hide it.
                        if (walletDetailsDTO19 == null || !Intrinsics.areEqual(walletDetailsDTO19.getProdelfiEnable(), Boolean.TRUE)) {
                            WalletLayoutBinding walletLayoutBinding14 = walletActivity.binding;
                            if (walletLayoutBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            walletLayoutBinding14.viewProdelfiTransactionsTextView.setVisibility(8);
                        } else {
                            WalletLayoutBinding walletLayoutBinding15 = walletActivity.binding;
                            if (walletLayoutBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            walletLayoutBinding15.viewProdelfiTransactionsTextView.setVisibility(0);
                        }
                        WalletDetailsDTO walletDetailsDTO20 = walletActivity.walletDetails;
                        // The TcPos transactions link follows the same rule: only an explicit TRUE
                        // shows it.
                        if (walletDetailsDTO20 == null || !Intrinsics.areEqual(walletDetailsDTO20.getTcPosCardEnable(), Boolean.TRUE)) {
                            WalletLayoutBinding walletLayoutBinding16 = walletActivity.binding;
                            if (walletLayoutBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            walletLayoutBinding16.viewTcPosTransactionsTextView.setVisibility(8);
                        } else {
                            WalletLayoutBinding walletLayoutBinding17 = walletActivity.binding;
                            if (walletLayoutBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            walletLayoutBinding17.viewTcPosTransactionsTextView.setVisibility(0);
                        }
                    } catch (Exception e) {
                        // Only printed; the screen keeps whatever was set before the failing step.
                        e.printStackTrace();
                    }
                    // Starts WalletPaymentLoader in the activity's lifecycle scope, so the
                    // coroutine is cancelled when the activity is destroyed. It runs whether or
                    // not the try block above threw.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(walletActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletPaymentLoader(walletActivity, null));
                    WalletLayoutBinding walletLayoutBinding18 = walletActivity.binding;
                    if (walletLayoutBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    EWalletExtra eWalletExtras2 = walletDetailsDTO.getEWalletExtras();
                    String addFundsHeaderText = eWalletExtras2 != null ? eWalletExtras2.getAddFundsHeaderText() : null;
                    // 8 is View.GONE and 0 is View.VISIBLE, so a null or blank header hides the
                    // add-funds text.
                    walletLayoutBinding18.addFundsTextView.setVisibility((addFundsHeaderText == null || StringsKt.isBlank(addFundsHeaderText)) ? 8 : 0);
                    WalletLayoutBinding walletLayoutBinding19 = walletActivity.binding;
                    if (walletLayoutBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    EWalletExtra eWalletExtras3 = walletDetailsDTO.getEWalletExtras();
                    String headerText = AppUtils.nullToEmpty(eWalletExtras3 != null ? eWalletExtras3.getAddFundsHeaderText() : null);
                    // The text is set even when the view was just hidden.
                    walletLayoutBinding19.addFundsTextView.setText(headerText);
                    EWalletExtra eWalletExtras4 = walletDetailsDTO.getEWalletExtras();
                    String rechargeLabel = eWalletExtras4 != null ? eWalletExtras4.getRechargeLabel() : null;
                    // A custom label replaces the top-up button text only when it is not blank;
                    // otherwise the layout's own text stays.
                    if (rechargeLabel != null && !StringsKt.isBlank(rechargeLabel)) {
                        WalletLayoutBinding walletLayoutBinding20 = walletActivity.binding;
                        if (walletLayoutBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        EWalletExtra eWalletExtras5 = walletDetailsDTO.getEWalletExtras();
                        String rechargeLabelText = AppUtils.nullToEmpty(eWalletExtras5 != null ? eWalletExtras5.getRechargeLabel() : null);
                        walletLayoutBinding20.topUpWalletButton.setText(rechargeLabelText);
                    }
                    EWalletExtra eWalletExtras6 = walletDetailsDTO.getEWalletExtras();
                    String amountInputPlaceholderText = eWalletExtras6 != null ? eWalletExtras6.getAmountInputPlaceholderText() : null;
                    // The same rule holds for the amount hint: a blank or missing placeholder
                    // keeps the existing hint.
                    if (amountInputPlaceholderText != null && !StringsKt.isBlank(amountInputPlaceholderText)) {
                        WalletLayoutBinding walletLayoutBinding21 = walletActivity.binding;
                        if (walletLayoutBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        EWalletExtra eWalletExtras7 = walletDetailsDTO.getEWalletExtras();
                        String placeholderText = AppUtils.nullToEmpty(eWalletExtras7 != null ? eWalletExtras7.getAmountInputPlaceholderText() : null);
                        walletLayoutBinding21.rechargeEditText.setHint(placeholderText);
                    }
                    EWalletExtra eWalletExtras8 = walletDetailsDTO.getEWalletExtras();
                    String currentBalanceText = eWalletExtras8 != null ? eWalletExtras8.getCurrentBalanceText() : null;
                    // Unlike the checks above, this one tests only for emptiness, so a
                    // whitespace-only balance title is still applied.
                    if (currentBalanceText != null && currentBalanceText.length() != 0) {
                        WalletLayoutBinding walletLayoutBinding22 = walletActivity.binding;
                        if (walletLayoutBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        EWalletExtra eWalletExtras9 = walletDetailsDTO.getEWalletExtras();
                        String balanceTitleText = AppUtils.nullToEmpty(eWalletExtras9 != null ? eWalletExtras9.getCurrentBalanceText() : null);
                        walletLayoutBinding22.smartCashTitleTextView.setText(balanceTitleText);
                    }
                }
                return unit;
            }
            case 3: {
                CheckOutOrderExtras checkOutOrderExtras = (CheckOutOrderExtras) obj;
                int resultCode = WalletActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");
                // The shared CartV2 instance decides the route through paymentMethod and also
                // carries the checkout extras to the web view.
                CartV2 cartV2 = CartV2.instance;
                boolean isUpiApp = false;
                // These two method strings open the pgurl from the checkout params with
                // ACTION_VIEW in a chooser. The result comes back to the activity under request
                // code 1003.
                if (Intrinsics.areEqual(cartV2.paymentMethod, "paytmupi") || Intrinsics.areEqual(cartV2.paymentMethod, "iciciupi")) {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.VIEW");
                    // Missing extras or a missing pgurl make String.valueOf return "null", and
                    // that text is what gets parsed as the Uri.
                    Object pgUrl = (checkOutOrderExtras == null || (pgparams = checkOutOrderExtras.getPgparams()) == null) ? null : pgparams.get("pgurl");
                    intent2.setData(Uri.parse(String.valueOf(pgUrl)));
                    walletActivity.startActivityForResult(Intent.createChooser(intent2, "Pay with..."), 1003, null);
                } else {
                    WalletDetailsDTO walletDetailsDTO21 = walletActivity.walletDetails;
                    // Otherwise the route is in-app when the details' getUpiApps list contains the
                    // cart's payment method; missing details or a null list count as not
                    // contained.
                    if (walletDetailsDTO21 != null && (rechargeoffers = walletDetailsDTO21.getUpiApps()) != null && rechargeoffers.contains(cartV2.paymentMethod)) {
                        isUpiApp = true;
                    }
                    if (isUpiApp) {
                        // A null params map starts nothing, and any exception from startPayment
                        // ends the branch by returning Unit.
                        try {
                            HashMap<String, Object> upiParams = checkOutOrderExtras != null ? checkOutOrderExtras.getPgparams() : null;
                            if (upiParams != null) {
                                walletActivity.startPayment(upiParams);
                            }
                        } catch (Exception unused) {
                            return unit;
                        }
                    } else {
                        // Every other payment method goes to the payment web view.
                        Intent intent3 = new Intent(walletActivity, PaymentWebViewActivity.class);
                        // The extras are put on the cart before the launch, because the timer
                        // check below reads them from CartV2 rather than from the parameter.
                        cartV2.checkOutExtras = checkOutOrderExtras;
                        intent3.putExtra("isFromRechargeScreeen", true);
                        WalletViewModel walletViewModel = walletActivity.viewModel;
                        if (walletViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The recharge id sent to the web view is the view model's sessionToken,
                        // so viewModel must be initialised here or this throws.
                        intent3.putExtra("rechargeid", walletViewModel.sessionToken);
                        CheckOutOrderExtras checkOutOrderExtras2 = cartV2.checkOutExtras;
                        Object timer = (checkOutOrderExtras2 == null || (paymentparams = checkOutOrderExtras2.getPaymentparams()) == null) ? null : paymentparams.get("timer");
                        // Only the exact value "on" matches. The key is then removed from the
                        // shared params map, so a later read of the same extras no longer sees it,
                        // and the web view is asked to show its refresh timer.
                        if (timer != null && timer.equals("on")) {
                            CheckOutOrderExtras checkOutOrderExtras3 = cartV2.checkOutExtras;
                            if (checkOutOrderExtras3 != null && (timerParams = checkOutOrderExtras3.getPaymentparams()) != null) {
                                timerParams.remove("timer");
                            }
                            intent3.putExtra("SHOW_REFRESH_TIMER", true);
                        }
                        // The web view's result comes back to the activity under request code
                        // 1004, separate from the chooser's 1003.
                        walletActivity.startActivityForResult(intent3, 1004, null);
                    }
                }
                return unit;
            }
            case 4: {
                Double d = (Double) obj;
                int resultCode = WalletActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");
                // A null balance is ignored. Unlike the details branch, this branch only updates
                // the screen and does not save the balance to PreferenceStore.
                if (d != null) {
                    WalletLayoutBinding walletLayoutBinding23 = walletActivity.binding;
                    if (walletLayoutBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    walletLayoutBinding23.smartCashTextView.setText(s.D(AppUtils.formatPrice(d.doubleValue()), null, false, 3));
                    WalletLayoutBinding walletLayoutBinding24 = walletActivity.binding;
                    if (walletLayoutBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // getText may return null; when it does not, clear empties the typed amount in
                    // place.
                    Editable text = walletLayoutBinding24.rechargeEditText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    WalletLayoutBinding walletLayoutBinding25 = walletActivity.binding;
                    if (walletLayoutBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Focus is dropped after clearing, so the amount field is no longer active
                    // once the balance updates.
                    walletLayoutBinding25.rechargeEditText.clearFocus();
                }
                return unit;
            }
            default: {
                String str = (String) obj;
                int resultCode = WalletActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");
                // The alert has an empty title and uses the received string as its message.
                AppUtils.showAlertDialog(walletActivity, "", str);
                return unit;
            }
        }
    }
}
