/*
 * Hosts a web page inside a Material bottom sheet. onCreateView inflates the shared web-app layout
 * into binding. onViewCreated then reads the URL and the collapse flag from the arguments, sets up
 * the dialog's behavior and the WebView, stores the saved session cookie for the backend base URL,
 * and loads the page. The sheet is the listener of its own WebView client, so its two
 * InputListener callbacks toggle the progress bar and post a WebViewBottomSheetTask with case 1 or
 * 0. binding is set only in onCreateView, so getBinding and the callbacks need the view to exist
 * first.
 */
package com.pririnex.daldazo.webutils;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.WebAppBindingBase;
import com.pririnex.daldazo.listeners.InputListener;

// A web page in a bottom sheet ("link_url_bottom_sheet"), with the backend's session cookie set; unless
// "link_url_bottom_sheet_is_collapsable" is set the sheet opens fully expanded and cannot be collapsed.
public final class WebViewBottomSheet extends BottomSheetDialogFragment implements InputListener {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_CODE = 0;
    private WebAppBindingBase binding;

    public final WebAppBindingBase getBinding() {
        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root to container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_web_app_view, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String url = arguments != null ? arguments.getString("link_url_bottom_sheet") : null;
        // Missing arguments or a missing key both give false, so by default the sheet is locked
        // expanded.
        boolean collapsable = arguments != null && arguments.getBoolean("link_url_bottom_sheet_is_collapsable", false);
        Dialog dialog = getDialog();
        // The instanceof check also covers a null dialog, as when the fragment is shown embedded
        // rather than as a dialog.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior behavior = ((BottomSheetDialog) dialog).getBehavior();
            if (!collapsable) {
                // With the collapsed state skipped, a downward drag goes from expanded straight to
                // hidden instead of stopping half way.
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        ListenerWebViewClient client = new ListenerWebViewClient();
        client.listener = this;
        binding.webView.setWebViewClient(client);
        // r returns the backend base URL from AppManager, so the cookie is scoped to the backend's
        // pages.
        String baseUrl = io.grpc.c_2.r();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // This is set before loadUrl, so the page's first request already carries the session
        // value under the name cookie.
        cookieManager.setCookie(baseUrl, "cookie=" + PreferenceStore.getCookie(requireContext()));
        // A null or empty URL leaves the WebView blank instead of loading anything.
        if (url != null && !url.isEmpty()) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public final void onInputChanged(String url) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The task is posted rather than run inline, so it runs on the main thread after this
        // callback has returned.
        new Handler(Looper.getMainLooper()).post(new WebViewBottomSheetTask(this, 1));
    }

    @Override
    public final void onInputSubmitted(String url) {
        binding.progressBar.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).post(new WebViewBottomSheetTask(this, 0));
    }
}
