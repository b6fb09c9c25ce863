/*
 * Turns clicks on the access-code screen into one of seven behaviours chosen by an integer fixed
 * at construction, each acting on the AccessCodeActivity passed in. The branches open the country
 * chooser (with or without a result flag), hide the bottom layout, request the support page,
 * submit the typed access code, open the language screen, or finish the activity. They read the
 * activity's binding and country and the userService held by the AppManager singleton. Every
 * branch that touches binding needs it to be set before the click arrives; otherwise an
 * UninitializedPropertyAccessException naming mBinding is thrown.
 */
package com.pririnex.daldazo.accesscode;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.y;
import androidx.appcompat.widget.x;
import androidx.core.view.s;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.change_language.LocaleLanguageActivity;
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.PaymentFormBinding;
import com.pririnex.daldazo.login.ChooseCountryActivity;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.models.UnifiedPageRequest;
import com.pririnex.daldazo.models.location.ExtrasLBA;
import com.pririnex.daldazo.models.location.LocationByAccessCodeRequest;
import com.pririnex.daldazo.qr_journey.QrJourneyCallback;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;


/**
 * One instance is created per clickable view, and its action value picks the branch in onClick.
 */
public final class AccessCodeClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this listener runs.
    public final int action;
    /**
     * Activity whose binding, country and methods every branch reads or calls.
     */
    public final AccessCodeActivity activity;

    /**
     * The action is stored as given and not checked; out-of-range values reach the default branch.
     */
    public AccessCodeClickListener(AccessCodeActivity accessCodeActivity, int action) {
            this.action = action;
            this.activity = accessCodeActivity;
    }

    @Override
    public final void onClick(View view) {

            int action = this.action;
            AccessCodeActivity activity = this.activity;
            // Any action outside 0 to 5 reaches default and closes the screen; for example, action
            // 6 or -1 both call finish.
            switch (action) {
                    case 0: {
                            int defaultCode = AccessCodeActivity.DEFAULT_CODE;
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            Intent intent = new Intent(activity, ChooseCountryActivity.class);
                            intent.putExtra("checkBaseURLCountry", true);
                            // SEND_RESULT is what sets this branch apart from action 4, which
                            // opens the same chooser without it.
                            intent.putExtra("SEND_RESULT", true);
                            activity.startActivity(intent);
                            return;
                    }

                    case 1: {
                            int defaultCode = AccessCodeActivity.DEFAULT_CODE;
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            PaymentFormBinding paymentFormBinding = activity.binding;
                            if (paymentFormBinding != null) {
                                    // 8 is View.GONE, so the bottom layout is hidden and also
                                    // takes no space in the layout.
                                    paymentFormBinding.bottomLayout.setVisibility(8);
                                    return;
                            } else {
                                    // Reached only when binding was never assigned; the call
                                    // throws, so the following throw is never executed.
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                            }
                    }

                    case 2: {
                            int defaultCode = AccessCodeActivity.DEFAULT_CODE;
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            // The localized support title is resolved here and handed to the
                            // ResponseDispatcher together with the activity and the value 0.
                            String string = activity.getString(R.string.support);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // The request carries the page key "support", with the remaining
                            // arguments passed as null, 2 and null.
                            UnifiedPageRequest supportPageRequest = new UnifiedPageRequest("support", null, 2, null);
                            // Loading is shown before the request is made; if userService is null,
                            // nothing is posted and the branch simply returns.
                            activity.showLoading(true);
                            UserService userService = AppManager.holder.getInstance().userService;
                            if (userService != null) {
                                    userService.postUnifiedPages(new ResponseDispatcher(activity, string, 0), supportPageRequest);
                                    return;
                            }
                            return;
                    }

                    case 3: {
                            int defaultCode = AccessCodeActivity.DEFAULT_CODE;
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            // A country must be chosen first; 1 is Toast.LENGTH_LONG, and the
                            // message is passed through s.M before it is shown.
                            if (activity.country == null) {
                                    String message = activity.getString(R.string.select_your_country);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    Toast.makeText(activity, s.M(message), 1).show();
                                    return;
                            }
                            PaymentFormBinding paymentFormBinding2 = activity.binding;
                            if (paymentFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                            } else if (paymentFormBinding2.cardNumberEditText.getText() != null && paymentFormBinding2.cardNumberEditText.getText().length() != 0) {
                                    PaymentFormBinding paymentFormBinding3 = activity.binding;
                                    if (paymentFormBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                    }
                                    // The keyboard is hidden and loading shown before the request
                                    // is built, so both are visible while the call is pending.
                                    AppUtils.hideKeyboard(activity, paymentFormBinding3.cardNumberEditText);
                                    activity.showLoading(true);
                                    PaymentFormBinding paymentFormBinding4 = activity.binding;
                                    if (paymentFormBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                    }
                                    // The field is disabled so the submitted code cannot be edited
                                    // while the request is outstanding; this branch does not
                                    // re-enable it.
                                    paymentFormBinding4.cardNumberEditText.setEnabled(false);
                                    PaymentFormBinding paymentFormBinding5 = activity.binding;
                                    if (paymentFormBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                    }
                                    // The text is read as typed, with no trimming or case change.
                                    String accessCode = paymentFormBinding5.cardNumberEditText.getText().toString();
                                    ExtrasLBA extrasLBA = new ExtrasLBA(accessCode);
                                    // The code is wrapped in ExtrasLBA, and the request is built
                                    // with the remaining arguments null, 2 and null.
                                    BaseRequest locationByAccessCodeRequest = new LocationByAccessCodeRequest(extrasLBA, null, 2, null);
                                    // The action string "access_code" is set on the request before
                                    // it is serialized, so it is included in the JSON.
                                    locationByAccessCodeRequest.setAction("access_code");
                                    UserService userService2 = AppManager.holder.getInstance().userService;
                                    // When userService is null, no request is sent, but the
                                    // loading state and the disabled field set above remain.
                                    if (userService2 != null) {
                                            // The same dialog object is shown through userService
                                            // and also passed to both the response handler and x,
                                            // so all three share it.
                                            y dialog = new y(activity, 0);
                                            userService2.showDialog(dialog);
                                            // The handler is built from userService, the dialog
                                            // and the value 11.
                                            ServiceResponseHandler serviceResponseHandler = new ServiceResponseHandler(userService2, dialog, 11);
                                            QrJourneyCallback errorListener = userService2.errorListener;
                                            // The request is serialized with Gson and passed to
                                            // x's c method together with 1 and the path
                                            // "v2/app/location_by_security"; x also receives the
                                            // "LOCATION" tag and userService's errorListener.
                                            new x(serviceResponseHandler, dialog, "LOCATION", errorListener).c(1, "v2/app/location_by_security", new Gson().toJson(locationByAccessCodeRequest));
                                    }
                                    return;
                            } else {
                                    PaymentFormBinding paymentFormBinding6 = activity.binding;
                                    if (paymentFormBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                    }
                                    // An empty or null field gets the localized alert, after it is
                                    // passed through s.M, as its inline error.
                                    String alert = activity.getString(R.string.enter_access_code_alert);
                                    Intrinsics.checkNotNullExpressionValue(alert, "getString(...)");
                                    String alertText = s.M(alert);
                                    paymentFormBinding6.cardNumberEditText.setError(alertText);
                                    PaymentFormBinding paymentFormBinding7 = activity.binding;
                                    if (paymentFormBinding7 != null) {
                                            // Focus moves to the field so the user can type the
                                            // missing code at once.
                                            paymentFormBinding7.cardNumberEditText.requestFocus();
                                            return;
                                    } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                    }
                            }
                    }

                    case 4: {
                            int defaultCode = AccessCodeActivity.DEFAULT_CODE;
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            // Same chooser as action 0, but without SEND_RESULT.
                            Intent intent2 = new Intent(activity, ChooseCountryActivity.class);
                            intent2.putExtra("checkBaseURLCountry", true);
                            activity.startActivity(intent2);
                            return;
                    }

                    case 5: {
                            int defaultCode = AccessCodeActivity.DEFAULT_CODE;
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            // Opens the language screen; the access-code screen stays on the back
                            // stack.
                            activity.startActivity(new Intent(activity, LocaleLanguageActivity.class));
                            return;
                    }

                    default: {
                            int defaultCode = AccessCodeActivity.DEFAULT_CODE;
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            // Closes the access-code screen.
                            activity.finish();
                            return;
                    }

            }
    }
}
