/*
 * Wires a WebView to a WebAppViewModel. onCreate reads the intent extras, observes five LiveData
 * streams through WebAppViewCallback modes 0 to 4, installs the web and chrome clients, sets the
 * cookie and loads the link. The web client gets this screen as its input listener. Given a page
 * URL, onInputChanged ends the screen on the payment response URL, or handles the SSO success and
 * failure URLs. ssoFinished makes sure the SSO step runs once, and the token answer returns
 * through responseHandler.
 */
package com.pririnex.daldazo.webutils;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.DeferredActionRunnable;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.WebAppBindingBase;
import com.pririnex.daldazo.dialog.DialogActionListener;
import com.pririnex.daldazo.dialog.TransactionReportDialog;
import com.pririnex.daldazo.listeners.InputListener;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.models.login.SSOLoginResponse;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

// The app's web page screen: opens "linkurl" (titled "title") with the session cookie of the backend set, so that
// the backend's own pages (terms, support, transactions, occupancy...) know the user. An SSO sign-in
// ("SSOLoginResponse") runs here too: when the provider's page reaches the success URL the login token is traded
// for the session (v2/app/token/auth) and the screen closes with RESULT_OK. On the transaction history a menu item
// asks for a date range and downloads the report for it.
public final class WebAppViewActivity extends BaseAppActivity implements InputListener, DialogActionListener, ResponseListener {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_CODE = 0;
    private static final int MENU_TRANSACTION_REPORT = 1;

    public WebAppBindingBase binding;
    public WebAppViewModel viewModel;
    public TransactionReportDialog dialog;
    public ValueCallback filePathCallback;
    public Uri capturedImageUri;
    /**
     * Read from the "closewocheck" extra. When true, back leaves the screen at once instead of
     * stepping back through the page history.
     */
    public boolean closeWithoutCheck;
    public String linkUrl;
    /**
     * Set when the SSO success or failure URL is first seen. Later redirects through those URLs
     * then neither post the token again nor finish the screen twice.
     */
    private boolean ssoFinished;
    // the page's camera request, answered when the person answers the camera permission
    public PermissionRequest cameraPermissionRequest;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest request = this.cameraPermissionRequest;
        // Results with any other request code, or with no page request pending, are ignored. The
        // field is cleared first, so one result answers a page request once.
        if (requestCode == 101 && request != null) {
            this.cameraPermissionRequest = null;
            // An empty result array counts as a refusal; the platform returns one when the
            // permission request is interrupted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The grant covers the same resources the page listed in its request.
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_app_view);
        viewModel = new ViewModelProvider(this).get(WebAppViewModel.class);
        String title = getIntent().getStringExtra("title");
        // A missing title leaves the bar text empty.
        setTitle(title != null ? androidx.core.view.s.M(title) : "");
        setupBackActionBar();
        closeWithoutCheck = getIntent().getBooleanExtra("closewocheck", false);
        linkUrl = getIntent().getStringExtra("linkurl");
        // This is null when the screen was opened for a plain page; onInputChanged then skips the
        // SSO checks.
        viewModel.ssoLoginResponse = (SSOLoginResponse) getIntent().getSerializableExtra("SSOLoginResponse");

        // Each observer wraps the same callback class with a different mode number, 0 to 4, one
        // for each stream.
        viewModel.fileUpdates.observe(this, new com.pririnex.daldazo.login.login.FunctionObserver(0, new WebAppViewCallback(this, 0)));
        viewModel.loadingUpdates.observe(this, new com.pririnex.daldazo.login.login.FunctionObserver(0, new WebAppViewCallback(this, 1)));
        viewModel.progressLiveData.observe(this, new com.pririnex.daldazo.login.login.FunctionObserver(0, new WebAppViewCallback(this, 2)));
        viewModel.urlLiveData.observe(this, new com.pririnex.daldazo.login.login.FunctionObserver(0, new WebAppViewCallback(this, 3)));
        viewModel.messageUpdates.observe(this, new com.pririnex.daldazo.login.login.FunctionObserver(0, new WebAppViewCallback(this, 4)));

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        WebAppViewClient client = new WebAppViewClient(this);
        // Passing this screen as the client's listener is how page URLs reach onInputChanged and
        // onInputSubmitted.
        client.listener = this;
        binding.webView.setWebViewClient(client);
        binding.webView.setWebChromeClient(new WebAppChromeClient(this));

        // The backend's pages read the session from the cookie of the base URL.
        String baseUrl = io.grpc.c_2.r();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The cookie is set before loadUrl, so the page's first request can already carry it.
        cookieManager.setCookie(baseUrl, "cookie=" + PreferenceStore.getCookie(this));
        // With no "linkurl" extra, or an empty one, nothing is loaded and the WebView stays blank.
        if (linkUrl != null && !linkUrl.isEmpty()) {
            binding.webView.loadUrl(linkUrl);
        }
    }

    @Override
    public final void onInputChanged(String url) {
        // Every reported URL first turns progress on, even one that then closes the screen.
        viewModel.progressLiveData.setValue(true);
        // A card saved on the payment page: the page reached its response URL, the screen that opened it verifies the transaction.
        String pgResponseUrl = getIntent().getStringExtra("pg_response_url");
        // This is a prefix match, so a response URL ending in /done also matches /done?status=1.
        if (pgResponseUrl != null && !pgResponseUrl.isEmpty() && url.startsWith(pgResponseUrl)) {
            Intent result = new Intent();
            result.putExtra("result", "success");
            // The transaction id from the intent goes back unchanged to the caller.
            result.putExtra("payment_txn_id", getIntent().getStringExtra("payment_txn_id"));
            setResult(RESULT_OK, result);
            finish();
            return;
        }
        SSOLoginResponse sso = viewModel.ssoLoginResponse;
        // This also returns when the SSO response carries no callback URLs.
        if (sso == null || sso.getCallbackurl() == null || ssoFinished) {
            return;
        }
        String successUrl = sso.getCallbackurl().getSuccessurl();
        String failureUrl = sso.getCallbackurl().getFailureurl();
        // Success and failure are prefix matches too; any other URL, such as the provider's own
        // pages, leaves the state unchanged.
        if (successUrl != null && !successUrl.isEmpty() && url.startsWith(successUrl)) {
            ssoFinished = true;
            UserService userService = AppManager.getInstance().userService;
            // Without a user service the flag is still set, so no token is sent and the screen
            // stays open.
            if (userService != null) {
                JSONObject token = new JSONObject();
                try {
                    // A null login token leaves the object empty, because JSONObject.put with a
                    // null value removes the key.
                    token.put("token", sso.getLoginToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This screen is passed as the listener, so the answer arrives in responseHandler.
                userService.postTokenAuth(this, new BaseRequest(), token);
            }
        } else if (failureUrl != null && !failureUrl.isEmpty() && url.startsWith(failureUrl)) {
            ssoFinished = true;
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public final void onInputSubmitted(String url) {
        // Posting to the main looper runs the deferred action on the UI thread, whichever thread
        // reported the submission.
        new Handler(Looper.getMainLooper()).post(new DeferredActionRunnable(this, 8));
    }

    // The answer to the SSO token: the user is signed in.
    @Override
    public final void responseHandler(String action, int status, String message, Response response) {
        // Status 0 means success. Any other status keeps the screen open and shows the message,
        // with CANCELED already set as the result for when it closes.
        if (status == 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            AppUtils.showAlertDialog(this, "", message);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The report item is added only when the link contains sqtxnapi, which marks the
        // transaction history page.
        if (linkUrl != null && linkUrl.contains("sqtxnapi")) {
            menu.add(Menu.NONE, MENU_TRANSACTION_REPORT, Menu.NONE, androidx.core.view.s.M(getString(R.string.transaction_history)));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_TRANSACTION_REPORT) {
            dialog = new TransactionReportDialog();
            dialog.actionListener = this;
            dialog.dialogRef = this;
            dialog.show(getSupportFragmentManager(), "TransactionReportDialog");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Closes the page at once, whatever its own history (the screen's close button).
    public final void handleClose() {
        finish();
    }

    @Override
    public final void onBackPressed() {
        // With closewocheck off, back first walks the page's history and leaves the screen only
        // once there is nothing to go back to.
        if (!closeWithoutCheck && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
