/*
 * Runs the checkout payment screen. It sends the cart to the payment info service, lets the user
 * combine smart cash with a saved card, UPI app, other payment option or linked wallet, and then
 * places the order or subscription. onCreate requests payment info through placeOrder. Once
 * paymentParams holds the returned extras, restoreLastPaymentMethod and updatePaymentSummary drive
 * the option list and the amount still to pay. showPaymentConfirmation leads to submitOrder, whose
 * response goes to onOrderPaymentResult or onSubscriptionPaymentResult; these either finish or
 * open a UPI app, Sodexo, Amazon Pay or a web view. When those screens return, onActivityResult
 * calls checkPaymentStatus. The shared CartV2.instance singleton carries the selected
 * paymentMethod and the last checkout extras between all of these steps.
 */
package com.pririnex.daldazo.chekout.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.x;
import androidx.core.view.s;
import androidx.lifecycle.ViewModelStoreOwner;

import com.amazon.android.amazonpay.operation.AmazonPayCharge;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType;
import com.google.android.material.textfield.q;
import androidx.core.view.ViewKt;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.stripe.android.view.u;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.ResponseDispatcher;
import com.pririnex.daldazo.accesscode.TagClickListener;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.adapter.OptionAdapter;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.PaymentSelectionListener;
import com.pririnex.daldazo.chekout.viewmodels.CheckoutSummaryViewModel;
import com.pririnex.daldazo.connectionmanager.ApiResponseHandler;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.ToolbarBindingBase;
import com.pririnex.daldazo.models.AppliedDiscount;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.SalesCreditsData;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.foodcourt.Constants;
import com.pririnex.daldazo.models.foodcourt.Extras;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.menu.Labels;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.models.payment.Attributes;
import com.pririnex.daldazo.models.payment.OtherPaymentOption;
import com.pririnex.daldazo.models.payment.PaymentExtras;
import com.pririnex.daldazo.models.payment.PaymentInfoRequest;
import com.pririnex.daldazo.models.payment.PaymentOption;
import com.pririnex.daldazo.models.payment.PaymententParmsDTO;
import com.pririnex.daldazo.models.payment.Paymentoptions;
import com.pririnex.daldazo.models.payment.RemoveCardRequest;
import com.pririnex.daldazo.models.payment.Savedcard;
import com.pririnex.daldazo.models.payment.UPIPaymentOption;
import com.pririnex.daldazo.models.subscription.CreateSubscriptionExtras;
import com.pririnex.daldazo.models.subscription.SubscriptionDiscount;
import com.pririnex.daldazo.models.subscription.SubscriptionOption;
import com.pririnex.daldazo.models.wallet.link.ChargeParams;
import com.pririnex.daldazo.models.wallet.link.LinkParams;
import com.pririnex.daldazo.models.wallet.model.OtherWalletModel;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;
import com.pririnex.daldazo.payment.SodexoPaymentWebViewActivity;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletActionListener;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletsViewModel;
import com.pririnex.daldazo.payment.otherWallets.PaymentWallet;
import com.pririnex.daldazo.payment.otherWallets.WalletType;
import com.pririnex.daldazo.subscription.SubscriptionDetailsActivity;
import com.pririnex.daldazo.utils.AccessibilityUtilsKt;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The activity is its own payment selection, click and other-wallet listener. Wallet integrations
 * get only weak references to it and to walletCallback, so they do not keep the activity
 * reachable.
 */
public final class PaymentInfoActivity extends BaseAppActivity implements PaymentSelectionListener, View.OnClickListener, OtherWalletActionListener {

    public static final int STABLE = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned once in onCreate from the inflated layout. All view access goes through
     * getBinding(), which throws while this is still null.
     */
    public ToolbarBindingBase binding;
    public OptionAdapter paymentOptionsAdapter;
    public CheckoutSummaryViewModel checkOutViewModel;
    /**
     * One view model serves both Amazon Pay and Sodexo, so every wallet path calls initialize with
     * the wallet type it needs right before linking, unlinking or charging.
     */
    public OtherWalletsViewModel walletsIntegrationViewModel;

    /**
     * Source of the totals, wallet and credit balances, saved cards, UPI app names and option
     * attributes. It is null until payment info has been stored, and every reader here checks for
     * null before using it.
     */
    public PaymententParmsDTO paymentParams;
    /**
     * When this holds a non-null value, calculateRemainingAmount starts from it instead of the
     * extras total.
     */
    public SalesCreditsData salesCredits;
    /**
     * Payment ids from the latest order response. They survive recreation through the saved state
     * and are sent with each status check; when null, an empty list is sent.
     */
    public ArrayList paymentIds;
    /**
     * Payment id from the latest subscription response. It is saved with the instance state and
     * sent to the status check as "" when null.
     */
    public String subscriptionPaymentId;
    public double amount;

    /**
     * Set by submitOrder before the order request goes out; while it is true, further submitOrder
     * calls update the UI but send nothing.
     */
    public boolean isLoading;
    public final Object lock = new Object();
    /**
     * Parsed subscription response. Its payment id is passed to the UPI verification screen, and
     * the whole object goes to the payment web view when the subscription is not yet paid.
     */
    public CreateSubscriptionExtras subscriptionExtras;

    public final String totalKey;
    public final String balanceAmountKey;
    /**
     * Kept in a strong field because the wallet view model receives it only through a
     * WeakReference; without this field the callback could be garbage collected while a link or
     * charge is still running.
     */
    public final LinkResultCallback walletCallback;

    public PaymentInfoActivity() {
        totalKey = "total";
        balanceAmountKey = "balance_amount";
        walletCallback = new LinkResultCallback(this, 0);
    }

    /**
     * Creates and configures the PaymentInfoActivity UI and initial state.
     *
     * Inflates the activity layout, initializes view models, restores saved payment identifiers,
     * configures the toolbar and checkboxes, wires UI listeners, resets relevant CartV2 state,
     * sets initial view visibilities for controls, and requests the payment info.
     *
     * @param savedInstanceState If non-null, previously saved UI state (may contain saved payment identifiers)
     *                           used to restore payment-related fields.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any getBinding() call below, since getBinding throws
        // until binding is assigned.
        super.onCreate(savedInstanceState);
        setTitle("");
        binding = (ToolbarBindingBase) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_payment_info);
        // Both view models come from a provider owned by this activity, so they outlive
        // configuration-change recreation of the activity.
        checkOutViewModel = (CheckoutSummaryViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this)
                .get(CheckoutSummaryViewModel.class);
        walletsIntegrationViewModel = (OtherWalletsViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this)
                .get(OtherWalletsViewModel.class);
        // Restoring the ids lets checkPaymentStatus, triggered when a payment screen returns to a
        // recreated activity, still send the ids of the order that was placed.
        if (savedInstanceState != null) {
            paymentIds = savedInstanceState.getStringArrayList("extras_payment_id");
            subscriptionPaymentId = savedInstanceState.getString("extras_subscription_payment_id");
        }
        setSupportActionBar(getBinding().toolbar);
        setupBackActionBar();
        CartV2 cart = CartV2.instance;
        // The cart's dirty flag is cleared each time this screen is created.
        CartV2.instance.dirty = false;

        // The save-card default comes from the food court constants and falls back to checked
        FoodCourtList foodCourtList = AppManager.holder.getInstance().foodCourtList;
        Extras extras;
        Constants constants;
        Boolean saveCardChecked;
        boolean checkSaveCard;
        // Each link of the chain may be null, and any null falls back to checked; a constant of
        // false leaves the save-card box unchecked.
        if (foodCourtList != null && (extras = foodCourtList.getExtras()) != null
                && (constants = extras.getConstants()) != null
                && (saveCardChecked = constants.getSaveCardChecked()) != null) {
            checkSaveCard = saveCardChecked;
        } else {
            checkSaveCard = true;
        }
        getBinding().toolbarBinding.saveCardCheckBox.setChecked(checkSaveCard);

        // With a click listener the progress overlay becomes clickable, so touches on it are
        // consumed instead of reaching the views behind it while it is shown.
        getBinding().toolbarBinding.progressBar.setOnClickListener(new TagClickListener(4));

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(androidx.core.content.res.ResourcesCompat.getColor(getResources(), R.color.white, null));
        // The 10 dp corner radius is converted to pixels for the current screen density before
        // being applied.
        shape.setCornerRadius(AppUtils.dpToPx(this, 10f));
        getBinding().toolbarBinding.errorButton.setBackground(shape);
        getBinding().toolbarBinding.headerView.setOnClickListener(new PaymentActionClickListener(this, 0));
        // Observed with this activity as lifecycle owner, so header and footer updates are
        // delivered only while the activity is started and stop when it is destroyed.
        checkOutViewModel.headerLiveData.observe(this,
                new androidx.navigation.fragment.k_2(8, new PaymentStatusCallback(this, 0)));
        checkOutViewModel.footerLiveData.observe(this,
                new androidx.navigation.fragment.k_2(8, new PaymentStatusCallback(this, 1)));
        getBinding().toolbarBinding.smartCashCheckBox
                .setOnCheckedChangeListener(new com.google.android.material.chip.a_2(this, 1));

        // Smart cash use is switched on in the cart at every creation of this screen.
        cart.useEcash = true;

        // The error, extra info and remaining-amount views start hidden; updatePaymentSummary and
        // showErrorMessage make them visible when they apply.
        getBinding().toolbarBinding.errorLayout.setVisibility(View.GONE);
        getBinding().toolbarBinding.extraInfoLayout.setVisibility(View.GONE);
        getBinding().toolbarBinding.remainingAmountLabel.setVisibility(View.GONE);
        getBinding().toolbarBinding.remainingAmountTextView.setVisibility(View.GONE);
        getBinding().toolbarBinding.placeOrderButton.setOnClickListener(new PaymentActionClickListener(this, 1));

        getBinding().toolbarBinding.errorButton.setOnClickListener(new PaymentActionClickListener(this, 2));

        // Starts the payment info request, not an order. placeOrder hides the payment views and
        // shows the overlay until the response arrives.
        placeOrder();
    }

    /**
     * Cleans up the activity and resets relevant cart and payment state.
     *
     * Resets CartV2.paymentMethod to null, CartV2.usesSodexo to false, and CartV2.sodexoAmount to 0.0.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CartV2 cart = CartV2.instance;
        // onDestroy also runs when the activity is recreated for a configuration change, so the
        // chosen method and Sodexo state are cleared then too. Only paymentIds and
        // subscriptionPaymentId are carried across through the saved state.
        CartV2.instance.paymentMethod = null;
        CartV2.instance.usesSodexo = false;
        CartV2.instance.sodexoAmount = 0.0;
    }

    /**
     * Handles the standard "Up" action from the action bar by treating it like the system Back button.
     *
     * When the item ID is the action bar Home/Up button, invokes onBackPressed() and returns true.
     * Otherwise delegates to the superclass for normal menu handling.
     *
     * @param item The selected menu item.
     * @return `true` if the Up action was handled, otherwise the superclass result.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handle the Android back gesture/press for this activity.
     *
     * If the progress overlay (progressBar) is currently visible, consumes the back press
     * and prevents navigation back. Otherwise delegates to the superclass behavior.
     */
    @Override
    public final void onBackPressed() {
        View progressBar = getBinding().toolbarBinding.progressBar;
        // The overlay is shown by placeOrder, submitOrder, checkPaymentStatus, card removal and
        // Sodexo linking, so back stays blocked until it is hidden again.
        if (progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Not used; the views get their own click listeners in onCreate.
     *
     * @param v The clicked view.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Restores the most recently used payment method when payment extras are available.
     *
     * The saved last payment method is read from shared preferences.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the option list each time the screen returns to the front, for example after a
        // payment app or web view closes, without forcing.
        if (this.paymentParams != null && this.paymentParams.getExtras() != null) {
            restoreLastPaymentMethod(this.paymentParams.getExtras(), false);
        }
    }

    /**
     * Preserves selected payment identifiers when the activity instance state is saved.
     *
     * @param dataBundle Bundle in which to store the activity state. Stores the subscription payment ID under
     *                   "extras_subscription_payment_id" and the payment ID list under "extras_payment_id".
     */
    @Override
    public final void onSaveInstanceState(Bundle dataBundle) {
        Intrinsics.checkNotNullParameter(dataBundle, "dataBundle");
        super.onSaveInstanceState(dataBundle);
        // The keys must match the ones read back in onCreate, or the restored ids stay null.
        dataBundle.putString("extras_subscription_payment_id", this.subscriptionPaymentId);
        dataBundle.putStringArrayList("extras_payment_id", this.paymentIds);
    }

    /**
     * Handle a payment option being selected by updating cart state, UI elements, and adapter behavior.
     *
     * This updates CartV2.paymentMethod based on the selected option type (Savedcard, OtherPaymentOption,
     * UPIPaymentOption) and adjusts the button text. Selecting "pay at counter" unchecks the smart cash
     * checkbox; selecting a UPI option while touch exploration is enabled goes straight to the order confirmation.
     *
     * @param option The selected payment option; its subtype determines which fields to use to set CartV2.paymentMethod
     *               (e.g., Savedcard -> card id, OtherPaymentOption -> payment id, UPIPaymentOption -> UPI id).
     */
    @Override
    public final void onPaymentOptionSelected(PaymentOption option) {
        CartV2 cart = CartV2.instance;
        // Picks the id field that matches the option's subtype. Any other subtype leaves the
        // previously selected method unchanged, so the cart keeps its old value.
        CartV2.instance.paymentMethod = option instanceof Savedcard ? ((Savedcard) option).getId()
                : option instanceof OtherPaymentOption ? ((OtherPaymentOption) option).getPaymentId()
                : option instanceof UPIPaymentOption
                        ? ((UPIPaymentOption) option).getUpiId() : CartV2.instance.paymentMethod;

        if (option instanceof UPIPaymentOption) {
            // With a screen reader in touch exploration mode, choosing a UPI app immediately runs
            // showPaymentConfirmation. Depending on the cost center rule and the confirmation
            // label, this may submit the order with no further button press.
            AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                showPaymentConfirmation();
            }
            getBinding().toolbarBinding.placeOrderButton.setText(getString(R.string.place_order));
        } else if (option instanceof OtherPaymentOption) {
            OtherPaymentOption otherPaymentOption = (OtherPaymentOption) option;

            // Exact, case-sensitive match. Paying at the counter switches off smart cash and
            // Sodexo in both the checkbox and the cart.
            if (StringsKt.equals(otherPaymentOption.getPaymentId(), "pay_at_counter", false)) {
                getBinding().toolbarBinding.smartCashCheckBox.setChecked(false);
                CartV2.instance.usesSodexo = false;
            }

                // Only this branch makes the place-order button visible. Other options just change
                // its label and leave its visibility as placeOrder or other code last set it.
                if (Intrinsics.areEqual(otherPaymentOption.getPaymentId(), "amazonpaylater")) {
                    getBinding().toolbarBinding.placeOrderButton.setVisibility(View.VISIBLE);
                    getBinding().toolbarBinding.placeOrderButton.setText(getString(R.string.agree_and_pay));
                } else {
                    getBinding().toolbarBinding.placeOrderButton.setText(getString(R.string.place_order));
                }
        }

        // Every selection clears the adapter's adding-card flag and redraws all rows.
        OptionAdapter adapter = paymentOptionsAdapter;
        if (adapter != null) {
            adapter.isAddingCard = false;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Passes the flag to the payment options adapter and refreshes the list.
     *
     * @param isAddingCard The new adapter flag.
     */
    @Override
    public final void onSaveCardToggled(boolean isAddingCard) {
        OptionAdapter adapter = paymentOptionsAdapter;
        if (adapter != null) {
            adapter.isAddingCard = isAddingCard;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handle a wallet confirmation by setting up the matching wallet integration and unlinking its current wallet.
     *
     * For "sodexo" the order button is disabled and the progress indicator is shown first.
     *
     * @param model The selected wallet model (contains wallet ID such as "amazonpaywallet" or "sodexo").
     */
    @Override
    public final void onLinkedWalletClicked(OtherWalletModel model) {
        // The two id checks are independent, and an id can match at most one of them. For Amazon
        // Pay the view model is re-initialized before unlinking, so the unlink goes to an Amazon
        // Pay wallet even if Sodexo was set up last.
        if (Intrinsics.areEqual(model.getId(), "amazonpaywallet")) {
            OtherWalletsViewModel otherWalletsViewModel = this.walletsIntegrationViewModel;
            if (otherWalletsViewModel == null) {
                // The view model is always set in onCreate, so this throw can only happen if the
                // method runs before creation finishes.
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            otherWalletsViewModel.initialize(WalletType.AMAZON_PAY, this, new WeakReference<>(this), new WeakReference<>(this.walletCallback));
            OtherWalletsViewModel viewModel = this.walletsIntegrationViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            PaymentWallet wallet = viewModel.wallet;
            if (wallet != null) {
                wallet.unlink();
            }
        }


        if (Intrinsics.areEqual(model.getId(), "sodexo")) {
            // Sodexo unlinking disables ordering and shows the overlay before the wallet call; the
            // Amazon Pay branch above changes no views.
            getBinding().toolbarBinding.placeOrderButton.setEnabled(false);
            getBinding().toolbarBinding.progressBar.setVisibility(View.VISIBLE);
            OtherWalletsViewModel otherWalletsViewModel2 = this.walletsIntegrationViewModel;
            if (otherWalletsViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            otherWalletsViewModel2.initialize(WalletType.SODEXO, this, new WeakReference<>(this), new WeakReference<>(this.walletCallback));
            OtherWalletsViewModel viewModel = this.walletsIntegrationViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            PaymentWallet wallet = viewModel.wallet;
            if (wallet != null) {
                wallet.unlink();
            }
        }
    }

    /**
     * Handle a selected other wallet option and start the corresponding wallet link flow.
     *
     * For "amazonpaywallet" the Amazon Pay SDK link is initialized. For "sodexo" the processing UI
     * is shown and the Sodexo link is started.
     *
     * @param model The selected OtherWalletModel to link.
     */
    @Override
    public final void onUnlinkedWalletClicked(OtherWalletModel model) {
        if (Intrinsics.areEqual(model.getId(), "amazonpaywallet")) {
            OtherWalletsViewModel otherWalletsViewModel = this.walletsIntegrationViewModel;
            if (otherWalletsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            otherWalletsViewModel.initialize(WalletType.AMAZON_PAY, this, new WeakReference<>(this), new WeakReference<>(this.walletCallback));
            OtherWalletsViewModel viewModel = walletsIntegrationViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            // Starts the Amazon link with its init parameters. The flow continues in
            // onActivityResult, where a 1651 result is forwarded as AmazonSDKContinueLinkParams
            // while the wallet type is still AMAZON_PAY.
            viewModel.link(LinkParams.AmazonSDKInitLinkParams.INSTANCE);
        }


        if (Intrinsics.areEqual(model.getId(), "sodexo")) {
            // The overlay and disabled button cover the Sodexo link, which starts with null
            // params.
            getBinding().toolbarBinding.placeOrderButton.setEnabled(false);
            getBinding().toolbarBinding.progressBar.setVisibility(View.VISIBLE);
            OtherWalletsViewModel otherWalletsViewModel2 = walletsIntegrationViewModel;
            if (otherWalletsViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            otherWalletsViewModel2.initialize(WalletType.SODEXO, this, new WeakReference<>(this), new WeakReference<>(this.walletCallback));
            OtherWalletsViewModel viewModel = walletsIntegrationViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            viewModel.link(null);
        }
    }

    /**
     * Handles the result returned from started activities and processes payment flow updates.
     *
     * @param requestCode The integer code identifying which request or activity returned this result.
     * @param resultCode The result code returned by the child activity (e.g., Activity.RESULT_OK).
     * @param data An optional Intent containing result payload from the child activity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // A zero result code is handled as a user cancellation: a message is shown and payment
            // info is not requested again. Any other code requests payment info again through
            // placeOrder.
            if (resultCode == 0) {
                String string = getString(R.string.cancelled_by_user);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showAlertDialog(this, "", s.M(string));
                return;
            }
            placeOrder();
        } else if (requestCode == 1003) {
            getBinding().toolbarBinding.errorLayout.setVisibility(View.GONE);
            checkPaymentStatus();
        } else if (requestCode == 1008) {
            getBinding().toolbarBinding.errorLayout.setVisibility(View.GONE);
            checkPaymentStatus();
        } else if (requestCode == 1651) {
            // The raw request code, result code and intent are packed into a Bundle and forwarded
            // only when the current wallet is Amazon Pay; otherwise the result is ignored.
            OtherWalletsViewModel otherWalletsViewModel = this.walletsIntegrationViewModel;
            if (otherWalletsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                throw null;
            }
            PaymentWallet wallet = otherWalletsViewModel.wallet;
            if ((wallet != null ? wallet.getWalletType() : null) == WalletType.AMAZON_PAY) {
                Bundle bundle = new Bundle();
                bundle.putInt("requestCode", requestCode);
                bundle.putInt("resultCode", resultCode);
                bundle.putParcelable("data", data);
                OtherWalletsViewModel otherWalletsViewModel2 = this.walletsIntegrationViewModel;
                if (otherWalletsViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                    throw null;
                }
                otherWalletsViewModel2.link(new LinkParams.AmazonSDKContinueLinkParams(bundle));
            }
        } else if (requestCode == 1655) {
            checkPaymentStatus();
        } else if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                getBinding().toolbarBinding.errorLayout.setVisibility(View.GONE);
                checkPaymentStatus();
            } else {
                getBinding().toolbarBinding.errorLayout.setVisibility(View.GONE);
                checkPaymentStatus();
            }
        }
    }

    /**
     * Checks whether a payment method still has to be chosen.
     *
     * @return `true` when no payment method is selected and the smart cash balance (if applied) does not
     *         cover the total, or when smart cash is hidden and no payment method is selected; `false` otherwise.
     */
    public static final boolean canSkipPaymentSelection(PaymentInfoActivity activity) {
        // Returns true when a payment method still has to be picked. Example: smart cash checked,
        // wallet 30 plus credits 20 against a total of 40 gives false; against a total of 60 with
        // no method picked it gives true.
        boolean z = false;

        PaymententParmsDTO paymentParams = activity.paymentParams;
        // With smart cash hidden, the result depends only on whether a method is set; balances are
        // not looked at.
        if (paymentParams != null && paymentParams.getExtras() != null && Intrinsics.areEqual(paymentParams.getExtras().getHideSmartCash(), Boolean.TRUE) && CartV2.instance.paymentMethod == null) {
            return true;
        }

        if (activity.getBinding().toolbarBinding.smartCashCheckBox.isChecked()) {
            // With no extras both sums are 0, so 0 >= 0 makes a checked smart cash box return
            // false.
            double walletAndCredits = (paymentParams != null && paymentParams.getExtras() != null ? paymentParams.getExtras().getWallet() : 0)
                    + (paymentParams != null && paymentParams.getExtras() != null ? paymentParams.getExtras().getCredits() : 0);
            double total = (paymentParams != null && paymentParams.getExtras() != null) ? paymentParams.getExtras().getTotal() : 0.0;
            if (walletAndCredits >= total) {
                return false;
            }
        }
        if (CartV2.instance.paymentMethod == null) {
            z = true;
        }
        return z;
    }

    /**
     * Determines the payment amount left to charge given the payment extras.
     *
     * @param extras Payment extras containing total, wallet, credits and flags that affect which amount to charge.
     * @return The amount from `salesCredits` (or the total from `extras`), reduced by wallet and credits
     *         when smart cash is not hidden.
     */
    public final double calculateRemainingAmount(PaymentExtras extras) {
        // Example: a sales credit value of 120 with wallet 30 and credits 20 gives 70, or 120 when
        // smart cash is hidden. The result is not clamped, so a total of 40 with a wallet of 50
        // gives -10.
        double total = salesCredits != null && salesCredits.getValue() != null? salesCredits.getValue() : extras.getTotal();

        if(!Intrinsics.areEqual(extras.getHideSmartCash(), Boolean.TRUE)){
            double wallet = extras.getWallet();
            double credits = extras.getCredits();
            double amountPayable = total - (credits + wallet);
            return amountPayable;
        }else{
            return total;
        }
    }

    /**
     * Updates the place-order button label to "Agree and Pay" when using the Amazon Pay Later payment method;
     * otherwise sets it to "Place Order".
     */
    public final void updatePlaceOrderButtonText() {
        CartV2 cart = CartV2.instance;
        // Exact, case-sensitive match; a null method gets the place-order label.
        if(Intrinsics.areEqual(CartV2.instance.paymentMethod, "amazonpaylater")){
            getBinding().toolbarBinding.placeOrderButton.setText(getString(R.string.agree_and_pay));
        }else {
            getBinding().toolbarBinding.placeOrderButton.setText(getString(R.string.place_order));
        }
    }

    /**
     * Shows or hides the remaining amount and payment method prompt depending on the smart cash checkbox.
     *
     * When smart cash is applied and does not cover the total, the remaining amount is shown; otherwise the
     * payment method is cleared. Accessibility descriptions are updated and the option list is refreshed.
     */
    public final void updatePaymentSummary() {
        // Wallet plus credits, left null when there are no extras.
        Number totalWalletAmountToBeUsed = null;
        PaymentExtras extras = this.paymentParams != null ? this.paymentParams.getExtras() : null;
        if (extras != null) {
            double wallet = extras.getWallet();
            PaymentExtras extras1 = this.paymentParams != null ? this.paymentParams.getExtras() : null;
            if (extras1 != null) {
                totalWalletAmountToBeUsed = extras1.getCredits() + wallet;
            }
        }

        // The order total from the extras, or null without extras.
        Double totalCreditAmountToBeUsed = null;
        PaymentExtras extras2 = this.paymentParams != null ? this.paymentParams.getExtras() : null;
        if (extras2 != null) {
            totalCreditAmountToBeUsed = extras2.getTotal();
        }

        if (getBinding().toolbarBinding.smartCashCheckBox.isChecked()) {
            Number remaining2 = null;
            if (totalWalletAmountToBeUsed != null) {
                double walletAmount = totalWalletAmountToBeUsed.doubleValue();
                if (totalCreditAmountToBeUsed != null) {
                    remaining2 = totalCreditAmountToBeUsed - walletAmount;
                }
            }

            // Example: a total of 100 with wallet plus credits of 70 leaves 30, so the prompt and
            // a remaining amount of 30 are shown and the user must pick a method for it. Zero, a
            // negative value or a null value fall to the else branch.
            if (remaining2 != null && remaining2.doubleValue() > 0.0d) {
                getBinding().toolbarBinding.selectPaymentMethodTextView.setVisibility(View.VISIBLE);
                getBinding().toolbarBinding.remainingAmountLabel.setVisibility(View.VISIBLE);
                getBinding().toolbarBinding.remainingAmountTextView.setVisibility(View.VISIBLE);

                View remainingAmountView = getBinding().toolbarBinding.remainingAmountTextView;
                CharSequence label = getBinding().toolbarBinding.remainingAmountLabel.getText();
                // The same formatted amount is used for the visible text and for both content
                // descriptions, so a screen reader hears what is displayed.
                String formattedAmount = s.D(AppUtils.formatPrice(remaining2.doubleValue()), null, false, 3);
                remainingAmountView.setContentDescription(label + " " + formattedAmount);
                getBinding().toolbarBinding.remainingAmountTextView.setText(s.D(AppUtils.formatPrice(remaining2.doubleValue()), null, false, 3));
                getBinding().toolbarBinding.selectPaymentMethodTextView.setContentDescription(getString(R.string.select_any_payment_method) + " " + s.D(AppUtils.formatPrice(remaining2.doubleValue()), null, false, 3));
            } else {
                // Smart cash covers the whole total here, so any chosen method is dropped and
                // save-card is unchecked. This makes canSkipPaymentSelection return false, since
                // the balance is at least the total.
                CartV2.instance.paymentMethod = null;
                getBinding().toolbarBinding.saveCardCheckBox.setChecked(false);
                getBinding().toolbarBinding.selectPaymentMethodTextView.setVisibility(View.GONE);
                getBinding().toolbarBinding.remainingAmountLabel.setVisibility(View.GONE);
                getBinding().toolbarBinding.remainingAmountTextView.setVisibility(View.GONE);
                updatePlaceOrderButtonText();
            }
        } else {
            getBinding().toolbarBinding.smartCashCheckBox.setChecked(false);
            getBinding().toolbarBinding.remainingAmountLabel.setVisibility(View.GONE);
            getBinding().toolbarBinding.remainingAmountTextView.setVisibility(View.GONE);
            TextView textView = getBinding().toolbarBinding.selectPaymentMethodTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "selectPaymentMethodTextView");
            // With smart cash off, the prompt is shown only when there is a positive total to pay.
            ViewKt.setVisible(textView, totalCreditAmountToBeUsed != null && totalCreditAmountToBeUsed.doubleValue() > 0.0d);

            getBinding().toolbarBinding.selectPaymentMethodTextView.setContentDescription(getString(R.string.select_any_payment_method) + " "
                    + (totalCreditAmountToBeUsed != null ? s.D(AppUtils.formatPrice(totalCreditAmountToBeUsed.doubleValue()), null, false, 3) : null));

            View view = getBinding().toolbarBinding.smartCashCheckBox;
            String smartcashname = null;
            PaymentExtras extras3 = this.paymentParams != null ? this.paymentParams.getExtras() : null;
            if (extras3 != null) {
                smartcashname = extras3.getSmartcashname();
            }
            // The description combines the smart cash name, a fixed phrase and the balance text
            // currently displayed.
            view.setContentDescription(AppUtils.formatText(smartcashname) + " " + getString(R.string.desc_wallet_balance_is) + " " + getBinding().toolbarBinding.walletBalanceTextView.getText());
        }
        // Runs after both branches, so the label also reflects a method set before smart cash was
        // unchecked.
        updatePlaceOrderButtonText();
        OptionAdapter adapter = paymentOptionsAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the last used payment method and keeps it only if it still matches a saved card, a UPI app or
     * a payment option, then builds the payment options.
     *
     * @param extras Payment extras used to populate available payment options; may be null.
     * @param force Passed on to the coroutine that builds the payment options.
     */
    public final void restoreLastPaymentMethod(PaymentExtras extras, boolean force) {
        PreferenceStore.INSTANCE.getClass();
        // An absent key and a null value are both treated as "".
        String lastPaymentMethod = getSharedPreferences("beta_test", 0).getString("last_payment_method", "");
        if (lastPaymentMethod == null) {
            lastPaymentMethod = "";
        }
        // Matching is case-insensitive and ordered: saved card ids, then UPI app names, then
        // payment option names. Example: a stored "GPAY" is kept if the UPI apps include "gpay";
        // if nothing matches in all three, the method is reset to "".
        if (!StringsKt.isBlank(lastPaymentMethod)) {
            Savedcard savedcard = null;
            PaymentExtras cardExtras = this.paymentParams != null ? this.paymentParams.getExtras() : null;
            Iterable savedcards = cardExtras != null ? cardExtras.getSavedcards() : null;
            if (savedcards != null) {
                Iterator cardIterator = savedcards.iterator();
                while (cardIterator.hasNext()) {
                    Savedcard card = (Savedcard) cardIterator.next();
                    if (StringsKt.equals(card.getId(), lastPaymentMethod, true)) {
                        savedcard = card;
                        break;
                    }
                }
            }
            if (savedcard == null) {
                String matchedUpiApp = null;
                PaymentExtras upiExtras = this.paymentParams != null ? this.paymentParams.getExtras() : null;
                Iterable upiapps = upiExtras != null ? upiExtras.getUpiapps() : null;
                if (upiapps != null) {
                    Iterator upiIterator = upiapps.iterator();
                    while (upiIterator.hasNext()) {
                        String upiApp = (String) upiIterator.next();
                        if (StringsKt.equals(upiApp, lastPaymentMethod, true)) {
                            matchedUpiApp = upiApp;
                            break;
                        }
                    }
                }
                // A matching UPI app ends the search, so the option list is checked only when
                // neither a card nor a UPI app matched.
                if (matchedUpiApp == null || StringsKt.isBlank(matchedUpiApp)) {
                    String matchedOption = null;
                    PaymentExtras optionExtras = this.paymentParams != null ? this.paymentParams.getExtras() : null;
                    Paymentoptions paymentoptions = optionExtras != null ? optionExtras.getPaymentoptions() : null;
                    Iterable optionList = paymentoptions != null ? paymentoptions.getList() : null;
                    if (optionList != null) {
                        Iterator optionIterator = optionList.iterator();
                        while (optionIterator.hasNext()) {
                            String option = (String) optionIterator.next();
                            if (StringsKt.equals(option, lastPaymentMethod, true)) {
                                matchedOption = option;
                                break;
                            }
                        }
                    }
                    if (matchedOption == null || StringsKt.isBlank(matchedOption)) {
                        lastPaymentMethod = "";
                    }
                }
            }
        } else {
            lastPaymentMethod = "";
        }
        BuildPaymentOptionsContinuation buildPaymentOptions = new BuildPaymentOptionsContinuation(extras, this, lastPaymentMethod, force);
        // Launched in the lifecycle scope, so the option build is cancelled if the activity is
        // destroyed before it finishes.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> buildPaymentOptions.invoke(continuation));
    }

    /**
     * Sends a request to remove the given saved card and shows the progress indicator.
     *
     * @param paymentId The saved card to remove.
     */
    @Override
    public final void onSavedCardSelected(Savedcard paymentId) {
        PreferenceStore.INSTANCE.getClass();
        String cookie = PreferenceStore.getCookie(this);
        // Despite the method name, the card passed in is sent for removal, together with the user
        // cookie and the current food court.
        RemoveCardRequest removeCardRequest = new RemoveCardRequest(cookie, paymentId.getId(), AppManager.holder.getInstance().currentFoodCourt);

        // The overlay is shown, and the inner progress bar gets accessibility focus and has its
        // description announced so screen reader users know work has started.
        getBinding().toolbarBinding.progressBar.setVisibility(View.VISIBLE);
        ProgressBar progressBar = getBinding().toolbarBinding.paymentProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "paymentProgressBar");
        progressBar.setAccessibilityDelegate(new q(progressBar));
        AccessibilityUtilsKt.focusAfterDelay(progressBar, 0L);
        Context context = progressBar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AccessibilityUtilsKt.announceMessage(context, progressBar.getContentDescription().toString());

        UserService userService = AppManager.holder.getInstance().userService;
        if (userService != null) {
            // The dispatcher, built with this activity, the card and selector 2, is registered
            // with the user service before the call and passed to the response handler.
            ResponseDispatcher dispatcher = new ResponseDispatcher(this, paymentId, 2);
            userService.trackRequest(dispatcher);
            ApiResponseHandler listener = new ApiResponseHandler(removeCardRequest, userService, dispatcher, 0);
            // The request is tagged "GET_PAYMENT_INFO", uses the service's error listener, and
            // carries the RemoveCardRequest serialized by Gson together with the endpoint path.
            new x(listener, dispatcher, "GET_PAYMENT_INFO", userService.errorListener)
                    .c(1, "v2/app/service/paymentinfo", new Gson().toJson(removeCardRequest));
        }
    }

    /**
     * Asks for confirmation before submitting the order when a confirmation message is configured.
     *
     * With cost center enabled, no payment method selected and no wallet or credits, an error message is shown
     * instead. Otherwise shows the configured confirmation dialog, or submits the order directly when no
     * message is set.
     */
    public final void showPaymentConfirmation() {
        LocationDTO location = AppManager.holder.getInstance().location;
        // The cost center check applies only when the location's frontend extras enable it; any
        // missing level skips it.
        if (location != null && location.getGeneralsettings() != null
                && location.getGeneralsettings().getFrontendExtras() != null
                && Intrinsics.areEqual(location.getGeneralsettings().getFrontendExtras().getCostCenter(), Boolean.TRUE)) {
            String paymentMethod = CartV2.instance.paymentMethod;
            if (paymentMethod == null || paymentMethod.length() == 0) {
                PaymentExtras walletExtras = this.paymentParams != null ? this.paymentParams.getExtras() : null;
                double wallet = walletExtras != null ? walletExtras.getWallet() : 0.0;
                PaymentExtras creditExtras = this.paymentParams != null ? this.paymentParams.getExtras() : null;
                double credits = creditExtras != null ? creditExtras.getCredits() : 0.0;
                // Example: no method, wallet 0 and credits 0 shows the alert and stops; a wallet
                // of 5 lets the order continue without a method.
                if (wallet + credits == 0.0) {
                    AppUtils.showAlertDialog(this, "", getString(R.string.select_valid_payment_option));
                    return;
                }
            }
        }
        String trim = null;
        Labels label = CartV2.instance.labels;
        String placeOrderConfirmMsg = label != null ? label.getPlaceOrderConfirmMessage() : null;
        // The label is trimmed, so a message made only of spaces counts as empty and the order is
        // submitted straight away with true.
        if (placeOrderConfirmMsg != null) {
            trim = StringsKt.trim(placeOrderConfirmMsg).toString();
        }
        if (trim == null || trim.length() == 0) {
            submitOrder(true);
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(trim);
        builder.setNegativeButton(getString(R.string.no), new u(17));
        builder.setPositiveButton(getString(R.string.yes), new PaymentDialogClickListener(this, 0));
        Dialog dialog = builder.create();
        // Touching outside does not close the dialog, but the dialog stays cancelable by the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Builds the payment info request from the cart contents and sends it.
     *
     * Hides the payment views, shows the progress indicator, collects the cart items with their totals and
     * restaurants, and adds subscription or discount details before calling the payment info service.
     */
    public final void placeOrder() {
        // All payment views stay hidden behind the overlay until the payment info response
        // arrives.
        getBinding().toolbarBinding.scrollView.setVisibility(View.GONE);
        getBinding().toolbarBinding.bottomLayout.setVisibility(View.GONE);
        getBinding().toolbarBinding.placeOrderButton.setVisibility(View.GONE);
        getBinding().toolbarBinding.saveCardCheckBox.setVisibility(View.GONE);
        getBinding().toolbarBinding.progressBar.setVisibility(View.VISIBLE);
        ProgressBar progressBar = getBinding().toolbarBinding.paymentProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "paymentProgressBar");
        progressBar.setAccessibilityDelegate(new q(progressBar));
        AccessibilityUtilsKt.focusAfterDelay(progressBar, 0L);
        Context context = progressBar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AccessibilityUtilsKt.announceMessage(context, progressBar.getContentDescription().toString());

        ArrayList<CartOrderItem> cartItemList = new ArrayList();
        HashSet distinctRestaurants = new HashSet();
        CartV2 cart = CartV2.instance;

        String restId;
        CartOrderItem item;
        // In week mode, each item's total is price times its stored quantity, for example 50 x 3 =
        // 150. The cart's own item objects are updated in place.
        if (cart.isWeekMode()){
            Iterator it = cart.getCartOrderItems().iterator();
            while (it.hasNext()) {
                item = (CartOrderItem)it.next();
                double quantity = item.getQuantity();
                item.setItem_total_cost(item.getPrice() * quantity);

                restId = item.getRestaurantid();
                // Every cart item must carry a restaurant id; a null id throws here before any
                // request is sent.
                Intrinsics.checkNotNull(restId);
                distinctRestaurants.add(restId);
                cartItemList.add(item);
            }
        } else {
            Iterator it = cart.getCartItemList().iterator();
            while (it.hasNext()) {
                item = (CartOrderItem) it.next();
                CartV2 cart2 = CartV2.instance;
                String foodId = item.getFoodid();
                Intrinsics.checkNotNull(foodId);
                // Outside week mode the quantity is recounted from the cart by food id and written
                // back. Example: price 40 with a count of 2 sets the total to 80 and the quantity
                // to 2.
                int count = cart2.getItemCount(foodId);

                item.setItem_total_cost(item.getPrice() * count);
                restId = item.getRestaurantid();

                Intrinsics.checkNotNull(restId);
                distinctRestaurants.add(restId);

                item.setQuantity(count);

                cartItemList.add(item);
            }
        }

        // Items from AppUtils are added as they are, without recomputing totals, but their
        // restaurants are still collected.
        for (CartOrderItem selectedItem : (ArrayList<CartOrderItem>) AppUtils.getCartItems()) {
            restId = selectedItem.getRestaurantid();
            Intrinsics.checkNotNull(restId);
            distinctRestaurants.add(restId);
            cartItemList.add(selectedItem);
        }

        PreferenceStore.INSTANCE.getClass();
        String userCookie = PreferenceStore.getCookie(this);
        CheckOutOrderExtras orderExtras = cart.checkOutExtras;
        // Payment ids from the previous checkout response, or null on the first pass before any
        // order response.
        ArrayList paymentIdList = orderExtras != null ? orderExtras.getPaymentid() : null;
        String uid = AppManager.holder.getInstance().currentFoodCourt;

        PaymentInfoRequest request = new PaymentInfoRequest(userCookie, paymentIdList, uid, true, cartItemList, cart.getCartOptionsMap(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777152, null);

        Boolean updateUserMobile = CartV2.instance.updateUserMobile;
        // The mobile update flag is sent only when it is true; false and null leave the request
        // field unset.
        if (updateUserMobile != null && updateUserMobile.booleanValue()) {
            request.setUpdate_user_mobile(CartV2.instance.updateUserMobile);
        }

        // This branch requires the cart's subscription option and its selected meals and weeks to
        // be non-null, or checkNotNull throws. Example: a per-meal price of 80, 5 meals per week
        // and 4 weeks give 400 per week and a bill amount of 1600.
        if (AppManager.hasCart()) {
            SubscriptionOption subscriptionOption = cart.subscriptionOption;
            Intrinsics.checkNotNull(subscriptionOption);

            Integer mealsPerWeek = subscriptionOption.getSelectedMealsPerWeek();
            Intrinsics.checkNotNull(mealsPerWeek);
            double totalMealsPriceForWeek = subscriptionOption.getPer_meal_price() * ((double) mealsPerWeek.intValue());

            Integer numberOfWeeks = subscriptionOption.getSelectedWeek();
            Intrinsics.checkNotNull(numberOfWeeks);
            double subTotal = totalMealsPriceForWeek * ((double) numberOfWeeks.intValue());

            SubscriptionDiscount discount = subscriptionOption.getSelectedDiscount();
            // Code and applicableon come from the selected discount and stay null when none is
            // selected.
            request.setCode(discount != null ? discount.getCode() : null);

            request.setBillamount(subTotal);
            SubscriptionDiscount discount2 = subscriptionOption.getSelectedDiscount();
            request.setApplicableon(discount2 != null ? discount2.getApplicableon() : null);

            request.setRestaurantid(CollectionsKt.toList(distinctRestaurants));
            request.setMealsperweek(subscriptionOption.getSelectedMealsPerWeek());
            request.setMeal_price(subscriptionOption.getPer_meal_price());
            request.setWeeks(subscriptionOption.getSelectedWeek());
        } else {
            String discountCode = cart.getDiscountCode();
            // The cart's discount code must be non-null, since its length is read directly.
            if (discountCode.length() != 0) {
                request.setCode(cart.getDiscountCode());

                String code = request.getCode();
                if (code != null && !StringsKt.isBlank(code)) {
                    LocationDTO currentLocation = AppManager.holder.getInstance().location;
                    if (currentLocation != null && currentLocation.getGeneralsettings() != null
                            && currentLocation.getGeneralsettings().getFeatures() != null
                            && Intrinsics.areEqual(currentLocation.getGeneralsettings().getFeatures().getLoyaltyAndPromotions(), Boolean.TRUE)) {
                        // With loyalty and promotions enabled, the single discount code is also
                        // sent as a one-element campaign code list.
                        request.setCampaign_codes(CollectionsKt.arrayListOf(new String[]{request.getCode()}));
                    }
                }
            }
            request.setBillamount(cart.getCartTotal());
            AppliedDiscount discount3 = cart.appliedDiscount;

            if (discount3 != null) {
                JsonArray appliedDiscounts = discount3.getAppliedDiscounts();
                if (appliedDiscounts != null && !((Object) appliedDiscounts instanceof JsonNull)) {
                    request.setApplied_discounts(cart.appliedDiscount != null ? cart.appliedDiscount.getAppliedDiscounts() : null);
                }
            }

            Flow flow = AppManager.holder.getInstance().flow;
            // Outside subscriptions, applicableon is the current flow's id, or null without a
            // flow.
            request.setApplicableon(flow != null ? flow.getId() : null);
            request.setRestaurantid(CollectionsKt.toList(distinctRestaurants));
        }

        AppManager.holder.getInstance().getClass();
        // Minimum delivery amount and convenience fee are sent only for delivery.
        if (AppManager.isDelivery()) {
            request.setMinimumdeliveryamount_number(cart.minDeliveryAmount);
            request.setDel_conveniencefee(cart.deliveryConvenienceFee);
        }

        UserService userService = AppManager.holder.getInstance().userService;
        if (userService != null) {
            // The response goes to CheckoutResponseHandler with selector 0. Without a user service
            // no request is sent.
            userService.getPaymentInfo(new CheckoutResponseHandler(this, 0), request);
        }
    }

    /**
     * Opens the payment for the selected UPI app: in-app through Amazon Pay, or by starting the UPI app and then
     * the verification screen. Shows a message if the app is not installed.
     *
     * @param response A map containing extra data for the UPI intent; the value under the key "pgurl"
     *                 is used as the payment URL.
     */
    public final void launchUpiIntent(HashMap response) {
        // Package name and open type come from the attributes stored under the current payment
        // method; both are null if any level is missing.
        String packageName = (this.paymentParams != null && this.paymentParams.getExtras() != null && this.paymentParams.getExtras().getPaymentoptions() != null && this.paymentParams.getExtras().getPaymentoptions().getAttributes() != null && this.paymentParams.getExtras().getPaymentoptions().getAttributes().get(CartV2.instance.paymentMethod) != null) ? ((Attributes) this.paymentParams.getExtras().getPaymentoptions().getAttributes().get(CartV2.instance.paymentMethod)).getPackagename() : null;
        String openType = (this.paymentParams != null && this.paymentParams.getExtras() != null && this.paymentParams.getExtras().getPaymentoptions() != null && this.paymentParams.getExtras().getPaymentoptions().getAttributes() != null && this.paymentParams.getExtras().getPaymentoptions().getAttributes().get(CartV2.instance.paymentMethod) != null) ? ((Attributes) this.paymentParams.getExtras().getPaymentoptions().getAttributes().get(CartV2.instance.paymentMethod)).getOpentype() : null;
        Object pgurl = response.get("pgurl");
        // The "inapp" type uses the Amazon Pay SDK with the UPI instrument, passing the pgurl
        // value both to the builder and as payment URL. The charge returns under request code
        // 2000, and any exception is shown as an alert.
        if (Intrinsics.areEqual(openType, "inapp")) {
            String openPkg = String.valueOf(pgurl);
            try {
                AmazonPaymentRequest paymentRequest = new AmazonPaymentRequest.Builder(PaymentInstrumentType.UPI, openPkg).paymentUrl(openPkg).build();
                Intent intent = AmazonPayCharge.Companion.getChargeIntent(paymentRequest, this);
                startActivityForResult(intent, 2000);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showAlertDialog(this, "", e.getLocalizedMessage());
                return;
            }
        }
        Intent intent2 = new Intent();
        intent2.setAction("android.intent.action.VIEW");
        intent2.setData(Uri.parse(String.valueOf(pgurl)));
        intent2.setPackage(packageName);
        // Asks whether any activity can open the pgurl. If the package name is null the intent is
        // not limited to one package, so any matching handler makes the check pass.
        Collection collection = getPackageManager().queryIntentActivities(intent2, 65536);
        Intrinsics.checkNotNullExpressionValue(collection, "queryIntentActivities(...)");
        boolean show = !collection.isEmpty();

        if (show) {
            // The UPI app is not started from here; the verification screen receives the URL,
            // package and subscription payment id ("" without one) and returns under 1003.
            Intent wrapperActivity = new Intent(this, UPIPaymentVerificationActivity.class);
            wrapperActivity.putExtra("data", String.valueOf(pgurl));
            wrapperActivity.putExtra("package_name", packageName);
            String str = "";
            if (this.subscriptionExtras != null) {
                CreateSubscriptionExtras createSubscriptionExtras = this.subscriptionExtras;
                if (createSubscriptionExtras.getPaymentid() != null) {
                    str = createSubscriptionExtras.getPaymentid();
                }
            }
            wrapperActivity.putExtra("subscription_payment_id", str);
            startActivityForResult(wrapperActivity, 1003, null);
        } else {
            AppUtils.showAlertDialog(this, "", getString(R.string.app_not_installed));
        }
    }

    /**
     * Shows the progress indicator and places the order, unless a placement is already in progress.
     *
     * @param adapter Passed on to the order placement service call.
     */
    public final void submitOrder(boolean adapter) {
      // The button is disabled and the overlay shown even when a placement is already in progress
      // and nothing new is sent.
      getBinding().toolbarBinding.placeOrderButton.setEnabled(false);
      getBinding().toolbarBinding.progressBar.setVisibility(View.VISIBLE);
      ProgressBar progressBar = getBinding().toolbarBinding.paymentProgressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "paymentProgressBar");
      progressBar.setAccessibilityDelegate(new q(progressBar));
      AccessibilityUtilsKt.focusAfterDelay(progressBar, 0L);
      Context context = progressBar.getContext();

      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      AccessibilityUtilsKt.announceMessage(context, progressBar.getContentDescription().toString());

      if (!this.isLoading) {
          Object obj = this.lock;
          if (obj != null) {
              synchronized (obj) {
                  // Flipping the flag inside the lock turns it from false to true. Later calls
                  // skip the service request while it stays set.
                  this.isLoading = true ^ this.isLoading;
              }
          }
          // The save-card checkbox state and the caller's flag are passed on to the order
          // placement.
          boolean isChecked = getBinding().toolbarBinding.saveCardCheckBox.isChecked();
          UserService userService = AppManager.holder.getInstance().userService;
          // A missing user service throws here, after isLoading has already been set.
          Intrinsics.checkNotNull(userService);

          CheckoutResponseHandler callback = new CheckoutResponseHandler(this, 2);
          userService.placeMultipleOrders(callback, isChecked, adapter);
      }
    }

    /**
     * Shows the progress indicator and asks the server for the state of the current order and subscription payments.
     */
    public final void checkPaymentStatus() {
        try {
            getBinding().toolbarBinding.placeOrderButton.setEnabled(false);
            getBinding().toolbarBinding.progressBar.setVisibility(View.VISIBLE);
            ProgressBar progressBar = getBinding().toolbarBinding.paymentProgressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "paymentProgressBar");
            progressBar.setAccessibilityDelegate(new q(progressBar));
            AccessibilityUtilsKt.focusAfterDelay(progressBar, 0L);
            Context context = progressBar.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AccessibilityUtilsKt.announceMessage(context, progressBar.getContentDescription().toString());

            UserService userService = AppManager.holder.getInstance().userService;
            Intrinsics.checkNotNull(userService);

            CheckoutResponseHandler responseHandler = new CheckoutResponseHandler(this, 1);
            // Null ids are replaced with an empty list and "" so the service always receives
            // values.
            ArrayList arrayList = this.paymentIds;
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            String str = this.subscriptionPaymentId;
            if (str == null) {
                str = "";
            }
            userService.checkAndPushMultipleOrders(responseHandler, arrayList, str);
        } catch (Exception e) {
            e.printStackTrace();
            getBinding().toolbarBinding.progressBar.setVisibility(View.GONE);
            getBinding().toolbarBinding.placeOrderButton.setEnabled(true);
            AppUtils.showAlertDialog(this, "", e.getLocalizedMessage());
        }
    }

    /**
     * Accesses the activity's ToolbarBindingBase used to interact with views of the layout.
     *
     * @return The ToolbarBindingBase instance bound to this activity's layout.
     */
    public final ToolbarBindingBase getBinding() {
        // Every UI method reaches views through here, so calling one before onCreate has set the
        // content view throws instead of returning null.
        ToolbarBindingBase toolbarBindingBase = this.binding;
        if (toolbarBindingBase != null) {
            return toolbarBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Handles the order placement response: shows an alert, opens the success screen, or continues
     * with the pending payment (Sodexo, Paytm UPI, UPI apps, Amazon Pay wallet or the payment web view).
     */
    public static final void onOrderPaymentResult(PaymentInfoActivity activity, String response) {
        try {
            // An empty response parses to null and makes the next line throw, which leads to the
            // generic alert at the end.
            CheckOutOrderExtras extras = (CheckOutOrderExtras) new Gson().fromJson(response, CheckOutOrderExtras.class);
            String string = extras.getOrderstatus();
            // The parsed extras are stored in the cart before any branching, so placeOrder later
            // sends their payment ids and the timer checks below read them.
            CartV2.instance.checkOutExtras = extras;
            activity.paymentIds = extras.getPaymentid();
            // A server alert marked for display replaces all further handling. If building or
            // showing the alert fails, the order status is handled as if there were no alert.
            if (extras.getAlert() != null) {
                try {
                    if (Intrinsics.areEqual(extras.getAlert().getShowAlert(), Boolean.TRUE)) {
                        LayoutInflater layoutInflater = activity.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                        AppUtils.buildAlertDialog(activity, layoutInflater, extras.getAlert()).show();
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // A paid order opens the success screen with the intent flags given here. Statuses
            // other than paid or pending do nothing.
            if (Intrinsics.areEqual(string, "orderpaid")) {
                Intent paidIntent = new Intent(activity, (Class<?>) CheckOutSuccessActivity.class);
                paidIntent.setFlags(335544320);
                activity.startActivity(paidIntent);
            } else if (Intrinsics.areEqual(string, "orderpaypending")) {
                Map sodexoparams = extras.getSodexoparams();
                // Non-empty Sodexo parameters take priority over every other method. cart.loaded
                // records whether gateway parameters came with them.
                if (sodexoparams != null && !sodexoparams.isEmpty()) {
                    CartV2 cart = CartV2.instance;
                    cart.loaded = extras.getPgparams() != null
                            && !extras.getPgparams().isEmpty();
                    Intent sodexoIntent = new Intent(activity, (Class<?>) SodexoPaymentWebViewActivity.class);
                    activity.startActivityForResult(sodexoIntent, 1008);
                    return;
                }
                Intent paymentIntent;
                CartV2 cartV2 = CartV2.instance;
                // Paytm UPI opens a chooser for the pgurl and returns under 1003. A missing URL
                // becomes the text "null".
                if (Intrinsics.areEqual(cartV2.paymentMethod, "paytmupi")) {
                    HashMap pgparams = extras.getPgparams();
                    Object pgurl = pgparams != null ? pgparams.get("pgurl") : null;
                    Intent pgIntent = new Intent();
                    pgIntent.setAction("android.intent.action.VIEW");
                    pgIntent.setData(Uri.parse(String.valueOf(pgurl)));
                    activity.startActivityForResult(Intent.createChooser(pgIntent, "Pay with..."), 1003, null);
                    return;
                }
                PaymententParmsDTO paymentParams = activity.paymentParams;
                // The selected method counts as UPI only if it is one of the UPI app names in the
                // fetched extras.
                boolean isUpi = paymentParams != null &&
                        paymentParams.getExtras() != null &&
                        paymentParams.getExtras().getUpiapps() != null &&
                        CollectionsKt.contains(paymentParams.getExtras().getUpiapps(), cartV2.paymentMethod);

                if (isUpi) {
                    try {
                        HashMap parmsMap = extras.getPgparams();
                        // Without gateway parameters nothing is launched, and the method returns
                        // with the overlay still shown.
                        if (parmsMap != null) {
                            activity.launchUpiIntent(parmsMap);
                        }
                        return;
                    } catch (Exception err) {
                        err.printStackTrace();
                        return;
                    }
                }
                if (Intrinsics.areEqual(cartV2.paymentMethod, "amazonpaywallet")) {
                    HashMap pgwithinparams;
                    CheckOutOrderExtras checkOutOrderExtras = cartV2.checkOutExtras;
                    pgwithinparams = checkOutOrderExtras != null
                            ? checkOutOrderExtras.getPgparams()
                            : null;
                    // The custom-tab value must be a Boolean or absent. Another type makes this
                    // cast throw, which leads to the generic alert.
                    Boolean openintab = (Boolean) (pgwithinparams != null
                            ? pgwithinparams.get("open_in_custom_tab")
                            : null);
                    // Only with the custom-tab flag true is the Amazon Pay wallet charged with the
                    // pgurl; otherwise Amazon Pay falls through to the payment web view like any
                    // other method.
                    if (openintab != null && openintab) {
                        try {
                            HashMap pgparams = extras.getPgparams();
                            if (pgparams != null) {
                                OtherWalletsViewModel walletsIntegrationViewModel = activity.walletsIntegrationViewModel;
                                if (walletsIntegrationViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                                    throw null;
                                }
                                walletsIntegrationViewModel.initialize(WalletType.AMAZON_PAY, activity, new WeakReference<>(activity), new WeakReference<>(activity.walletCallback));
                                OtherWalletsViewModel viewModel = activity.walletsIntegrationViewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("walletsIntegrationViewModel");
                                    throw null;
                                }
                                ChargeParams.AmazonChargeParams params = new ChargeParams.AmazonChargeParams(String.valueOf(pgparams.get("pgurl")));
                                PaymentWallet wallet = viewModel.wallet;
                                if (wallet != null) {
                                    wallet.charge(params);
                                }
                            }
                            return;
                        } catch (Exception err) {
                            err.printStackTrace();
                            return;
                        }
                    }
                }
                paymentIntent = new Intent(activity, (Class<?>) PaymentWebViewActivity.class);
                Object timer = null;
                CheckOutOrderExtras checkOutOrderExtras = cartV2.checkOutExtras;
                if (checkOutOrderExtras != null && checkOutOrderExtras.getPaymentparams() != null) {
                    timer = checkOutOrderExtras.getPaymentparams().get("timer");
                }
                // A timer value of "on" is removed after it is read, so only the first web view
                // opened from this response shows the refresh timer.
                if (timer != null && timer.equals("on")) {
                    CheckOutOrderExtras checkOutOrderExtras2 = cartV2.checkOutExtras;
                    if (checkOutOrderExtras2 != null && checkOutOrderExtras2.getPaymentparams() != null) {
                        checkOutOrderExtras2.getPaymentparams().remove("timer");
                    }
                    paymentIntent.putExtra("SHOW_REFRESH_TIMER", true);
                }
                activity.startActivityForResult(paymentIntent, 1008);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Failures are reported to Crashlytics, and the user is told to check order history,
            // since the order may already exist on the server.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
            AppUtils.showAlertDialog(activity, "Order",
                    "Unexpected error occurred. Kindly confirm"
                            + " from Order history if order was placed successfully.\n" + ex.getLocalizedMessage(),
                    false);
        }
    }

    /**
     * Handles the subscription creation response: opens the subscription details when already paid,
     * otherwise continues in the payment web view.
     */
    public static final void onSubscriptionPaymentResult(PaymentInfoActivity activity, String response) {
        try {
            activity.subscriptionExtras = (CreateSubscriptionExtras) new Gson().fromJson(response, CreateSubscriptionExtras.class);
            String string = null;
            // Both the parsed extras and their payment id are stored first, so a status check
            // after the web view sends the subscription payment id.
            activity.subscriptionPaymentId = activity.subscriptionExtras != null ? activity.subscriptionExtras.getPaymentid() : null;
            // A paid subscription opens the subscription details with the details serialized to
            // JSON and a flag marking that it came from checkout.
            if (Intrinsics.areEqual(activity.subscriptionExtras != null ? activity.subscriptionExtras.getOrderstatus() : null,
                            "subscriptionpaid")) {
                Object details = null;
                CreateSubscriptionExtras createSubscriptionExtras = activity.subscriptionExtras;
                if (createSubscriptionExtras != null) {
                    details = createSubscriptionExtras.getDetails();
                }
                Intent brokerIntent = new Intent(activity,
                        (Class<?>) SubscriptionDetailsActivity.class);
                brokerIntent.putExtra("subscribedoption",
                        new Gson().toJson(details));
                brokerIntent.putExtra("fromCheckOutScreen", true);
                brokerIntent.setFlags(335544320);
                activity.startActivity(brokerIntent);
            }
            else {
                Intent brokerIntent = new Intent(activity, (Class<?>) PaymentWebViewActivity.class);
                brokerIntent.putExtra("createSubscriptionExtras", activity.subscriptionExtras);
                CartV2 cart = CartV2.instance;
                CheckOutOrderExtras checkOutOrderExtras = cart.checkOutExtras;
                boolean showtimer = false;
                if (checkOutOrderExtras != null) {
                    if (checkOutOrderExtras.getSodexoparams() != null) {

                        // The timer is read from the cart's last order response Sodexo parameters,
                        // not from the subscription response, and only an exact "on" counts.
                        string = checkOutOrderExtras.getSodexoparams().get("timer");
                    }
                }
                if (StringsKt.equals(string, "on", false)) {
                    showtimer = true;
                }
                if (showtimer) {
                    CheckOutOrderExtras checkOutOrderExtras2 = cart.checkOutExtras;
                    if (checkOutOrderExtras2 != null) {
                        if (checkOutOrderExtras2.getSodexoparams() != null) {
                            // The timer entry is removed once used, so it applies to one web view
                            // launch.
                            string = checkOutOrderExtras2.getSodexoparams().remove("timer");
                        }
                    }
                    brokerIntent.putExtra("SHOW_REFRESH_TIMER", true);
                }
                activity.startActivityForResult(brokerIntent, 1008);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
            AppUtils.showAlertDialog(activity, "Subscription",
                    "Unexpected error occurred. Kindly confirm"
                            + " from Order history if order was placed successfully.\n" + ex.getLocalizedMessage(), false);
        }
    }

    /**
     * Handles a successful order placement: a subscription continues with the subscription's payment,
     * any other order with the order's payment.
     */
    public static final void onPlacePaidOrder(PaymentInfoActivity activity, String response) {
        // Hands the response straight to onSubscriptionPaymentResult, which parses it as
        // CreateSubscriptionExtras.
        onSubscriptionPaymentResult(activity, response);
    }

    /**
     * Hands the response straight to onOrderPaymentResult, which parses it as CheckOutOrderExtras.
     */
    public static final void onPlaceFreeOrder(PaymentInfoActivity activity, String response) {
        onOrderPaymentResult(activity, response);
    }

    /**
     * Forwards the message unchanged to showErrorMessage.
     */
    public static final void showErrorPopup(PaymentInfoActivity activity, String str) {
        showErrorMessage(activity, str);
    }

    /**
     * Shows the error layout with the given message and scrolls back to the top.
     */
    public static final void showErrorMessage(PaymentInfoActivity activity, String str) {
        activity.getBinding().toolbarBinding.errorLayout.setVisibility(View.VISIBLE);
        // The message is formatted before display; a null message is passed to formatText as null.
        activity.getBinding().toolbarBinding.errorTextView.setText(AppUtils.formatText(str != null? s.Z(activity, str) : null));

        AppCompatButton errGotoWebButton = activity.getBinding().toolbarBinding.errorButton;
        // The button's description carries the raw message, and it is focused and announced so a
        // screen reader reads out the error.
        errGotoWebButton.setContentDescription(str);

        AccessibilityUtilsKt.focusAfterDelay(errGotoWebButton, 0L);
        AccessibilityUtilsKt.announceDescription(errGotoWebButton);

        // Scrolling by the negative of the current offsets returns to the top-left over 300 ms;
        // for example, a scrollY of 480 scrolls by -480.
        activity.getBinding().toolbarBinding.scrollView.smoothScrollBy(0 - activity.getBinding().toolbarBinding.scrollView.getScrollX(), 0 - activity.getBinding().toolbarBinding.scrollView.getScrollY(), 300);
    }
}
