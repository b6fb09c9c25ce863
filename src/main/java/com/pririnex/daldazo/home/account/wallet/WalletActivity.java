/*
 * Runs the wallet screen. It shows the stored smart cash balance and spent amount, lets the user
 * choose a recharge amount, and hands payment to another app or to an in-app charge. onCreate
 * binds the layout and gets WalletViewModel, then calls setupViews, setupThemeViews and
 * observeViewModel in that order. setupViews hides every section and asks the view model for
 * recharge details, and the LiveData callbacks run from then on. The view model's session token
 * links a started payment to its later check; it is saved under rechargeID and the chosen method
 * is kept in the shared CartV2 instance.
 */
package com.pririnex.daldazo.home.account.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.S0;
import androidx.core.view.s;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.android.amazonpay.operation.AmazonPayCharge;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType;
import com.google.android.material.textfield.j_2;
import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.adapter.CollapsibleAdapter;
import com.pririnex.daldazo.adapter.OptionAdapter;
import com.pririnex.daldazo.adapter.PriceAdapter;
import com.pririnex.daldazo.adapter.SavedCardListener;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.PaymentSelectionListener;
import com.pririnex.daldazo.chekout.views.UPIPaymentVerificationActivity;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.WalletLayoutBinding;
import com.pririnex.daldazo.listeners.MessageListener;
import com.pririnex.daldazo.models.account.PriceModel;
import com.pririnex.daldazo.models.account.WalletDetailsDTO;
import com.pririnex.daldazo.models.dynamiclanding.AccountExtra;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.payment.Attributes;
import com.pririnex.daldazo.models.payment.OtherPaymentOption;
import com.pririnex.daldazo.models.payment.PaymentOption;
import com.pririnex.daldazo.models.payment.Paymentoptions;
import com.pririnex.daldazo.models.payment.Savedcard;
import com.pririnex.daldazo.models.payment.UPIPaymentOption;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implements the three listener interfaces so adapters and dialogs can report payment choices,
 * saved-card events and messages back to this screen; most of its state lives in mBinding,
 * viewModel and the CartV2 singleton.
 */
public final class WalletActivity extends BaseAppActivity implements MessageListener, SavedCardListener, PaymentSelectionListener {

    /**
     * Set once in onCreate through ViewModelProvider. Each read below throws
     * UninitializedPropertyAccessException while it is still null, and in methods wrapped in try
     * that error is only printed by the catch.
     */
    public WalletViewModel viewModel;
    /**
     * Payment option list adapter; onPaymentOptionSelected refreshes it only when it is non-null.
     */
    public OptionAdapter adapter;
    /**
     * Binding for the activity_smart_cash layout, set at the start of onCreate; every view access
     * in this class goes through it behind the same null check.
     */
    public WalletLayoutBinding mBinding;
    /**
     * Holds the same binding object as mBinding once onCreate has run.
     */
    public WalletLayoutBinding binding;
    /**
     * Recharge configuration. When it is null, onBackPressed, startPayment and showRechargeViews
     * act as if recharge is not allowed, no payment link exists and no method has attributes.
     */
    public WalletDetailsDTO walletDetails;
    public static final int RESULT_CODE_NONE = 0;
    /**
     * Parsed from the account_extra intent extra in onCreate before the setup calls, so
     * setupThemeViews and showRechargeViews can read its title and QR flag; stays null when the
     * extra is absent.
     */
    public AccountExtra accountExtra;
    /**
     * Starts true; onMessage and a successful recharge result set it to false.
     */
    public boolean ignoreAmountChange = true;

    /**
     * Amount choices for the price grid. selectPriceModel flips their selected flags in place and
     * then copies the whole list into the price adapter's own list.
     */
    public final ArrayList priceModels = new ArrayList();
    public final CollapsibleAdapter priceListState;
    /**
     * Built on the first getValue call and reused afterwards, so the grid in setupViews and the
     * refills in selectPriceModel use the same PriceAdapter.
     */
    public final Lazy priceAdapter = LazyKt.lazy(new androidx.activity.e_2(this, 12));

    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * activity reaches STARTED.
     */
    public final ActivityResultLauncher activityResultLauncher;

    public WalletActivity() {
        ArrayList list = new ArrayList();
        CollapsibleAdapter listState = new CollapsibleAdapter();
        // The collapsible state gets its own empty item list here, before any screen setup runs.
        listState.items = list;
        this.priceListState = listState;
        ActivityResultLauncher register = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new androidx.activity.compose.a_2(this, 11));
        Intrinsics.checkNotNullExpressionValue(register, "registerForActivityResult(...)");
        this.activityResultLauncher = register;
    }

    /**
     * Saved-card toggles, cancel and saved-card selection need no action on this screen, so these
     * overrides have empty bodies.
     */
    @Override
    public void onSaveCardToggled(boolean save) {
        // No-op
    }

    @Override
    public void onCancel() {
        // No-op
    }

    @Override
    public void onPaymentOptionSelected(PaymentOption option) {
        // Stores the id that fits the option's concrete type: the id of a Savedcard, the payment
        // id of an OtherPaymentOption, or the UPI id of a UPIPaymentOption. Any other type, or
        // null, leaves the current method as it was. startPayment later uses this value as the key
        // into the attributes map.
        CartV2 cartV2 = CartV2.instance;
        cartV2.paymentMethod = (option instanceof Savedcard)
                ? ((Savedcard) option).getId()
                : (option instanceof OtherPaymentOption)
                        ? ((OtherPaymentOption) option).getPaymentId()
                        : (option instanceof UPIPaymentOption)
                                ? ((UPIPaymentOption) option).getUpiId()
                                : cartV2.paymentMethod;
        // Rebinds every option row so the list shows the new choice; nothing is redrawn while no
        // adapter is set.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the view model to check a recharge that was handed off for payment. Without a session
     * token it returns at once, because the token is what identifies the recharge. Code 1003 sends
     * a verifyrecharge request, code 1004 calls verifyRecharge, and any other code is ignored. Any
     * exception, including the uninitialized viewModel error, is printed and swallowed.
     */
    public final void handlePaymentResult(int requestCode) {
        try {
            WalletViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String sessionToken = viewModel.sessionToken;
            if (sessionToken == null || sessionToken.length() == 0) {
                return;
            }

            if (requestCode == 1003) {
                WalletViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.sendRequest(this, "verifyrecharge", null, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else if (requestCode == 1004) {
                WalletViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.verifyRecharge(this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Handles three request codes in separate checks. 1003 and 2000 always lead to verification.
     * 1004 is acted on only for an OK result whose result extra reads fail or success.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1003 is the UPI verification screen started in startPayment. It is verified
        // whatever the result code is, so a cancelled return still triggers a check.
        if (requestCode == 1003) {
            handlePaymentResult(requestCode);
        }

        // resultCode -1 is Activity.RESULT_OK; the result extra is read only when such a result
        // also carries an intent.
        if (resultCode == -1 && data != null) {
            String intentResult = data.getStringExtra("result");

            // A reported failure for 1004 still goes through verifyRecharge rather than being
            // dropped.
            if (requestCode == 1004 && Intrinsics.areEqual(intentResult, "fail")) {
                handlePaymentResult(requestCode);
            }

            // On success the amount selection and the typed amount are reset. A price of 0 matches
            // no listed amount unless one is priced 0, so every chip normally ends up unselected.
            if (requestCode == 1004 && Intrinsics.areEqual(intentResult, "success")) {
                selectPriceModel(new PriceModel(false, 0));
                WalletLayoutBinding walletLayoutBinding = this.mBinding;
                if (walletLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                walletLayoutBinding.rechargeEditText.setText("");
                try {
                    this.ignoreAmountChange = false;
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                WalletLayoutBinding walletLayoutBinding2 = this.mBinding;
                if (walletLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Reads the stored balance again and formats it the same way setupViews does, so
                // the card shows the value now in PreferenceStore.
                double smartCash = Double.parseDouble(PreferenceStore.getSmartCash(this));
                walletLayoutBinding2.smartCashTextView.setText(s.D(AppUtils.formatPrice(smartCash), null, false, 3));
                String string = getString(R.string.recharge_done_successfully);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AlertDialog alertDialog = AppUtils.createAlertDialog(this);
                alertDialog.setMessage(string);
                alertDialog.show();
                // Recharge details are requested again after the confirmation dialog, through the
                // same getrechargedetails call setupViews makes.
                WalletViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendRequest(this, "getrechargedetails", null, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }

        // Code 2000 is the in-app charge started in startPayment. Its result is always verified
        // through the 1004 path, whatever resultCode and data hold.
        if (requestCode == 2000) {
            handlePaymentResult(1004);
        }
    }

    /**
     * Back does not always close the screen. If recharge is allowed and the top-up button is not
     * VISIBLE (0), it restores the balance views and returns without finishing.
     */
    @Override
    public void onBackPressed() {
        WalletDetailsDTO walletDetailsDTO = this.walletDetails;
        if (walletDetailsDTO != null && walletDetailsDTO.getCanrecharge()) {
            WalletLayoutBinding walletLayoutBinding = this.mBinding;
            if (walletLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            if (walletLayoutBinding.topUpWalletButton.getVisibility() != 0) {
                showRechargeViews();
                WalletDetailsDTO walletDetailsDTO2 = this.walletDetails;
                if (walletDetailsDTO2 != null && walletDetailsDTO2.getCanrecharge()) {
                    WalletLayoutBinding walletLayoutBinding2 = this.mBinding;
                    if (walletLayoutBinding2 != null) {
                        walletLayoutBinding2.topUpWalletButton.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    WalletLayoutBinding walletLayoutBinding3 = this.mBinding;
                    if (walletLayoutBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    walletLayoutBinding3.topUpWalletButton.setVisibility(8);
                }
                // The share-link button follows rechargelink: it is shown only for Boolean.TRUE
                // and hidden for false or null.
                WalletDetailsDTO walletDetailsDTO3 = this.walletDetails;
                if (walletDetailsDTO3 != null && Intrinsics.areEqual(walletDetailsDTO3.getRechargelink(), Boolean.TRUE)) {
                    WalletLayoutBinding walletLayoutBinding4 = this.mBinding;
                    if (walletLayoutBinding4 != null) {
                        walletLayoutBinding4.sharePaymentLinkButton.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    WalletLayoutBinding walletLayoutBinding5 = this.mBinding;
                    if (walletLayoutBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    walletLayoutBinding5.sharePaymentLinkButton.setVisibility(8);
                    return;
                }
            }
        }
        // When the screen closes, the checkout extras and payment method in the shared cart are
        // cleared so they do not carry over to later CartV2 readers.
        CartV2 cartV2 = CartV2.instance;
        CartV2 cartV22 = CartV2.instance;
        cartV22.checkOutExtras = null;
        cartV22.paymentMethod = null;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // mBinding has to be set first, because every later step reaches views through it.
            this.mBinding = (WalletLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_smart_cash);
            this.binding = this.mBinding;
            ViewTextChanger viewTextChanger = new ViewTextChanger();
            ViewDataBinding viewDataBinding = this.mBinding;
            if (viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            View root = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Runs ViewTextChanger over the whole inflated view tree before the setup methods work
            // on single views.
            viewTextChanger.changeTexts(root);
            // The ViewModel is scoped to this activity, so a recreated activity gets the same
            // WalletViewModel and its current LiveData values.
            WalletViewModel walletViewModel = (WalletViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(WalletViewModel.class);
            this.viewModel = walletViewModel;

            // Restores the session token of a payment in progress, so handlePaymentResult can
            // still verify it after the activity is recreated.
            if (savedInstanceState != null) {
                walletViewModel.sessionToken = savedInstanceState.getString("rechargeID");
            }

            // The extra holds JSON. Without it, accountExtra stays null and the default QR label
            // and hidden QR row apply.
            String accountExtraJson = getIntent().getStringExtra("account_extra");
            if (accountExtraJson != null) {
                this.accountExtra = (AccountExtra) new Gson().fromJson(getIntent().getStringExtra("account_extra"), AccountExtra.class);
            }

            AppSession holder = AppManager.holder;
            LiveData locationLivaData = holder.getInstance().observableState;
            WalletCallback walletCallback = new WalletCallback(this, 0);
            // Observes the shared session state for this activity's lifecycle; updates go to the
            // WalletCallback tagged 0.
            locationLivaData.observe(this, new androidx.navigation.fragment.k_2(20, walletCallback));

            CartV2 cartV2 = CartV2.instance;
            // Resets the shared cart's dirty flag each time this screen is created.
            CartV2.instance.dirty = false;

            // Order matters: setupViews needs viewModel, setupThemeViews needs accountExtra, and
            // the observers are attached last. If any step throws, including Color.parseColor on
            // bad theme text, the error is printed and the steps after it are skipped.
            setupViews();
            setupThemeViews();
            observeViewModel();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() != 16908332) { // android.R.id.home
            return false;
        }
        WalletLayoutBinding walletLayoutBinding = this.mBinding;
        if (walletLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Hides the keyboard from the amount field, then calls onBackPressed so the toolbar up
        // arrow follows the same back-to-balance rule as the Back key.
        AppUtils.hideKeyboard(this, walletLayoutBinding.rechargeEditText);
        onBackPressed();
        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        WalletViewModel walletViewModel = this.viewModel;
        if (walletViewModel != null) {
            // Repeats the restore done in onCreate; a bundle without rechargeID sets the token to
            // null.
            walletViewModel.sessionToken = savedInstanceState.getString("rechargeID");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        try {
            WalletViewModel walletViewModel = this.viewModel;
            if (walletViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // An empty token, compared ignoring case, is not saved. A null token does not equal
            // the empty string, so it is written as null.
            if (!StringsKt.equals(walletViewModel.sessionToken, "", true)) {
                WalletViewModel walletViewModel2 = this.viewModel;
                if (walletViewModel2 != null) {
                    outState.putString("rechargeID", walletViewModel2.sessionToken);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Starts payment using the gateway URL under the pgurl key of the given map. The attributes
     * stored for CartV2.instance.paymentMethod pick the route. An opentype of inapp uses an in-app
     * charge. Any other value first checks that some app can open the URL, then hands over to
     * UPIPaymentVerificationActivity.
     */
    public final void startPayment(HashMap<String, Object> stringObjectHashMap) {
        WalletDetailsDTO walletDetailsDTO = this.walletDetails;
        Paymentoptions paymentoptions;
        Map attributesMap;
        Attributes attributes1;
        String packageName;
        // If walletDetails, its payment options, the attributes map or the entry for the current
        // method is missing, packageName stays null.
        if (walletDetailsDTO != null && (paymentoptions = walletDetailsDTO.getPaymentoptions()) != null
                && (attributesMap = paymentoptions.getAttributes()) != null
                && (attributes1 = (Attributes) attributesMap.get(CartV2.instance.paymentMethod)) != null) {
            packageName = attributes1.getPackagename();
        } else {
            packageName = null;
        }

        WalletDetailsDTO walletDetailsDTO2 = this.walletDetails;
        Paymentoptions paymentoptions2;
        Map attributesMap2;
        Attributes attributes2;
        String opentype;
        // Same lookup chain as above, this time reading opentype.
        if (walletDetailsDTO2 != null && (paymentoptions2 = walletDetailsDTO2.getPaymentoptions()) != null
                && (attributesMap2 = paymentoptions2.getAttributes()) != null
                && (attributes2 = (Attributes) attributesMap2.get(CartV2.instance.paymentMethod)) != null) {
            opentype = attributes2.getOpentype();
        } else {
            opentype = null;
        }

        // String.valueOf turns a missing pgurl into the text null, and that text is what the
        // intents below then carry.
        Object stringBuilder = stringObjectHashMap.get("pgurl");
        if (Intrinsics.areEqual(opentype, "inapp")) {
            String data = String.valueOf(stringBuilder);
            try {
                // The gateway URL is passed both as the request data and as its payment URL, with
                // UPI as the instrument. The charge screen reports back under request code 2000,
                // and any exception is only printed.
                AmazonPaymentRequest amazonPaymentRequest = new AmazonPaymentRequest.Builder(PaymentInstrumentType.UPI, data).paymentUrl(data).build();
                Intent chargeIntent = AmazonPayCharge.Companion.getChargeIntent(amazonPaymentRequest, this);
                startActivityForResult(chargeIntent, 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // This VIEW intent is only a probe and is never started. setPackage limits it to the
            // configured app, or to any app when packageName is null. queryIntentActivities with
            // MATCH_DEFAULT_ONLY (65536) then tells whether something can open the URL.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(String.valueOf(stringBuilder)));
            intent.setPackage(packageName);
            Collection activityCollection = getPackageManager().queryIntentActivities(intent, 65536);
            Intrinsics.checkNotNullExpressionValue(activityCollection, "queryIntentActivities(...)");
            if (!activityCollection.isEmpty()) {
                // The verification screen gets the URL, package name and session token. Its result
                // returns under 1003, which onActivityResult always verifies.
                Intent verificationIntent = new Intent(this, UPIPaymentVerificationActivity.class);
                verificationIntent.putExtra("data", String.valueOf(stringBuilder));
                verificationIntent.putExtra("package_name", packageName);
                WalletViewModel walletViewModel = this.viewModel;
                if (walletViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String rechargeId = walletViewModel.sessionToken;
                // A null token is sent as an empty string so the extra is always present.
                if (rechargeId == null) rechargeId = "";
                verificationIntent.putExtra("recharge_payment_id", rechargeId);
                verificationIntent.putExtra("extras_is_from_recharge_screen", true);
                startActivityForResult(verificationIntent, 1003, null);
            } else {
                // When no app can handle the URL, the user sees the app-not-installed alert and
                // nothing is launched.
                AppUtils.showAlertDialog(this, "", this.getString(R.string.app_not_installed));
            }
        }
    }

    /**
     * Sets 13 sections to GONE (8) and leaves refundInfoTextView and spentAmountTextView
     * unchanged. setupViews calls it before requesting recharge details; showRechargeViews later
     * makes part of them visible again.
     */
    public final void hideAllViews() {
        WalletLayoutBinding walletLayoutBinding = this.mBinding;
        if (walletLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding.showPayAndEarnQrLayout.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding2 = this.mBinding;
        if (walletLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding2.addFundsTextView.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding3 = this.mBinding;
        if (walletLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding3.rechargeCardView.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding4 = this.mBinding;
        if (walletLayoutBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding4.viewExternalTransactionsTextView.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding5 = this.mBinding;
        if (walletLayoutBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding5.viewTnC.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding6 = this.mBinding;
        if (walletLayoutBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding6.viewPosTransactionsTextView.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding7 = this.mBinding;
        if (walletLayoutBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding7.proceedPaymentButton.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding8 = this.mBinding;
        if (walletLayoutBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding8.paymentOptionsRecyclerView.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding9 = this.mBinding;
        if (walletLayoutBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding9.smartCashCardView.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding10 = this.mBinding;
        if (walletLayoutBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding10.viewTransactionsTextView.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding11 = this.mBinding;
        if (walletLayoutBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding11.topUpWalletButton.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding12 = this.mBinding;
        if (walletLayoutBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding12.sharePaymentLinkButton.setVisibility(8);
        WalletLayoutBinding walletLayoutBinding13 = this.mBinding;
        if (walletLayoutBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding13.rechargeOffersLayout.setVisibility(8);
    }

    @Override
    public void onSavedCardSelected(Savedcard savedCard) {
    }

    /**
     * Colors the pay-and-earn QR row from the current location theme: background from
     * buttonbackground, text from buttonforeground. With no location, the layout's own colors
     * stay.
     */
    public final void setupThemeViews() {
        WalletLayoutBinding themeBinding = this.mBinding;
        if (themeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppSession holder = AppManager.holder;
        LocationDTO location = holder.getInstance().location;
        if (location != null) {
            int parseColor = Color.parseColor(location.getTheme().getButtonbackground());
            themeBinding.showPayAndEarnQrLayout.setBackgroundColor(parseColor);
        }
        WalletLayoutBinding textBinding = this.mBinding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TextView payAndEarnTextView = textBinding.showPayAndEarnQrTextView;
        // The label starts as the default string and is replaced below only when accountExtra has
        // a non-null title.
        CharSequence payAndEarnText = getString(R.string.tap_to_see_time_2_eat_pay_and_earn_qr);
        payAndEarnTextView.setText(payAndEarnText);
        WalletLayoutBinding colorBinding = this.mBinding;
        if (colorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        LocationDTO location2 = holder.getInstance().location;
        if (location2 != null) {
            int parseColor2 = Color.parseColor(location2.getTheme().getButtonforeground());
            colorBinding.showPayAndEarnQrTextView.setTextColor(parseColor2);
        }
        getString(R.string.tap_to_see_time_2_eat_pay_and_earn_qr);
        AccountExtra accountExtra = this.accountExtra;
        if (accountExtra != null) {
            String title = accountExtra.getTitle();
            if (title != null) {
                WalletLayoutBinding titleBinding = this.mBinding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                titleBinding.showPayAndEarnQrTextView.setText(title);
            }
        }

        WalletLayoutBinding clickBinding = this.mBinding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The QR row's click handler is attached only after its texts and colors are set.
        WalletClickListener payAndEarnClick = new WalletClickListener(this, 7);
        clickBinding.showPayAndEarnQrLayout.setOnClickListener(payAndEarnClick);
    }

    /**
     * Any message from a listener clears ignoreAmountChange, the same change made after a
     * successful recharge result.
     */
    @Override
    public void onMessage(String message) {
        try {
            this.ignoreAmountChange = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills in the fixed parts of the screen and starts loading. It sets the balance and spent
     * texts and the window title, wires every button and link, sets the list layouts and styles
     * the share-link button. It ends by hiding all sections and sending getrechargedetails, so the
     * recharge sections stay hidden until something shows them again. Any exception, such as
     * stored balance text that is not a number, is printed and the remaining steps are skipped.
     */
    public final void setupViews() {
        try {
            // Clears the payment method left in the shared cart, so startPayment's attribute
            // lookup starts with no method chosen.
            CartV2.instance.paymentMethod = "";
            // PreferenceStore holds the balance as text; Double.parseDouble throws on null or
            // non-numeric values.
            double smartCash = Double.parseDouble(PreferenceStore.getSmartCash(this));
            WalletLayoutBinding walletLayoutBinding = this.mBinding;
            if (walletLayoutBinding != null) {
                walletLayoutBinding.smartCashTextView.setText(s.D(AppUtils.formatPrice(smartCash), null, false, 3));
                WalletLayoutBinding walletLayoutBinding2 = this.mBinding;
                if (walletLayoutBinding2 != null) {
                    TextView rechargeEditText = walletLayoutBinding2.rechargeEditText;
                    Intrinsics.checkNotNullExpressionValue(rechargeEditText, "rechargeEditText");
                    rechargeEditText.addTextChangedListener(new S0(this, 7));
                    WalletLayoutBinding walletLayoutBinding3 = this.mBinding;
                    if (walletLayoutBinding3 != null) {
                        walletLayoutBinding3.sharePaymentLinkButton.setOnClickListener(new WalletClickListener(this, 0));
                        WalletLayoutBinding walletLayoutBinding4 = this.mBinding;
                        if (walletLayoutBinding4 != null) {
                            walletLayoutBinding4.refreshWallet.setOnRefreshListener(new j_2(this, 17));

                            // Setup button colors
                            AppSession holder = AppManager.holder;
                            if (holder.getInstance().location != null) {
                                if (this.mBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                // The share-link button uses the theme colors the other way round
                                // from the QR row. It gets a rounded fill in buttonforeground,
                                // with its border and text in buttonbackground. With no location
                                // it keeps the layout's look.
                                GradientDrawable drawableButton = new GradientDrawable();
                                drawableButton.setCornerRadius(16.0f);

                                LocationDTO location = holder.getInstance().location;
                                Intrinsics.checkNotNull(location);
                                drawableButton.setColor(Color.parseColor(location.getTheme().getButtonforeground()));

                                WalletLayoutBinding walletLayoutBinding5 = this.mBinding;
                                if (walletLayoutBinding5 != null) {
                                    LocationDTO textLocation = holder.getInstance().location;
                                    Intrinsics.checkNotNull(textLocation);
                                    walletLayoutBinding5.sharePaymentLinkButton.setTextColor(Color.parseColor(textLocation.getTheme().getButtonbackground()));
                                    // The cast to int cuts the converted 1 dp stroke width down to
                                    // whole pixels.
                                    int strokeWidth = (int) AppUtils.dpToPx(this, 1.0f);
                                    LocationDTO strokeLocation = holder.getInstance().location;
                                    Intrinsics.checkNotNull(strokeLocation);
                                    drawableButton.setStroke(strokeWidth, Color.parseColor(strokeLocation.getTheme().getButtonbackground()));
                                    WalletLayoutBinding walletLayoutBinding6 = this.mBinding;
                                    if (walletLayoutBinding6 != null) {
                                        walletLayoutBinding6.sharePaymentLinkButton.setBackground(drawableButton);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            }

                            WalletLayoutBinding walletLayoutBinding7 = this.mBinding;
                            if (walletLayoutBinding7 != null) {
                                walletLayoutBinding7.topUpWalletButton.setOnClickListener(new WalletClickListener(this, 1));
                                // A wallet name saved in PreferenceStore takes priority; the
                                // wallet string resource is used only when none is stored.
                                String title = PreferenceStore.getWalletName(this);
                                if (title == null) {
                                    title = this.getString(R.string.wallet);
                                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                }
                                this.setTitle(title);
                                // The spent amount lives in a private SharedPreferences file named
                                // spent_amount, under a key of the same name, and defaults to 0.0
                                // when absent.
                                double spentString = Double.parseDouble((getSharedPreferences("spent_amount", 0).getString("spent_amount", "0.0")));
                                WalletLayoutBinding walletLayoutBinding8 = this.mBinding;
                                if (walletLayoutBinding8 != null) {
                                    walletLayoutBinding8.spentAmountTextView.setText(s.D(AppUtils.formatPrice(spentString), null, false, 3));
                                    setupBackActionBar();
                                    WalletLayoutBinding walletLayoutBinding9 = this.mBinding;
                                    if (walletLayoutBinding9 != null) {
                                        walletLayoutBinding9.rechargeCardView.setVisibility(8);
                                        // Clears the selected flag on every listed price and loads
                                        // the list into the price adapter, creating that adapter
                                        // if this is its first use.
                                        selectPriceModel(new PriceModel(false, 0));
                                        WalletLayoutBinding walletLayoutBinding10 = this.mBinding;
                                        if (walletLayoutBinding10 != null) {
                                            // The proceed, transactions, external transactions and
                                            // POS transactions views each get a
                                            // WalletClickListener with its own index, 2 to 5.
                                            walletLayoutBinding10.proceedPaymentButton.setOnClickListener(new WalletClickListener(this, 2));
                                            WalletLayoutBinding walletLayoutBinding11 = this.mBinding;
                                            if (walletLayoutBinding11 != null) {
                                                walletLayoutBinding11.viewTransactionsTextView.setOnClickListener(new WalletClickListener(this, 3));
                                                WalletLayoutBinding walletLayoutBinding12 = this.mBinding;
                                                if (walletLayoutBinding12 != null) {
                                                    walletLayoutBinding12.viewExternalTransactionsTextView.setOnClickListener(new WalletClickListener(this, 4));
                                                    WalletLayoutBinding walletLayoutBinding13 = this.mBinding;
                                                    if (walletLayoutBinding13 != null) {
                                                        walletLayoutBinding13.viewPosTransactionsTextView.setOnClickListener(new WalletClickListener(this, 5));
                                                        WalletLayoutBinding walletLayoutBinding14 = this.mBinding;
                                                        if (walletLayoutBinding14 != null) {
                                                            CustomTextView viewTnC = walletLayoutBinding14.viewTnC;
                                                            Intrinsics.checkNotNullExpressionValue(viewTnC, "viewTnC");
                                                            // Only the view_terms_conditions text inside viewTnC
                                                            // becomes clickable, wired to the listener tagged 6.
                                                            AppUtils.setClickableLinks(viewTnC, new kotlin.Pair[]{new kotlin.Pair(this.getString(R.string.view_terms_conditions), new WalletClickListener(this, 6))}, null, 6);
                                                            WalletLayoutBinding walletLayoutBinding15 = this.mBinding;
                                                            if (walletLayoutBinding15 != null) {
                                                                // Offers are listed vertically (orientation 1) and
                                                                // not reversed.
                                                                walletLayoutBinding15.offersRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                                                // Sections are hidden first and the details request
                                                                // follows, so the recharge views stay hidden while
                                                                // the request is in flight.
                                                                hideAllViews();
                                                                WalletViewModel walletViewModel = this.viewModel;
                                                                if (walletViewModel != null) {
                                                                    walletViewModel.sendRequest(this, "getrechargedetails", null, null);

                                                                    WalletLayoutBinding walletLayoutBinding16 = this.mBinding;
                                                                    if (walletLayoutBinding16 != null) {
                                                                        // Prices are laid out four per row; for example,
                                                                        // eight amounts fill two rows.
                                                                        walletLayoutBinding16.pricesRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                                                                        walletLayoutBinding16.pricesRecyclerView.setAdapter((PriceAdapter) this.priceAdapter.getValue());
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches five observers to the view model's LiveData, each through a WalletCallback with its
     * own index from 1 to 5. They cover loading, recharge details, transaction state, error
     * message and recharge results. With this activity as owner, updates arrive only while it is
     * at least STARTED and stop when it is destroyed. It runs last in onCreate, so the views and
     * viewModel already exist when the first values are delivered.
     */
    public final void observeViewModel() {
        WalletViewModel loadingViewModel = this.viewModel;
        if (loadingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData isLoading = loadingViewModel.isLoading;
        WalletCallback loadingCallback = new WalletCallback(this, 1);
        isLoading.observe(this, new androidx.navigation.fragment.k_2(20, loadingCallback));
        WalletViewModel detailsViewModel = this.viewModel;
        if (detailsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData rechargeDetails = detailsViewModel.rechargeDetails;
        WalletCallback detailsCallback = new WalletCallback(this, 2);
        rechargeDetails.observe(this, new androidx.navigation.fragment.k_2(20, detailsCallback));
        WalletViewModel transactionViewModel = this.viewModel;
        if (transactionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData transactionState = transactionViewModel.transactionState;
        WalletCallback transactionCallback = new WalletCallback(this, 3);
        transactionState.observe(this, new androidx.navigation.fragment.k_2(20, transactionCallback));
        WalletViewModel errorViewModel = this.viewModel;
        if (errorViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData errorMessage = errorViewModel.errorMessage;
        WalletCallback errorCallback = new WalletCallback(this, 4);
        errorMessage.observe(this, new androidx.navigation.fragment.k_2(20, errorCallback));
        WalletViewModel resultsViewModel = this.viewModel;
        if (resultsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData rechargeResults = resultsViewModel.rechargeResults;
        WalletCallback resultsCallback = new WalletCallback(this, 5);
        rechargeResults.observe(this, new androidx.navigation.fragment.k_2(20, resultsCallback));
    }

    /**
     * Switches the screen to its balance state. The balance card, transactions link, top-up button
     * and terms become visible. The recharge card, proceed button, payment options and offers are
     * hidden.
     */
    public final void showRechargeViews() {
        WalletLayoutBinding qrBinding = this.mBinding;
        if (qrBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The QR row shows only when accountExtra exists and enablePayEarnQr is Boolean.TRUE;
        // false or null hides it.
        boolean showPayAndEarnQr = false;
        AccountExtra accountExtra = this.accountExtra;
        if (accountExtra != null) {
            Boolean enablePayEarnQr = accountExtra.getEnablePayEarnQr();
            if (Intrinsics.areEqual(enablePayEarnQr, true)) {
                showPayAndEarnQr = true;
            }
        }

        int visibility = showPayAndEarnQr ? 0 : 8;
        qrBinding.showPayAndEarnQrLayout.setVisibility(visibility);
        WalletLayoutBinding cardBinding = this.mBinding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        cardBinding.smartCashCardView.setVisibility(0);
        WalletLayoutBinding transactionsBinding = this.mBinding;
        if (transactionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        transactionsBinding.viewTransactionsTextView.setVisibility(0);
        WalletLayoutBinding refundBinding = this.mBinding;
        if (refundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TextView refundInfoTextView = refundBinding.refundInfoTextView;
        Intrinsics.checkNotNullExpressionValue(refundInfoTextView, "refundInfoTextView");
        // The refund info line is visible only when AppUtils.getAppFlavor() equals one fixed
        // flavor name, and hidden for any other flavor.
        androidx.core.view.ViewKt.setVisible(refundInfoTextView, Intrinsics.areEqual(AppUtils.getAppFlavor(), "foodbook"));
        WalletLayoutBinding walletLayoutBinding = this.mBinding;
        if (walletLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        walletLayoutBinding.rechargeCardView.setVisibility(8);
        WalletLayoutBinding tncBinding = this.mBinding;
        if (tncBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // viewTnC is hidden here and set VISIBLE again at the end, so its final state is visible.
        tncBinding.viewTnC.setVisibility(8);
        WalletLayoutBinding proceedBinding = this.mBinding;
        if (proceedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        proceedBinding.proceedPaymentButton.setVisibility(8);
        WalletLayoutBinding optionsBinding = this.mBinding;
        if (optionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        optionsBinding.paymentOptionsRecyclerView.setVisibility(8);
        WalletLayoutBinding offersBinding = this.mBinding;
        if (offersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        offersBinding.rechargeOffersLayout.setVisibility(8);
        WalletLayoutBinding topUpBinding = this.mBinding;
        if (topUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        topUpBinding.topUpWalletButton.setVisibility(0);
        WalletDetailsDTO walletDetailsDTO = this.walletDetails;
        // This method only ever turns the share-link button on. When rechargelink is not TRUE the
        // button keeps its current visibility, which is GONE after hideAllViews.
        if (walletDetailsDTO != null && Intrinsics.areEqual(walletDetailsDTO.getRechargelink(), true)) {
            WalletLayoutBinding shareBinding = this.mBinding;
            if (shareBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            shareBinding.sharePaymentLinkButton.setVisibility(0);
        }
        WalletLayoutBinding binding = this.mBinding;
        if (binding != null) {
            binding.viewTnC.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Marks one amount as selected, matched by price, and pushes the list to the grid. For prices
     * 100, 200 and 500, choosing a model priced 200 clears all three flags and sets only the 200
     * entry's. Choosing price 0 clears every flag and selects nothing. The argument itself is
     * never marked, only the matching list entry.
     */
    public final void selectPriceModel(PriceModel priceModel) {
        Object o2;
        ArrayList priceModels = this.priceModels;

        for (PriceModel otherPrice : (ArrayList<PriceModel>) priceModels) {
            otherPrice.setSelected(false);
        }

        Iterator iterator = priceModels.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                o2 = null;
                break;
            }

            // Stops at the first entry with an equal price, so when prices repeat only the
            // earliest match is selected.
            o2 = iterator.next();
            if (((PriceModel) o2).getPrice() == priceModel.getPrice()) {
                break;
            }
        }

        PriceModel selectedModel = (PriceModel) o2;
        if (selectedModel != null) {
            selectedModel.setSelected(true);
        }

        // The adapter's list is replaced as a whole and fully redrawn; later changes to
        // priceModels appear only on the next refill.
        PriceAdapter priceAdapter = (PriceAdapter) this.priceAdapter.getValue();
        priceAdapter.prices.clear();
        priceAdapter.prices.addAll(priceModels);
        priceAdapter.notifyDataSetChanged();
    }
}
