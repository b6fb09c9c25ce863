/*
 * Runs a payment gateway page in a WebView and then confirms the outcome through the shared user
 * service. onCreate takes the page and response URLs from a link in the intent or else from the
 * cart's checkout extras. It loads the page and shows a progress dialog. When a page URL contains
 * the response URL, checkPaymentStatus queries the service, which answers through responseHandler.
 * On success that handler either returns to the caller, launches a follow-up UPI or web payment,
 * or opens a subscription or checkout success screen. Failures are retried while retryCount
 * allows. Activities launched from here report back through onActivityResult by request code.
 */
package com.pririnex.daldazo.payment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.amazon.android.amazonpay.operation.AmazonPayCharge;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType;
import com.google.gson.Gson;
import com.journeyapps.barcodescanner.j_2;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.chekout.views.UPIPaymentVerificationActivity;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.WebViewBindingBase;
import com.pririnex.daldazo.home.menu.MenuDialogClickListener;
import com.pririnex.daldazo.listeners.InputListener;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.payment.Attributes;
import com.pririnex.daldazo.models.payment.PaymentExtras;
import com.pririnex.daldazo.models.payment.Paymentoptions;
import com.pririnex.daldazo.models.subscription.CreateSubscriptionExtras;
import com.pririnex.daldazo.subscription.SubscriptionDetailsActivity;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SodexoPaymentWebViewActivity
        extends BaseAppActivity
        implements InputListener,
        ResponseListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Payment ids taken from the checkout extras or from saved state. A non-empty list lets status
     * checks push multiple orders.
     */
    public ArrayList paymentIds;
    public CheckOutOrderExtras orderExtras;
    public String sodexoPaymentId;
    /**
     * Any page URL containing this value triggers the status check. It is set from the intent,
     * then from cart extras when no link is given, then from saved state.
     */
    public String responseUrl;
    public String pgUrl;
    public AlertDialog cancelDialog;
    /**
     * Remaining status attempts. onCreate sets it to 2, and both failure branches of
     * responseHandler share it, so one extra check happens before finishing.
     */
    public int retryCount;
    public boolean paymentSuccess;
    /**
     * A non-null value means link mode: the link is loaded instead of pgUrl, and status checks use
     * the service's linkId.
     */
    public String linkUrl;
    public ProgressDialog progressDialog;
    public WebView webView;

    @Override
    public final void onInputChanged(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String pgResponseUrl = this.responseUrl;
        // A null response URL never matches, so every page start then only shows the processing
        // message and no status check runs.
        if (pgResponseUrl != null && StringsKt.contains(url, pgResponseUrl, false)) {
            this.runOnUiThread(new SodexoProgressRunnable(this, 0));
            // The result of this check arrives later in responseHandler.
            this.checkPaymentStatus();
        } else {
            this.runOnUiThread(new SodexoProgressRunnable(this, 1));
        }

    }

    @Override
    public final void onInputSubmitted(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.runOnUiThread(new SodexoProgressRunnable(this, 2));
    }

    public final void checkPaymentStatus() {
        // Link mode checks by the service's linkId. Otherwise a loaded cart checks by
        // sodexoPaymentId, and an unloaded cart with a non-empty paymentIds list pushes those
        // orders. An unloaded cart with no ids, or a missing service, sends nothing, so no
        // response follows from this call and the dialog stays as it is.
        try {
            UserService userService;
            if (this.linkUrl == null) {
                if (CartV2.instance.loaded) {
                    userService = AppManager.holder.getInstance().userService;
                    if (userService != null) {
                        userService.checkSodexoTxnStatus(this, null, this.sodexoPaymentId);
                    }
                } else if (this.paymentIds != null) {
                    ArrayList ids = this.paymentIds;
                    if (ids != null && ids.size() > 0) {
                        userService = AppManager.holder.getInstance().userService;
                        if (userService != null) {
                            userService.checkAndPushMultipleOrders(this, this.paymentIds, "");
                        }
                    }
                }
            } else {
                userService = AppManager.holder.getInstance().userService;
                if (userService != null) {
                    UserService currentService = AppManager.holder.getInstance().userService;
                    // In link mode the second argument is the service's own linkId, and no payment
                    // id is passed.
                    userService.checkSodexoTxnStatus(this, currentService != null ? currentService.linkId : null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1003 (external app, chooser or UPI verification) and request 2000 (Amazon Pay
        // charge) end the same way whatever the resultCode. The cart is marked unloaded and any
        // payment ids are pushed, so the next success response takes the unloaded-cart path.
        // Request 1008 comes back from PaymentWebViewActivity and just closes this screen.
        switch (requestCode) {
            case 1003:
            case 2000:
                try {
                    CartV2.instance.loaded = false;
                    if (this.paymentIds != null) {
                        ArrayList ids = this.paymentIds;
                        if (ids != null && ids.size() > 0) {
                            UserService userService = AppManager.holder.getInstance().userService;
                            if (userService != null) {
                                userService.checkAndPushMultipleOrders(this, this.paymentIds, "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1008:
                try {
                    this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }

    @Override
    public void onBackPressed() {
        // Back, including the toolbar home button, only shows the cancel confirmation. The
        // activity is not finished here.
        Dialog dialog = this.cancelDialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.retryCount = 2;
        Intent launchIntent = this.getIntent();
        if (launchIntent != null) {
            // Whether linkurl is present decides the mode for the rest of the activity. The
            // pgresponseurl read here survives only in link mode, because the cart branch below
            // overwrites responseUrl.
            this.linkUrl = launchIntent.getStringExtra("linkurl");
            this.responseUrl = launchIntent.getStringExtra("pgresponseurl");
        }

        WebViewBindingBase binding = (WebViewBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_web);
        if (binding == null) {
            // A missing binding throws here, outside any try, so onCreate cannot continue without
            // the layout.
            Intrinsics.throwUninitializedPropertyAccessException("mbinding");
            throw null;
        }

        this.webView = binding.webView;
        this.setupBackActionBar();
        // Cookies are turned on in the app-wide CookieManager before any page is loaded.
        CookieManager.getInstance().setAcceptCookie(true);

        try {
            // In cart mode all four values come from CartV2.instance.checkOutExtras. A missing
            // extras object or sodexoparams map leaves them null. An exception is printed and
            // keeps the values set so far.
            if (this.linkUrl == null) {
                this.orderExtras = CartV2.instance.checkOutExtras;
                CheckOutOrderExtras extras = this.orderExtras;
                ArrayList ids;
                HashMap sodexoParams;
                if (extras != null) {
                    ids = extras.getPaymentid();
                } else {
                    ids = null;
                }

                this.paymentIds = ids;
                extras = this.orderExtras;
                String sodexoId;
                if (extras != null) {
                    sodexoId = extras.getSodexoPaymentID();
                } else {
                    sodexoId = null;
                }

                this.sodexoPaymentId = sodexoId;
                extras = this.orderExtras;
                if (extras != null) {
                    sodexoParams = extras.getSodexoparams();
                } else {
                    sodexoParams = null;
                }

                this.pgUrl = sodexoParams != null ? (String) sodexoParams.get("pgurl") : null;
                this.responseUrl = sodexoParams != null ? (String) sodexoParams.get("pgresponseurl") : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Saved state is applied last, so after recreation it overrides the values from the intent
        // and the cart. linkUrl and pgUrl are not saved; they are read from the intent and cart
        // again.
        if (savedInstanceState != null) {
            this.paymentIds = savedInstanceState.getStringArrayList("extras_payment_id");
            this.sodexoPaymentId = savedInstanceState.getString("extras_sodexo_payment_id");
            this.responseUrl = savedInstanceState.getString("extras_pg_response_url");
        }

        SodexoWebViewClient webViewClient = new SodexoWebViewClient();
        // Mode 1 shows load progress as "Loading N%" in progressDialog, which is created further
        // down. Until then the chrome client skips the update.
        PaymentChromeClient chromeClient = new PaymentChromeClient(this, 1);
        // Registers this activity, which implements InputListener, as the client's listener for
        // page URLs.
        webViewClient.listener = this;
        WebView view = this.webView;
        if (view != null) {
            view.setWebViewClient(webViewClient);
        }

        view = this.webView;
        if (view != null) {
            view.setWebChromeClient(chromeClient);
        }

        WebSettings settings;
        view = this.webView;
        if (view != null) {
            settings = view.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
            }
        }

        view = this.webView;
        if (view != null) {
            settings = view.getSettings();
            if (settings != null) {
                settings.setDomStorageEnabled(true);
            }
        }

        // Cart mode loads pgUrl only when it is present, so missing sodexoparams load nothing.
        // Link mode loads the link directly.
        if (this.linkUrl == null) {
            String pageUrl = this.pgUrl;
            if (pageUrl != null) {
                WebView pageView = this.webView;
                if (pageView != null) {
                    pageView.loadUrl(pageUrl);
                }
            }
        } else {
            view = this.webView;
            if (view != null) {
                view.loadUrl(this.linkUrl);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage("Are you sure you'd like to cancel the payment ?");
        builder.setNegativeButton("No", new MenuDialogClickListener(8));
        builder.setPositiveButton("Yes", new j_2(this, 11));
        // Tapping outside cannot dismiss either dialog; only its buttons or code can.
        this.cancelDialog = builder.create();
        this.cancelDialog.setCanceledOnTouchOutside(false);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCanceledOnTouchOutside(false);
        ProgressDialog messageDialog = this.progressDialog;
        if (messageDialog != null) {
            String message = this.getResources().getString(R.string.progress_processing_payment);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            messageDialog.setMessage(androidx.core.view.s.M(message));
        }

        // The progress dialog appears as the first page starts loading and stays up until
        // onInputSubmitted or responseHandler dismisses it.
        Dialog shownDialog = this.progressDialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        // The settings item is consumed without any action, and the toolbar home button behaves
        // like Back.
        if (id == R.id.action_settings) {
            return true;
        } else if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.onSaveInstanceState(bundle);
        // These keys match the ones read in onCreate, so these three values survive recreation.
        bundle.putString("extras_sodexo_payment_id", this.sodexoPaymentId);
        bundle.putStringArrayList("extras_payment_id", this.paymentIds);
        bundle.putString("extras_pg_response_url", this.responseUrl);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches this listener from the shared user service when the screen stops.
        UserService userService = AppManager.holder.getInstance().userService;
        if (userService != null) {
            userService.removeListener(this);
        }

    }

    /**
     * Starts a UPI payment for the cart's payment method using the pgurl in data. The method's
     * Attributes under paymentoptions give the target package and the open type. "inapp" opens an
     * Amazon Pay UPI charge for request 2000. Anything else sends the URL to
     * UPIPaymentVerificationActivity for request 1003, provided some activity in that package
     * handles it. A broken attribute chain leaves both values null, so the external route is taken
     * with no package restriction.
     */
    public final void launchUpiPayment(HashMap data) {
        CartV2 cart = CartV2.instance;
        PaymentExtras paymentExtras = cart.paymentExtras;
        Paymentoptions paymentoptions;
        Map attributes;
        Attributes methodAttributes;
        String intentpackage;
        if (paymentExtras != null && (paymentoptions = paymentExtras.getPaymentoptions()) != null
                && (attributes = paymentoptions.getAttributes()) != null
                && (methodAttributes = (Attributes) attributes.get(cart.paymentMethod)) != null) {
            intentpackage = methodAttributes.getPackagename();
        } else {
            intentpackage = null;
        }

        PaymentExtras openTypeExtras = cart.paymentExtras;
        Paymentoptions openTypeOptions;
        Map openTypeAttributes;
        Attributes openTypeMethodAttributes;
        String openType;
        if (openTypeExtras != null && (openTypeOptions = openTypeExtras.getPaymentoptions()) != null
                && (openTypeAttributes = openTypeOptions.getAttributes()) != null
                && (openTypeMethodAttributes = (Attributes) openTypeAttributes.get(cart.paymentMethod)) != null) {
            openType = openTypeMethodAttributes.getOpentype();
        } else {
            openType = null;
        }

        // A missing pgurl becomes the string "null" through String.valueOf before use.
        Object paymentUrl = data.get("pgurl");
        if (Intrinsics.areEqual(openType, "inapp")) {
            String upiUrl = String.valueOf(paymentUrl);

            try {
                AmazonPaymentRequest paymentRequest = (new AmazonPaymentRequest.Builder(PaymentInstrumentType.UPI, upiUrl))
                        .paymentUrl(upiUrl)
                        .build();
                Intent chargeIntent = AmazonPayCharge.Companion.getChargeIntent(paymentRequest, this);
                this.startActivityForResult(chargeIntent, 2000);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while building or starting the charge is shown to the user as an alert
                // with the exception message.
                AppUtils.showAlertDialog(this, "", e.getLocalizedMessage());
            }
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(String.valueOf(paymentUrl)));
            intent.setPackage(intentpackage);
            // Checking for a handler first keeps verification from starting when the target app is
            // absent. An empty result shows the not-installed alert instead.
            Collection activities = this.getPackageManager().queryIntentActivities(intent, 65536);
            Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
            if (!activities.isEmpty()) {
                Intent verificationIntent = new Intent(this, UPIPaymentVerificationActivity.class);
                verificationIntent.putExtra("data", String.valueOf(paymentUrl));
                verificationIntent.putExtra("package_name", intentpackage);
                verificationIntent.putExtra("subscription_payment_id", "");
                this.startActivityForResult(verificationIntent, 1003, null);
            } else {
                AppUtils.showAlertDialog(this, "", this.getString(R.string.app_not_installed));
            }
        }

    }

    @Override
    public void responseHandler(String action, int statuscode, String data, Response response) {
        // Every response first dismisses the progress dialog, whatever its status code.
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // Status 0 is handled as success for the two status actions, 1 retries while attempts
        // remain, and 2 retries only when data is "retry". Other codes, or status 0 with another
        // action, do nothing more.
        switch (statuscode) {
            case 0:
                if (Intrinsics.areEqual(action, "CHECKSODEXOTXNSTATUS") || Intrinsics.areEqual(action, "CHECKANDPUSHMULTIPLEORDERS")) {
                    // Link mode just returns -1 (Activity.RESULT_OK) to the caller. Cart mode
                    // records success and carries on with checkout.
                    if (this.linkUrl == null) {
                        this.paymentSuccess = true;
                        CartV2 cart = CartV2.instance;
                        // A loaded cart leads to a follow-up payment launch. An unloaded cart,
                        // which onActivityResult sets after request 1003 or 2000, leads to a
                        // success screen.
                        if (cart.loaded) {
                            // the cart's payment method decides whether the chooser branch is taken
                            String paymentMethod = cart.paymentMethod;

                            if (Intrinsics.areEqual(paymentMethod, "paytmupi")) {
                                try {
                                    CheckOutOrderExtras checkOutExtras = cart.checkOutExtras;
                                    HashMap pgParams;
                                    Object url;
                                    if (checkOutExtras != null && (pgParams = checkOutExtras.getPgparams()) != null) {
                                        url = pgParams.get("pgurl");
                                    } else {
                                        url = null;
                                    }

                                    Intent viewIntent = new Intent();
                                    viewIntent.setAction("android.intent.action.VIEW");
                                    viewIntent.setData(Uri.parse(String.valueOf(url)));
                                    // The paytmupi chooser comes back through request 1003, which
                                    // pushes the payment ids.
                                    this.startActivityForResult(Intent.createChooser(viewIntent, "Pay with..."), 1003, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                PaymentExtras paymentExtras = cart.paymentExtras;
                                if (paymentExtras != null) {
                                    ArrayList upiApps = paymentExtras.getUpiapps();
                                    // Methods listed in upiapps go through launchUpiPayment and
                                    // stop here. A missing pgparams map launches nothing.
                                    if (upiApps != null && CollectionsKt.contains(upiApps, cart.paymentMethod)) {
                                        try {
                                            HashMap pgParams = null;
                                            CheckOutOrderExtras checkOutExtras = cart.checkOutExtras;
                                            if (checkOutExtras != null) {
                                                pgParams = checkOutExtras.getPgparams();
                                            }

                                            if (pgParams != null) {
                                                this.launchUpiPayment(pgParams);
                                            }
                                            return;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                    }
                                }

                                // Any other method continues in PaymentWebViewActivity, flagged
                                // that this payment succeeded. Its return on request 1008 finishes
                                // this screen.
                                Intent paymentIntent = new Intent(this, PaymentWebViewActivity.class);
                                paymentIntent.putExtra("isSodexoPaymentSuccess", this.paymentSuccess);
                                this.startActivityForResult(paymentIntent, 1008);
                            }
                        } else {
                            cart.usesSodexo = false;
                            // When AppManager.hasCart() is true, data is read as subscription
                            // details for SubscriptionDetailsActivity; otherwise it is read as
                            // checkout extras for CheckOutSuccessActivity. Both replace this
                            // activity's own intent before it is started.
                            if (AppManager.hasCart()) {
                                CreateSubscriptionExtras subscriptionExtras = (CreateSubscriptionExtras) new Gson().fromJson(data, CreateSubscriptionExtras.class);
                                this.setIntent(new Intent(this, SubscriptionDetailsActivity.class));
                                this.getIntent().putExtra("subscribedoption", (new Gson()).toJson(subscriptionExtras != null ? subscriptionExtras.getDetails() : null));
                                Intent successIntent = this.getIntent().putExtra("fromCheckOutScreen", true);
                                Intrinsics.checkNotNull(successIntent);
                            } else {
                                try {
                                    cart.checkOutExtras = (CheckOutOrderExtras) (new Gson()).fromJson(data, CheckOutOrderExtras.class);
                                } catch (Exception e) {
                                    // unparsable data leaves the previous checkout extras in place
                                }

                                this.setIntent(new Intent(this, CheckOutSuccessActivity.class));
                            }

                            this.getIntent().setFlags(335544320);
                            // Starting getIntent() launches the screen built above. This activity
                            // does not finish itself here.
                            Intent intent = this.getIntent();
                            this.startActivity(intent);
                        }
                    } else {
                        this.setResult(-1);
                        this.finish();
                    }
                }
                break;
            case 1:
                // Pre-decrement: starting from 2, the first failure drops the count to 1 and
                // checks again, and the second drops it to 0 and finishes.
                if (--this.retryCount > 0) {
                    this.checkPaymentStatus();
                } else {
                    this.finish();
                }
                break;
            case 2:
                // Only a "retry" payload uses up an attempt and may check again. Any other
                // payload, or running out of attempts, finishes at once. The counter is shared
                // with status 1.
                if (Intrinsics.areEqual(data, "retry")) {
                    --this.retryCount;
                    if (this.retryCount > 0) {
                        this.checkPaymentStatus();
                        break;
                    }
                }

                this.finish();
        }

    }
}
