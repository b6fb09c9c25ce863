/*
 * Carries the results of IntentAuthActivity's asynchronous steps back into the activity, with the
 * index chosen at construction deciding how the single argument is cast and handled. Index 0,
 * index 4 and any value outside 1 to 3 store a host string and its settings. Index 1 picks the
 * pending location and opens login. Index 2 routes an incoming link to QR authentication, to a
 * redirect request or to the splash screen. Index 3 asks the user to confirm a QR guest login.
 * Case 2 creates an index-4 instance itself, so one callback leads into another.
 */
package com.pririnex.daldazo.intent_auth;

import android.content.Intent;
import android.net.Uri;

import androidx.camera.core.impl.utils.executor.h_2;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.SplashScreenActivity;
import com.pririnex.daldazo.adapter.AdapterTask;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.login.LoginOrSignUpActivity;
import com.pririnex.daldazo.models.QrJourneyGuestLoginResponseDto;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;


import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class IntentAuthCallback implements Function1 {
    /**
     * Chooses the branch in invoke; the argument must have the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int index;
    public final IntentAuthActivity activity;

    public IntentAuthCallback(IntentAuthActivity intentAuthActivity, int index) {
        this.index = index;
        this.activity = intentAuthActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.
        Unit unit = Unit.INSTANCE;
        final IntentAuthActivity intentAuthActivity = this.activity;
        switch (this.index) {
            case 0: {
                String it = (String) obj;
                int state = IntentAuthActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(intentAuthActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                PreferenceStore.INSTANCE.getClass();
                // Saves the host, then the settings AppUtils derives from it; index 4 and the
                // default branch repeat exactly these steps.
                PreferenceStore.saveHost(intentAuthActivity, it);
                Map sharedMap = AppUtils.valueMap;
                PreferenceStore.saveHostSettings(intentAuthActivity, AppUtils.getHostSettings(it));
                return unit;
            }
            case 1: {
                List<LocationDTO> locations = (List) obj;
                int state = IntentAuthActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(intentAuthActivity, "this$0");
                Intrinsics.checkNotNull(locations);
                // An empty list, or one with no location id equal to the app's pendingOrderType,
                // does nothing.
                if (!locations.isEmpty()) {
                    ArrayList matching = new ArrayList();
                    for (Object location : locations) {
                        if (Intrinsics.areEqual(((LocationDTO) location).getLocationid(), AppManager.holder.getInstance().pendingOrderType)) {
                            matching.add(location);
                        }
                    }
                    if (!matching.isEmpty()) {
                        // Only the first match is used when several locations share the id.
                        AppManager.holder.getInstance().location = (LocationDTO) matching.get(0);
                        intentAuthActivity.startActivity(new Intent(intentAuthActivity, LoginOrSignUpActivity.class));
                    }
                }
                return unit;
            }
            case 2: {
                PendingDynamicLinkData linkData = (PendingDynamicLinkData) obj;
                int state = IntentAuthActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(intentAuthActivity, "this$0");
                // Prefers the dynamic link; when there is none, falls back to the data URI the
                // activity was launched with, which may also be null.
                Uri uri = linkData != null ? linkData.getLink() : intentAuthActivity.getIntent().getData();
                // The match is case-insensitive on the whole URI text; a null URI becomes the
                // string "null" and never matches.
                if (StringsKt.contains(String.valueOf(uri), "qr-journey", true)) {
                    String host = String.valueOf(uri != null ? uri.getHost() : null);
                    intentAuthActivity.host = host;
                    // Passes the host to h_2.W with an index-4 callback, which saves any string it
                    // receives as the host.
                    h_2.W(String.valueOf(uri != null ? uri.getHost() : null), new IntentAuthCallback(intentAuthActivity, 4));
                    // An absent code parameter becomes the text "null" through String.valueOf
                    // before authentication.
                    intentAuthActivity.code = String.valueOf(uri != null ? uri.getQueryParameter("code") : null);
                    String.valueOf(uri);
                    intentAuthActivity.authenticateQrCode(intentAuthActivity.code);
                } else {
                    try {
                        // Any exception from resetting the session state is ignored, so link
                        // handling continues.
                        AppUtils.resetSessionState();
                    } catch (Exception ignored) {
                    }
                    // Unlike the qr-journey test, this path match is case-sensitive.
                    if ((uri == null ? null : uri.getEncodedPath()) != null && StringsKt.contains(uri.getEncodedPath(), "/v2/app/redirect", false)) {
                        try {
                            Set<String> queryParameterNames = uri.getQueryParameterNames();
                            if (queryParameterNames != null) {
                                for (String name : queryParameterNames) {
                                    String queryParameter = uri.getQueryParameter(name);
                                    // Example: a value x+y decodes to "x y", and the replace turns
                                    // it back into x+y; an encoded space %20 also ends up as +.
                                    String decode = URLDecoder.decode(queryParameter, "UTF-8");
                                    Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                                    // Restore '+' characters that decoding turned into spaces.
                                    String value = StringsKt.replace(decode, " ", "+", false);
                                    JSONObject jsonRequest = intentAuthActivity.jsonRequest;
                                    if (jsonRequest == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("jsonRequest");
                                        throw null;
                                    }
                                    jsonRequest.put(name, value);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure, including an unset jsonRequest, stops the copying and
                            // is printed, and sendRedirectRequest still runs with the keys put so
                            // far.
                            e.printStackTrace();
                        }
                        intentAuthActivity.sendRedirectRequest();
                        return unit;
                    }
                    // Any other link restarts at the splash screen and closes this activity along
                    // with those below it that share its affinity.
                    Intent intent = new Intent(intentAuthActivity, SplashScreenActivity.class);
                    intent.setFlags(335544320);
                    intentAuthActivity.startActivity(intent);
                    intentAuthActivity.finishAffinity();
                }
                return unit;
            }
            case 3: {
                QrJourneyGuestLoginResponseDto response = (QrJourneyGuestLoginResponseDto) obj;
                int state = IntentAuthActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(intentAuthActivity, "this$0");
                Intrinsics.checkNotNullParameter(response, "it");
                String template = intentAuthActivity.getString(R.string.logged_in_into_different_location);
                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                Object[] formatArgs = new Object[1];
                LocationDTO location = AppManager.holder.getInstance().location;
                String locationName;
                // The location name fills the template's single argument, or an empty string when
                // there is no location or it has no name.
                formatArgs[0] = (location == null || (locationName = location.getName()) == null) ? "" : locationName;
                String message = String.format(template, Arrays.copyOf(formatArgs, 1));
                String continueLabel = intentAuthActivity.getString(R.string.button_continue);
                Intrinsics.checkNotNullExpressionValue(continueLabel, "getString(...)");
                String denyLabel = intentAuthActivity.getString(R.string.button_deny);
                Intrinsics.checkNotNullExpressionValue(denyLabel, "getString(...)");
                // Passes an AdapterTask built from the response and 4, and IntentAuthSuccessAction
                // index 2, which takes that class's default branch and opens the home dashboard;
                // showAlertDialog decides which button runs which.
                AdapterTask adapterTask = new AdapterTask(intentAuthActivity, response, 4);
                IntentAuthSuccessAction intentAuthSuccessAction = new IntentAuthSuccessAction(intentAuthActivity, 2);
                AppUtils.showAlertDialog(intentAuthActivity, "", message, continueLabel, denyLabel, true, true, adapterTask, intentAuthSuccessAction, false, null, 3072);
                return unit;
            }
            case 4: {
                String it = (String) obj;
                int state = IntentAuthActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(intentAuthActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                PreferenceStore.INSTANCE.getClass();
                PreferenceStore.saveHost(intentAuthActivity, it);
                Map sharedMap = AppUtils.valueMap;
                PreferenceStore.saveHostSettings(intentAuthActivity, AppUtils.getHostSettings(it));
                return unit;
            }
            default: {
                String it = (String) obj;
                int state = IntentAuthActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(intentAuthActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                PreferenceStore.INSTANCE.getClass();
                PreferenceStore.saveHost(intentAuthActivity, it);
                Map sharedMap = AppUtils.valueMap;
                PreferenceStore.saveHostSettings(intentAuthActivity, AppUtils.getHostSettings(it));
                return unit;
            }
        }
    }
}
