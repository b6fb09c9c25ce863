/*
 * Click handler for the signup screen; the branch fixed at construction chooses the action. 0
 * opens the terms-and-conditions page, 1 opens the privacy-policy page, and any other value
 * submits the signup form. A submit requires the accept checkbox, then walks the fragment's
 * signUpItems in order and stops with an alert at the first missing mandatory value or failed
 * validator pattern. The collected values go into a parameter map with the country code added.
 * That map is wrapped in an AuthRequest with the FCM registration id and the action "signup", then
 * posted as JSON to v2/app/user/signup through the shared UserService while the progress bar
 * shows.
 */
package com.pririnex.daldazo.login;

import android.view.View;

import androidx.appcompat.widget.x;
import androidx.core.view.s;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.ProgressScrollBinding;
import com.pririnex.daldazo.fcm.FCMMessagingService;
import com.pririnex.daldazo.fcm.NotificationHelper;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.models.location.Field;
import com.pririnex.daldazo.models.login.AuthRequest;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class SignupClickListener implements View.OnClickListener {
    /**
     * 0 and 1 open the legal pages; any other value runs the signup submit path.
     */
    public final int branch;
    public final SignupFragment fragment;

    public SignupClickListener(SignupFragment signupFragment, int branch) {
        this.branch = branch;
        this.fragment = signupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int branch = this.branch;
        SignupFragment signupFragment = this.fragment;
        switch (branch) {
            case 0:
                int termsRequestCode = SignupFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signupFragment, "this$0");
                String string = signupFragment.getString(R.string.terms_and_conditions);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                signupFragment.openWebUrl(string, "termsandconditions");
                break;
            case 1:
                int privacyRequestCode = SignupFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signupFragment, "this$0");
                String string2 = signupFragment.getString(R.string.privacy_and_policy);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Only the privacy-policy string is trimmed before being passed on; the terms
                // string is passed as is.
                signupFragment.openWebUrl(kotlin.text.StringsKt.trim(string2).toString(), "privacypolicy");
                break;
            default:
                int signupRequestCode = SignupFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(signupFragment, "this$0");
                // signUpItems must be initialised before a submit click, otherwise an
                // uninitialized-property exception is thrown before any check runs.
                Iterable list = signupFragment.signUpItems;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpItems");
                    throw null;
                }
                // Because this is a HashMap, a later field with the same parameter name overwrites
                // an earlier one, and the countrycode key added after the loop overwrites any
                // field whose parameter is countrycode.
                HashMap<String, String> map = new HashMap<>();
                ProgressScrollBinding progressScrollBinding = signupFragment.binding;
                if (progressScrollBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // If the checkbox is not ticked, only an alert is shown; nothing is validated or
                // sent.
                if (!progressScrollBinding.includedBinding.iAcceptCheckBox.isChecked()) {
                    String string3 = signupFragment.getString(R.string.accept_terms_and_conditions_and_privacy_policy);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    AppUtils.showAlertDialog(signupFragment.requireContext(), "", s.M(string3));
                    break;
                } else {
                    // Validate every field and collect its value under its parameter name
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Field field = (Field) it.next();
                        // A mandatory field whose value is null or empty aborts the whole submit
                        // at the first such field, and the alert names that field's label.
                        boolean missingMandatory = field.getMandatory();
                        if (missingMandatory) {
                            String value = field.getValue();
                            missingMandatory = value == null || value.length() == 0;
                            if (missingMandatory) {
                                AppUtils.showAlertDialog(signupFragment.requireContext(), "", s.M(signupFragment.getString(R.string.cant_empty, field.getLabel())));
                                return;
                            }
                        }
                        String value2 = field.getValue();
                        boolean hasValue = value2 != null && value2.length() != 0;
                        // Validators run only on non-empty values, so an empty optional field
                        // skips the pattern checks entirely.
                        if (hasValue) {
                            Map<String, String> validator = field.getValidator();
                            if (validator != null) {
                                // Each validator entry maps an error message to the pattern the value must match
                                Iterator<Map.Entry<String, String>> entries = validator.entrySet().iterator();
                                while (entries.hasNext()) {
                                    Map.Entry<String, String> entry = entries.next();
                                    // Each pattern is compiled on every click, and matches()
                                    // requires the whole value to match. For example, "[0-9]{10}"
                                    // fails on "98765 43210" because of the space. The key of the
                                    // first failing entry is shown and the submit stops.
                                    Pattern pattern = Pattern.compile(entry.getValue());
                                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                    String value3 = field.getValue();
                                    if (value3 == null) {
                                        value3 = "";
                                    }
                                    if (!pattern.matcher(value3).matches()) {
                                        AppUtils.showAlertDialog(signupFragment.requireContext(), "", entry.getKey());
                                        return;
                                    }
                                }
                            }
                        }
                        // For the mobilenumber parameter, every run of characters other than ASCII
                        // letters and digits is removed, so "+91 98765-43210" becomes
                        // "919876543210". Validation above ran on the raw value, before this
                        // cleaning.
                        if (Intrinsics.areEqual(field.getParameter(), "mobilenumber")) {
                            String rawMobile = field.getValue();
                            // checkNotNull throws here if a non-mandatory mobilenumber field has a
                            // null value; an empty string passes.
                            Intrinsics.checkNotNull(rawMobile);
                            Pattern mobilePattern = Pattern.compile("([^a-zA-Z0-9]|\\s)+");
                            Intrinsics.checkNotNullExpressionValue(mobilePattern, "compile(...)");
                            String mobileNumber = mobilePattern.matcher(rawMobile).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(mobileNumber, "replaceAll(...)");
                            // The cleaned number is kept on the fragment as well as in the request
                            // map.
                            signupFragment.mobileNumber = mobileNumber;
                            String parameter = field.getParameter();
                            String mobileValue = field.getValue();
                            Intrinsics.checkNotNull(mobileValue);
                            Pattern parameterPattern = Pattern.compile("([^a-zA-Z0-9]|\\s)+");
                            Intrinsics.checkNotNullExpressionValue(parameterPattern, "compile(...)");
                            String cleanedValue = parameterPattern.matcher(mobileValue).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(cleanedValue, "replaceAll(...)");
                            map.put(parameter, cleanedValue);
                        } else {
                            String parameter = field.getParameter();
                            String fieldValue = field.getValue();
                            // Other fields store their raw value, with null mapped to an empty
                            // string so every parameter key is present.
                            if (fieldValue == null) {
                                fieldValue = "";
                            }
                            map.put(parameter, fieldValue);
                        }
                    }
                    PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                    FragmentActivity activity = signupFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    preferenceStore.getClass();
                    Country countryCode = PreferenceStore.getCountryCode(activity);
                    Map map2 = AppUtils.valueMap;
                    String defaultCountryCode = AppUtils.getDefaultCountryCode();
                    // Falls back to AppUtils' default country code when no Country is stored in
                    // preferences or its mobile code is null or empty.
                    String mobileCode = countryCode != null ? countryCode.getMobileCode() : null;
                    map.put("countrycode", mobileCode == null || mobileCode.length() == 0 ? defaultCountryCode : String.valueOf(countryCode != null ? countryCode.getMobileCode() : null));
                    int fcmDefaultId = FCMMessagingService.DEFAULT_ID;
                    FragmentActivity fcmActivity = signupFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fcmActivity, "requireActivity(...)");
                    // The registration id is sent with an "FCM=" prefix.
                    String registrationId = "FCM=".concat(NotificationHelper.getRegistrationId(fcmActivity));
                    if (registrationId.length() == 0) {
                        registrationId = "unset";
                    }
                    AuthRequest authRequest = new AuthRequest(map, registrationId, true);
                    // The action is set after construction, so the serialised request carries
                    // "signup".
                    authRequest.setAction("signup");
                    ProgressScrollBinding progressScrollBinding2 = signupFragment.binding;
                    if (progressScrollBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // 0 is View.VISIBLE; the progress bar is shown before the request is issued.
                    progressScrollBinding2.progressBar.setVisibility(0);
                    UserService userService = AppManager.holder.getInstance().userService;
                    // If the shared UserService is null, the form has been validated and the
                    // progress bar shown, but no request is sent.
                    if (userService != null) {
                        // The dispatcher, which holds the fragment and the request, is registered
                        // through trackRequest before the call is made. It is then passed both
                        // into the ServiceResponseHandler and directly as an argument to the
                        // request.
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(signupFragment, authRequest, 11);
                        userService.trackRequest(responseDispatcher);
                        x apiRequest = new x(new ServiceResponseHandler(userService, responseDispatcher, 7), responseDispatcher, "LOGIN_MOBILE_NUMBER", userService.errorListener);
                        // The AuthRequest, serialised by Gson, is the request body for the
                        // v2/app/user/signup endpoint, and the request is tagged
                        // LOGIN_MOBILE_NUMBER.
                        apiRequest.c(1, "v2/app/user/signup", new Gson().toJson(authRequest));
                    }
                }
                break;
        }
    }
}
