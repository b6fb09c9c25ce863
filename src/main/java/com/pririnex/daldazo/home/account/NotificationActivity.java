/*
 * Shows stored push notifications in a list and can ask the server for a page tied to a
 * notification's action path. onCreate and onNewIntent both read the actionPath extra and pass it
 * to requestAction, which sends a request only for non-blank paths and records the path in
 * currentActionPath. onStart reloads recent notifications from the database helper every time the
 * activity becomes visible and writes each one back through updateNotification. It then shows
 * either the list or titleTextView when there are no entries. responseHandler hides the progress
 * bar and either opens the returned URL or shows the server's message.
 */
package com.pririnex.daldazo.home.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.s;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.adapter.NotificationAdapter;
import com.pririnex.daldazo.adapter.NotificationItemListener;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.AppDatabaseHelper;
import com.pririnex.daldazo.databinding.RecyclerProgressBindingBase;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationActivity extends BaseAppActivity implements ResponseListener, NotificationItemListener {
    public RecyclerProgressBindingBase binding;
    /**
     * The default single space trims to empty, meaning no request has been sent. After a request
     * this holds the untrimmed path, which responseHandler uses to derive the web view title.
     */
    public String currentActionPath = " ";

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (RecyclerProgressBindingBase)DataBindingUtil.setContentView(this, R.layout.activity_notification);
        final ViewTextChanger viewTextChanger = new ViewTextChanger();
        final RecyclerProgressBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        viewTextChanger.changeTexts(root);
        String stringExtra;
        // A missing extra becomes a blank path, which requestAction ignores.
        if ((stringExtra = this.getIntent().getStringExtra("actionPath")) == null) {
            stringExtra = " ";
        }
        this.setTitle((CharSequence)this.getResources().getString(R.string.notifications));
        this.setupBackActionBar();
        // This call comes after the content view is set because requestAction shows the progress
        // bar through the binding.
        this.requestAction(stringExtra);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        String stringExtra;
        // This runs when an already-running activity receives a new intent. A null intent is
        // treated like a missing extra, so no request is sent.
        if (intent == null || (stringExtra = intent.getStringExtra("actionPath")) == null) {
            stringExtra = " ";
        }
        this.requestAction(stringExtra);
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            final AppDatabaseHelper dbHelper = AppManager.holder.getInstance().dbHelper;
            JSONArray recentNotifications;
            // Without a database helper the list counts as empty and titleTextView is shown.
            if (dbHelper != null) {
                recentNotifications = dbHelper.getRecentNotifications();
            }
            else {
                recentNotifications = null;
            }
            if (recentNotifications != null && recentNotifications.length() > 0) {
                final int length = recentNotifications.length();
                for (int i = 0; i < length; ++i) {
                    final JSONObject jsonObject = recentNotifications.getJSONObject(i);
                    final AppDatabaseHelper dbHelper2 = AppManager.holder.getInstance().dbHelper;
                    if (dbHelper2 != null) {
                        // optString returns an empty string for an absent key, so every entry is
                        // written back even when some fields are missing.
                        dbHelper2.updateNotification(jsonObject.optString("timestamp"), jsonObject.optString("pushtitlemsg"), jsonObject.optString("pushsubtitlemsg"), jsonObject.optString("adtitle"), jsonObject.optString("adlinkurl"), jsonObject.optString("imageurl"), jsonObject.optString("actionPath"));
                    }
                }
                final RecyclerProgressBindingBase binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // When there are entries, titleTextView is hidden and a new adapter replaces any
                // previous one on each start.
                binding.titleTextView.setVisibility(8);
                final NotificationAdapter adapter = new NotificationAdapter(this, recentNotifications, this);
                final RecyclerProgressBindingBase binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding2.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                final RecyclerProgressBindingBase binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding3.recyclerView.setAdapter(adapter);
            }
            else {
                final RecyclerProgressBindingBase binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding4.titleTextView.setVisibility(0);
            }
        }
        catch (Exception ex) {
            // Any failure, including a malformed JSON entry, is printed and leaves the views as
            // they were when it happened.
            ex.printStackTrace();
        }
    }

    @Override
    public final void responseHandler(final String requestType, final int status, final String message, final Response response) {
        final RecyclerProgressBindingBase binding = this.binding;
        if (binding != null) {
            // The progress bar is hidden for every reply before the status is checked.
            binding.progressBar.setVisibility(8);
            if (status != 0) {
                // Statuses 1 and 2 show the server message in an alert only for
                // FEEDBACKEENDPOINTCHECK; other request types and statuses do nothing more.
                if (status == 1 || status == 2) {
                    if (!Intrinsics.areEqual(requestType, "FEEDBACKEENDPOINTCHECK")) {
                        return;
                    }
                    AppUtils.showAlertDialog(this, message, this.getResources().getString(R.string.ok));
                }
            }
            else if (Intrinsics.areEqual(requestType, "FEEDBACKEENDPOINTCHECK")) {
                try {
                    // The reply data must be a JSON object with a url key, and the web view title
                    // is derived from currentActionPath.
                    final String optString = new JSONObject((String)((response != null) ? response.data : null)).getString("url");
                    AppUtils.openWebView(this, optString, s.Q(this.currentActionPath), false, false, null, null, 240);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public final void requestAction(final String currentActionPath) {
        // Trimming only decides whether to send. The untrimmed string is what gets sent and
        // stored, so " promo " is sent with its spaces, while " " sends nothing and shows no
        // progress bar.
        final String trimmed = StringsKt.trim(currentActionPath).toString();
        if (trimmed != null && trimmed.length() != 0) {
            final RecyclerProgressBindingBase binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The progress bar is shown before sending, and responseHandler hides it when the
            // reply arrives.
            binding.progressBar.setVisibility(0);
            final GenericAppControllerDTO genericAppControllerDTO = new GenericAppControllerDTO();
            genericAppControllerDTO.setAction(currentActionPath);
            this.currentActionPath = currentActionPath;
            final UserService userService = AppManager.holder.getInstance().userService;
            if (userService != null) {
                // With no user service, nothing is sent.
                userService.postGenericAppController((ResponseListener)this, genericAppControllerDTO);
            }
        }
    }
}
