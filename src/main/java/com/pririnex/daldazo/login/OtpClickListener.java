/*
 * Handles every button of the OTP verification screen in one View.OnClickListener, where the
 * action number given to the constructor picks the handler. Action 0 checks the verification
 * inputs against the current location's field rules, copies them into the activity's authRequest
 * and sends it for verification. Action 8 clears the inputs and sends resendAuthRequest as a login
 * request again. The other actions open the support page, start the resend countdown, or ask the
 * activity to resend the code by WhatsApp, SMS or email, passing an OtpResendCallback whose branch
 * decides what runs afterwards. Handlers read and write the activity's mBinding and requests, so
 * these must be set before a click arrives.
 */
package com.pririnex.daldazo.login;

import android.view.View;

import androidx.appcompat.app.y;
import androidx.appcompat.widget.x;
import androidx.core.view.s;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.OtpBindingBase;
import com.pririnex.daldazo.models.UnifiedPageRequest;
import com.pririnex.daldazo.models.location.AuthSettings;
import com.pririnex.daldazo.models.location.Field;
import com.pririnex.daldazo.models.location.FieldDTO;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.ResendOtpType;
import com.pririnex.daldazo.models.login.AuthRequest;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Implements View.OnClickListener so one class can back several buttons; each instance is bound to
 * one action and one activity.
 */
public final class OtpClickListener implements View.OnClickListener {
    // Selects which button of the screen this listener handles.
    public final int action;
    public final OTPVerificationActivity activity;

    public OtpClickListener(OTPVerificationActivity oTPVerificationActivity, int i) {
        this.action = i;
        this.activity = oTPVerificationActivity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        OTPVerificationActivity activity = this.activity;
        switch (i) {
            case 0: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With no location, auth settings, verification block or fields, every check is
                // skipped and authRequest is sent as it stands.
                LocationDTO locationDTO = AppManager.Companion.getInstance().location;
                if (locationDTO != null) {
                    AuthSettings authSettings = locationDTO.getAuthSettings();
                    if (authSettings != null) {
                        FieldDTO fieldDTO = authSettings.getVerification();
                        Iterable fields = fieldDTO != null ? fieldDTO.getFields() : null;
                        if (fields != null) {
                            // Keeps a manual index alongside the loop; if it ever wraps to a
                            // negative value, throwIndexOverflow throws.
                            int index = 0;
                            for (Object item : fields) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Field field = (Field) item;
                                String string1;
                                // Only the first two verification fields are bound to inputs.
                                if (index == 0) {
                                    OtpBindingBase otpBindingBase = activity.mBinding;
                                    if (otpBindingBase == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    string1 = String.valueOf(otpBindingBase.otpEditText1.getText());
                                } else if (index == 1) {
                                    OtpBindingBase otpBindingBase2 = activity.mBinding;
                                    if (otpBindingBase2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    string1 = String.valueOf(otpBindingBase2.otpEditText2.getText());
                                } else {
                                    // A third or later field is neither checked nor copied into
                                    // auth_info.
                                    index = nextIndex;
                                    continue;
                                }
                                // An empty mandatory input shows the cant_empty message with the
                                // field's label and returns before anything is sent; for example,
                                // an empty first box for a mandatory field labelled "OTP" only
                                // shows the alert.
                                if (field.getMandatory() && string1.length() == 0) {
                                    String string = activity.getString(R.string.cant_empty);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    AppUtils.showAlertDialog(activity, "", String.format(s.M(string),
                                            Arrays.copyOf(new Object[]{field.getLabel()}, 1)));
                                    return;
                                }
                                // Empty optional input skips the validators. Each validator entry
                                // holds a regex as its value and the message to show as its key,
                                // and matches() requires the whole input to fit the pattern;
                                // "12a4" fails "[0-9]{4}". The first failing pattern stops the
                                // click.
                                if (string1.length() > 0) {
                                    Map<String, String> validator = field.getValidator();
                                    if (validator != null) {
                                        for (Map.Entry<String, String> entry : validator.entrySet()) {
                                            String value = entry.getValue();
                                            Intrinsics.checkNotNullParameter(value, "pattern");
                                            Pattern compile = Pattern.compile(value);
                                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                                            if (!compile.matcher(string1).matches()) {
                                                AppUtils.showAlertDialog(activity, "", entry.getKey());
                                                return;
                                            }
                                        }
                                    }
                                }
                                // The value is stored on the field and then copied into auth_info
                                // under the field's parameter name; without authRequest or
                                // auth_info, it is not copied.
                                field.setValue(string1);
                                AuthRequest authRequest = activity.authRequest;
                                if (authRequest != null) {
                                    Map auth_info = authRequest.getAuth_info();
                                    if (auth_info != null) {
                                        String parameter = field.getParameter();
                                        String value2 = field.getValue();
                                        Intrinsics.checkNotNull(value2);
                                        auth_info.put(parameter, value2);
                                    }
                                }
                                index = nextIndex;
                            }
                        }
                    }
                }
                // The progress bar is shown before sending, and it stays shown when no user
                // service exists.
                OtpBindingBase otpBindingBase3 = activity.mBinding;
                if (otpBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                otpBindingBase3.progressBar.setVisibility(0);
                UserService userService = AppManager.Companion.getInstance().userService;
                if (userService != null) {
                    AuthRequest authRequest2 = activity.authRequest;
                    // The activity is registered with trackRequest and also receives the response;
                    // the JSON body is taken from authRequest before the inputs are cleared.
                    userService.trackRequest(activity);
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(authRequest2);
                    x network = new x(new ServiceResponseHandler(userService, activity, 8),
                            activity, "USER_VERIFY", userService.errorListener);
                    network.c(1, "v2/app/user/verify", jsonData);
                }
                // Runs whether or not a request was sent, after the values have been read.
                activity.clearOtpFields();
                break;
            }
            case 1: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without a user service, this click does nothing; otherwise it requests the
                // "support" unified page.
                UserService userService2 = AppManager.Companion.getInstance().userService;
                if (userService2 != null) {
                    y responseHandler2 = new y(activity, 12);
                    userService2.postUnifiedPages(responseHandler2, new UnifiedPageRequest("support", null, 2, null));
                    break;
                }
                break;
            }
            case 2: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Action 5 calls the same method as this action.
                activity.startResendCountdown();
                break;
            }
            case 3: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Actions 3 and 6 both resend by WhatsApp, and actions 4 and 7 both resend by SMS.
                // Their callback branches differ, but OtpResendCallback branches 0 to 3 all call
                // startOtpTimer.
                activity.resendOtp(ResendOtpType.WHATSAPP, new OtpResendCallback(activity, 1));
                break;
            }
            case 4: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resendOtp(ResendOtpType.SMS, new OtpResendCallback(activity, 3));
                break;
            }
            case 5: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startResendCountdown();
                break;
            }
            case 6: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resendOtp(ResendOtpType.WHATSAPP, new OtpResendCallback(activity, 0));
                break;
            }
            case 7: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resendOtp(ResendOtpType.SMS, new OtpResendCallback(activity, 2));
                break;
            }
            case 8: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The inputs are cleared and the keyboard is hidden before the login request is
                // sent again.
                activity.clearOtpFields();
                OtpBindingBase otpBindingBase4 = activity.mBinding;
                if (otpBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                otpBindingBase4.progressBar.setVisibility(0);
                AppUtils.hideKeyboard(activity);
                UserService userService3 = AppManager.Companion.getInstance().userService;
                if (userService3 != null) {
                    AuthRequest resendAuthRequest = activity.resendAuthRequest;
                    // resendAuthRequest must be set by the time a user service exists, or this
                    // throws.
                    if (resendAuthRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resendAuthRequest");
                        throw null;
                    }
                    userService3.postLoginMobile(activity, resendAuthRequest);
                    break;
                }
                break;
            }
            // Any action above 8 resends by email, with callback branch 4.
            default: {
                int code = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.resendOtp(ResendOtpType.EMAIL, new OtpResendCallback(activity, 4));
                break;
            }
        }
    }
}
