/*
 * Hosts a payment gateway page in a WebView and turns the end of that flow into a status check and
 * a result for the caller. onCreate reads either subscription extras (when AppManager.hasCart() is
 * true and they were passed) or the shared CartV2 checkout extras. From them it takes the gateway
 * and response URLs, then either loads the gateway URL or posts the parameters to it as a form
 * body. The web view client reports input through onInputChanged, and once that input contains the
 * response URL, checkPaymentStatus asks UserService to verify a recharge or push the orders, with
 * responseHandler routing the reply to a success screen, a retry or a failure result. paymentIds,
 * pgResponseUrl, postParams and fromTimer survive recreation through onSaveInstanceState, and the
 * dirty flag on CartV2.instance, set in onStart when the activity is launched with intent data,
 * makes the next onResume repeat the check.
 */
package com.pririnex.daldazo.payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.y;
import androidx.core.content.res.ResourcesCompat;

import androidx.databinding.DataBindingUtil;
import com.google.android.material.datepicker.q;
import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.viewmodels.CheckoutCountDownTimer;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.PaymentWebBinding;
import com.pririnex.daldazo.home.menu.MenuDialogClickListener;
import com.pririnex.daldazo.listeners.InputListener;
import com.pririnex.daldazo.listeners.MessageListener;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.subscription.CreateSubscriptionExtras;
import com.pririnex.daldazo.models.subscription.PGParams;
import com.pririnex.daldazo.models.subscription.SubscribedOption;
import com.pririnex.daldazo.subscription.SubscriptionDetailsActivity;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import kotlin.text.StringsKt;


public final class PaymentWebViewActivity extends BaseAppActivity implements InputListener, ResponseListener, MessageListener {
    public static final int ZERO = 0;
    /**
     * Payment ids of a cart checkout; assigned only when the checkout extras hold a non-empty
     * list, so it stays null for subscription payments unless restored from a saved state.
     */
    public ArrayList paymentIds;
    public PaymentWebBinding binding;
    /**
     * Text whose appearance in onInputChanged input marks the end of the gateway flow; read from
     * the subscription PGParams or from the checkout pgparams map under "pgresponseurl".
     */
    public String pgResponseUrl;
    /**
     * URL-encoded form body sent with postUrl, kept so it can be saved and restored with the
     * instance state.
     */
    public String postParams;
    /**
     * Chooses how a status-2 reply is handled: true shows the stay-or-close dialog, false finishes
     * with a failure result. showStayOrCloseDialog clears it, so a later status-2 reply ends the
     * activity.
     */
    public boolean fromTimer;

    public boolean fromRecharge;
    public String rechargeId;

    /**
     * Budget for status-1 replies in responseHandler. Each one decrements it first, so starting at
     * 2 the first such reply re-checks (2 -> 1) and the second fails (1 -> 0); nothing here resets
     * it.
     */
    public int retryCount = 2;
    public CheckoutCountDownTimer refreshTimer;
    public CreateSubscriptionExtras subscriptionExtras;
    public String pgUrl;
    public boolean showRefreshTimer;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onInputChanged(String str) {
        String str2 = this.pgResponseUrl;
        // Reaching the gateway's response url means the payment flow has ended
        if (StringsKt.contains(str, str2, false)) {
            runOnUiThread(new ProgressVisibilityRunnable(this, 1));
            checkPaymentStatus();
            return;
        }
        runOnUiThread(new ProgressVisibilityRunnable(this, 2));
    }

    @Override
    public final void onInputSubmitted(String str) {
        runOnUiThread(new ProgressVisibilityRunnable(this, 0));
    }

    /**
     * The result code is -1 (Activity.RESULT_OK) for every outcome in this activity, so the
     * outcome is carried only by the "result" extra, here "fail".
     */
    public final void finishWithFailure() {
        Intent intent = new Intent();
        intent.putExtra("result", "fail");
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1003 triggers a status check; any exception it throws is printed
        // rather than passed on.
        if (requestCode == 1003) {
            try {
                checkPaymentStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Asks for confirmation before leaving instead of going straight back; the dialog is not
        // dismissed by touches outside it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        String string = getString(R.string.are_you_sure_you_like_to_cancel_the_payment);
        builder.setMessage(androidx.core.view.s.M(string));
        String string2 = getString(R.string.no);
        builder.setNegativeButton(androidx.core.view.s.M(string2), new MenuDialogClickListener(6));
        String string3 = getString(R.string.yes);
        builder.setPositiveButton(androidx.core.view.s.M(string3), new PaymentCancelListener(this, 0));
        Dialog create = builder.create();
        create.setCanceledOnTouchOutside(false);
        create.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        CreateSubscriptionExtras createSubscriptionExtras;
        PGParams pgparams;
        super.onCreate(bundle);
        // The gateway page may depend on cookies, so the shared CookieManager is set to accept
        // them before any page is loaded.
        CookieManager.getInstance().setAcceptCookie(true);
        // FLAG_SECURE: keeps the payment page out of screenshots
        getWindow().setFlags(8192, 8192);
        PaymentWebBinding binding = (PaymentWebBinding) DataBindingUtil.setContentView(this, R.layout.activity_payment_web_view);
        this.binding = binding;
        if (getIntent() != null) {
            // Recharge flows are told apart by this flag; checkPaymentStatus then verifies
            // rechargeId instead of pushing orders.
            this.fromRecharge = getIntent().getBooleanExtra("isFromRechargeScreeen", false);
            this.rechargeId = getIntent().getStringExtra("rechargeid");
            getIntent().getBooleanExtra("isSodexoPaymentSuccess", false);
            Serializable serializableExtra = getIntent().getSerializableExtra("createSubscriptionExtras");
            // Anything that is not a CreateSubscriptionExtras, including a missing extra, leaves
            // subscriptionExtras null, which sends onCreate down the cart checkout branch.
            this.subscriptionExtras = serializableExtra instanceof CreateSubscriptionExtras ? (CreateSubscriptionExtras) serializableExtra : null;
            this.showRefreshTimer = getIntent().getBooleanExtra("SHOW_REFRESH_TIMER", false);
        }
        setupBackActionBar();
        PaymentWebViewClient paymentWebViewClient = new PaymentWebViewClient(this);
        PaymentChromeClient paymentChromeClient = new PaymentChromeClient(this, 0);
        // Links the web view client back to this activity so that its reports reach onInputChanged
        // and onInputSubmitted.
        paymentWebViewClient.listener = this;
        PaymentWebBinding binding2 = this.binding;
        binding2.paymentWebView.setWebViewClient(paymentWebViewClient);
        PaymentWebBinding binding3 = this.binding;
        binding3.paymentWebView.setWebChromeClient(paymentChromeClient);
        PaymentWebBinding binding4 = this.binding;
        // The gateway page needs JavaScript and DOM storage, so both are turned on before loading.
        binding4.paymentWebView.getSettings().setJavaScriptEnabled(true);
        PaymentWebBinding binding5 = this.binding;
        binding5.paymentWebView.getSettings().setDomStorageEnabled(true);
        PaymentWebBinding binding6 = this.binding;
        String userAgentString = binding6.paymentWebView.getSettings().getUserAgentString();
        // The marker is appended only when the user agent does not already contain "OrderApp", so
        // it is never added twice.
        if (!StringsKt.contains(userAgentString, "OrderApp", false)) {
            String concat = userAgentString.concat(" OrderApp/69");
            PaymentWebBinding binding7 = this.binding;
            binding7.paymentWebView.getSettings().setUserAgentString(concat);
        }
        // Subscription branch: taken only when AppManager.hasCart() is true and subscription
        // extras arrived with the intent. Otherwise the checkout extras on CartV2.instance are
        // used, even when hasCart() is true.
        if (AppManager.hasCart() && (createSubscriptionExtras = this.subscriptionExtras) != null) {
            try {
                HashMap<String, String> postparams = createSubscriptionExtras.getPostparams();
                CreateSubscriptionExtras createSubscriptionExtras2 = this.subscriptionExtras;
                if (createSubscriptionExtras2 != null) {
                    pgparams = createSubscriptionExtras2.getPgparams();
                } else {
                    pgparams = null;
                }
                this.pgUrl = pgparams != null ? pgparams.getPgurl() : null;
                this.pgResponseUrl = pgparams != null ? pgparams.getPgresponseurl() : null;
                // With method "GET" the gateway URL is loaded as it is and the other parameters
                // are not sent; any other or missing method posts them as a form body.
                if (postparams.containsKey("method") && Objects.equals(postparams.get("method"), "GET")) {
                    PaymentWebBinding binding8 = this.binding;
                    WebView webView = binding8.paymentWebView;
                    String str = this.pgUrl;
                    webView.loadUrl(str);
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    // HashMap iteration order is unspecified, so parameter order in this body may
                    // vary between runs, unlike the sorted TreeMap in the checkout branch.
                    Iterator<Map.Entry<String, String>> it = postparams.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, String> next = it.next();
                        String key = next.getKey();
                        String value = next.getValue();
                        sb2.append(key);
                        sb2.append("=");
                        // Values are form-encoded in UTF-8, so a value "a b" is sent as "a+b";
                        // keys are appended as they are.
                        sb2.append(URLEncoder.encode(value, "UTF-8"));
                        sb2.append("&");
                    }
                    String sb3 = sb2.toString();
                    // Drop the trailing "&"
                    this.postParams = StringsKt.dropLast(sb3, 1);
                    PaymentWebBinding binding9 = this.binding;
                    WebView webView2 = binding9.paymentWebView;
                    String str2 = this.pgUrl;
                    String str3 = this.postParams;
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] bytes = str3.getBytes(charset);
                    webView2.postUrl(str2, bytes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                CartV2 cartV2 = CartV2.instance;
                CheckOutOrderExtras checkOutOrderExtras = cartV2.checkOutExtras;
                HashMap paymentparams = checkOutOrderExtras.getPaymentparams();
                // Copying into a TreeMap sorts the keys, so {b="x y", a="1"} becomes the body
                // "a=1&b=x+y&" before the trailing "&" is removed below.
                TreeMap tree = paymentparams != null ? new TreeMap(paymentparams) : null;
                if (checkOutOrderExtras.getPaymentid() != null && checkOutOrderExtras.getPaymentid().size() > 0) {
                    this.paymentIds = checkOutOrderExtras.getPaymentid();
                }
                HashMap pgparams2 = checkOutOrderExtras.getPgparams();
                this.pgUrl = pgparams2 != null ? (String) pgparams2.get("pgurl") : null;
                this.pgResponseUrl = pgparams2 != null ? (String) pgparams2.get("pgresponseurl") : null;
                // A null parameter map skips the GET check and falls through to posting an empty
                // body to pgUrl.
                if (tree != null && tree.containsKey("method") && Objects.equals(tree.get("method"), "GET")) {
                    PaymentWebBinding binding10 = this.binding;
                    WebView webView3 = binding10.paymentWebView;
                    String str4 = this.pgUrl;
                    webView3.loadUrl(str4);
                } else {
                    StringBuilder sb4 = new StringBuilder();
                    if (tree != null) {
                        Iterator it2 = tree.entrySet().iterator();
                        if (it2 != null) {
                            while (it2.hasNext()) {
                                Map.Entry entry = (Map.Entry) it2.next();
                                String str5 = (String) entry.getKey();
                                Object value2 = entry.getValue();
                                sb4.append(str5);
                                sb4.append("=");
                                // Values may be of any type here; toString() turns each one into
                                // text before encoding.
                                sb4.append(URLEncoder.encode(value2.toString(), "UTF-8"));
                                sb4.append("&");
                            }
                        }
                    }
                    this.postParams = sb4.toString();
                    if (this.postParams == null) {
                        this.postParams = "{}";
                    }
                    String str6 = this.postParams;
                    // An empty body has no trailing "&", so the cut happens only when at least one
                    // pair was appended.
                    if (StringsKt.endsWith(str6, "&", false)) {
                        String substring = this.postParams.substring(0, this.postParams.length() - 1);
                        this.postParams = substring;
                    }
                    PaymentWebBinding binding11 = this.binding;
                    WebView webView4 = binding11.paymentWebView;
                    String str7 = this.pgUrl;
                    String str8 = this.postParams;
                    Charset charset2 = StandardCharsets.UTF_8;
                    byte[] bytes2 = str8.getBytes(charset2);
                    webView4.postUrl(str7, bytes2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The timer strip is shown only when the caller passed SHOW_REFRESH_TIMER; otherwise it is
        // hidden with GONE (8).
        if (this.showRefreshTimer) {
            try {
                PaymentWebBinding binding12 = this.binding;
                binding12.timerLayout.setVisibility(0);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(8.0f);
                AppSession appSession = AppManager.holder;
                // With a location set, both timer labels and the strip background take the theme's
                // button background colour, and the timer button gets a white rounded background.
                if (appSession.getInstance().location != null) {
                    gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.app_white, null));
                    PaymentWebBinding binding13 = this.binding;
                    TextView textView = binding13.timerButton;
                    LocationDTO locationDTO = appSession.getInstance().location;
                    // Color.parseColor throws on a malformed colour string; the catch below then
                    // only applies the default colours, and the countdown started further down is
                    // skipped.
                    textView.setTextColor(Color.parseColor(locationDTO.getTheme().getButtonbackground()));
                    PaymentWebBinding binding14 = this.binding;
                    binding14.timerButton.setBackground(gradientDrawable);
                    PaymentWebBinding binding15 = this.binding;
                    TextView textView2 = binding15.refreshTimerButton;
                    LocationDTO locationDTO2 = appSession.getInstance().location;
                    textView2.setTextColor(Color.parseColor(locationDTO2.getTheme().getButtonbackground()));
                    PaymentWebBinding binding16 = this.binding;
                    View view = binding16.timerLayout;
                    LocationDTO locationDTO3 = appSession.getInstance().location;
                    view.setBackgroundColor(Color.parseColor(locationDTO3.getTheme().getButtonbackground()));
                } else {
                    setDefaultTextColors();
                }
                // The countdown is kept in refreshTimer so onDestroy can cancel it.
                CheckoutCountDownTimer checkoutCountDownTimer = new CheckoutCountDownTimer(this);
                this.refreshTimer = checkoutCountDownTimer;
                checkoutCountDownTimer.start();
                PaymentWebBinding binding17 = this.binding;
                binding17.timerButton.setOnClickListener(new q(this, 26));
            } catch (Exception e) {
                setDefaultTextColors();
            }
        } else {
            PaymentWebBinding binding18 = this.binding;
            binding18.timerLayout.setVisibility(8);
        }
        String string = getString(R.string.title_activity_payment);
        setTitle(androidx.core.view.s.M(string));
        // Restore the payment state saved before the activity was recreated
        if (bundle != null) {
            this.paymentIds = bundle.getStringArrayList("extras_payment_id");
            this.pgResponseUrl = bundle.getString("extras_pg_response_url");
            this.postParams = bundle.getString("EXTRAS_PAYMENT_PARAMS");
            this.fromTimer = bundle.getBoolean("EXTRAS_IS_FROM_TIMER");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.refreshTimer;
        // Cancelling stops the countdown from ticking after the activity is gone; nothing is
        // started when the timer strip was not shown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The settings item is consumed without any action.
        if (itemId == R.id.action_settings) {
            return true;
        }
        // The toolbar home button goes through the same cancel confirmation as the back key.
        if (itemId != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        CartV2 cartV2 = CartV2.instance;
        // The flag is cleared before the check, so one dirty mark triggers only a single status
        // check.
        if (cartV2.dirty) {
            cartV2.dirty = false;
            checkPaymentStatus();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putStringArrayList("extras_payment_id", this.paymentIds);
        bundle.putString("extras_pg_response_url", this.pgResponseUrl);
        bundle.putString("EXTRAS_PAYMENT_PARAMS", this.postParams);
        bundle.putBoolean("EXTRAS_IS_FROM_TIMER", this.fromTimer);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Intent intent = getIntent();
        // A launch that carries intent data does not show the page itself: it marks the shared
        // cart dirty and closes, leaving the next onResume to run checkPaymentStatus.
        if ((intent != null ? intent.getData() : null) != null) {
            CartV2 cartV2 = CartV2.instance;
            CartV2.instance.dirty = true;
            finish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Detaches this activity from the shared UserService whenever it stops.
        UserService userService = AppManager.holder.getInstance().userService;
        userService.removeListener(this);
    }

    public final void verifyRecharge() {
        // Hides the web view behind the final progress bar while the recharge is verified; if
        // userService is null no request is sent and the bar stays visible.
        PaymentWebBinding binding2 = this.binding;
        binding2.finalProgressBar.setVisibility(0);
        PaymentWebBinding binding3 = this.binding;
        binding3.paymentWebView.setVisibility(8);
        UserService userService = AppManager.holder.getInstance().userService;
        if (userService != null) {
            userService.sendWalletRequest(new y(this, 14), "verifyrecharge", this.rechargeId, null, null);
        }
    }

    public final void checkPaymentStatus() {
        try {
            // Recharge flows need a non-blank rechargeId; a null or blank one shows the oops
            // dialog instead of a request.
            if (this.fromRecharge) {
                String str = this.rechargeId;
                if (str == null || StringsKt.isBlank(str)) {
                    showOopsDialog();
                    return;
                } else {
                    verifyRecharge();
                    return;
                }
            }
            ArrayList arrayList = this.paymentIds;
            // Orders are pushed when there are payment ids or subscription extras; the
            // subscription's payment id, or "" when there is none, goes along with the list, which
            // may be null for subscriptions.
            if ((arrayList != null && !arrayList.isEmpty()) || this.subscriptionExtras != null) {
                UserService userService = AppManager.holder.getInstance().userService;
                ArrayList arrayList2 = this.paymentIds;
                CreateSubscriptionExtras createSubscriptionExtras = this.subscriptionExtras;
                String paymentId;
                if (createSubscriptionExtras == null || (paymentId = createSubscriptionExtras.getPaymentid()) == null) {
                    paymentId = "";
                }
                userService.checkAndPushMultipleOrders(this, arrayList2, paymentId);
                return;
            }
            showOopsDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showStayOrCloseDialog(String str) {
        // Clearing fromTimer first means the next status-2 reply finishes the activity instead of
        // showing this dialog again.
        this.fromTimer = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(str);
        builder.setNegativeButton("Stay on this page", new MenuDialogClickListener(7));
        builder.setPositiveButton("Close", new PaymentCancelListener(this, 1));
        Dialog create = builder.create();
        create.setCanceledOnTouchOutside(false);
        create.show();
    }

    @Override
    public final void responseHandler(String str, int status, String str2, Response response) {
        PaymentWebBinding binding2 = this.binding;
        SubscribedOption subscribedOption = null;
        // The progress bar is hidden before any status is handled, so it is gone whatever the
        // reply.
        binding2.progressBar.setVisibility(8);
        // Status 0 falls through to the tag checks below, status 1 goes to the retry budget and
        // status 2 to the failure path; any other status is ignored.
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    if (this.fromTimer) {
                        showStayOrCloseDialog(str2);
                        return;
                    } else {
                        finishWithFailure();
                        return;
                    }
                }
                return;
            }
            // Retry the status check a limited number of times before failing
            int remaining = this.retryCount - 1;
            this.retryCount = remaining;
            if (remaining > 0) {
                checkPaymentStatus();
                return;
            } else {
                finishWithFailure();
                return;
            }
        }
        // Only the two tags checked here lead anywhere; a status-0 reply with any other tag
        // changes nothing but the progress bar.
        if (Objects.equals(str, "CHECKANDPUSHMULTIPLEORDERS")) {
            CartV2.instance.usesSodexo = false;
            Intent intent;
            if (AppManager.hasCart()) {
                // On the subscription path the reply is parsed as CreateSubscriptionExtras and
                // only its details are passed on as JSON; if parsing yields null, Gson writes the
                // text "null" into the extra.
                CreateSubscriptionExtras createSubscriptionExtras = (CreateSubscriptionExtras) new Gson().fromJson(str2, CreateSubscriptionExtras.class);
                intent = new Intent(this, SubscriptionDetailsActivity.class);
                Gson gson = new Gson();
                if (createSubscriptionExtras != null) {
                    subscribedOption = createSubscriptionExtras.getDetails();
                }
                intent.putExtra("subscribedoption", gson.toJson(subscribedOption));
                intent.putExtra("fromCheckOutScreen", true);
            } else {
                try {
                    // A reply that cannot be parsed is ignored, leaving the previous checkout
                    // extras on CartV2.instance for the success screen.
                    CartV2.instance.checkOutExtras = (CheckOutOrderExtras) new Gson().fromJson(str2, CheckOutOrderExtras.class);
                } catch (Exception e) {
                }
                intent = new Intent(this, CheckOutSuccessActivity.class);
            }
            // 335544320 is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus FLAG_ACTIVITY_CLEAR_TOP
            // (0x04000000); this activity itself is not finished here.
            intent.setFlags(335544320);
            startActivity(intent);
        } else if (Objects.equals(str, "CHECKONLINERECHARGE")) {
            String string = getString(R.string.recharge_done_successfully);
            AppUtils.showAlertDialog(this, androidx.core.view.s.M(string), "success");
        }
    }

    @Override
    public final void onMessage(String str) {
        Intent intent = new Intent();
        // Only the exact text "success" reports success; any other message, null included, is
        // returned as "cancel".
        if (Objects.equals(str, "success")) {
            intent.putExtra("result", "success");
        } else {
            intent.putExtra("result", "cancel");
        }
        setResult(-1, intent);
        finish();
    }

    /**
     * Fallback colours for the two timer labels, used when no location theme is set or when
     * applying the theme fails.
     */
    public final void setDefaultTextColors() {
        PaymentWebBinding binding2 = this.binding;
        binding2.timerButton.setTextColor(Color.parseColor("#fffebf34"));
        PaymentWebBinding binding3 = this.binding;
        binding3.refreshTimerButton.setTextColor(Color.parseColor("#fffebf34"));
    }

    public final void showOopsDialog() {
        String string = getString(R.string.oops);
        String title = androidx.core.view.s.M(string);
        String string2 = getString(R.string.if_your_money_is_deducted_will_be_returned_to_you_in_7_days);
        // Shown whenever checkPaymentStatus has nothing to verify, such as no payment ids and no
        // subscription extras, or a blank rechargeId.
        AppUtils.showAlertDialog(this, title, androidx.core.view.s.M(string2), null, null, false, false, new androidx.activity.e_2(this, 21), null, true, null, 2712);
    }
}
