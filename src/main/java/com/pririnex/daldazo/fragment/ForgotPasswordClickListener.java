/*
 * Runs the two buttons of ForgotPasswordFragment's form, reading and marking its binding fields
 * directly. Mode 0, used for submitButton, checks the email field and shows the "requesting OTP"
 * progress. Mode 1, used for cancelButton, validates the new password and the email. It then
 * builds an encrypted JSON body, registers the fragment with the shared UserService and sends a
 * "changepassword" request whose outcome the fragment handles.
 */
package com.pririnex.daldazo.fragment;

import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.x;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final int mode;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    int defaultCode = ForgotPasswordFragment.DEFAULT_CODE;
                    // An address that fails Android's email pattern gets focus and an error, so
                    // the user lands on the field to fix.
                    if (!Patterns.EMAIL_ADDRESS.matcher((this.fragment.binding.addressAutoCompleteTextView.getText())).matches()) {
                        this.fragment.binding.addressAutoCompleteTextView.requestFocus();
                        this.fragment.binding.addressAutoCompleteTextView.setError((this.fragment.getResources().getString(R.string.error_invalid_email_id)));
                    } else {
                        AppUtils.hideKeyboard(this.fragment.getActivity(), this.fragment.binding.addressAutoCompleteTextView);
                        AppUtils.showProgress(this.fragment.binding.progressLayout, true, this.fragment.getString(R.string.requesting_otp));
                    }
                }
                break;
            default:
                {
                    // Checks stop at the first failure, so at most one error shows: empty, then
                    // shorter than 6, then any space, then a mismatch with passwordEditText, then
                    // a bad email. "abc" fails the length check. "abc def" passes length at 7
                    // characters but fails the space check, and "abcdef" passes both.
                    if (this.fragment.binding.noteEditText.getText().length() < 1) {
                        this.fragment.binding.noteEditText.setError(this.fragment.getResources().getString(R.string.error_password_cannot_be_empty));
                        this.fragment.binding.noteEditText.requestFocus();
                    } else if (this.fragment.binding.noteEditText.getText().length()<6) {
                        this.fragment.binding.noteEditText.setError((this.fragment.getResources().getString(R.string.error_password_length)));
                        this.fragment.binding.noteEditText.requestFocus();
                    } else if ((this.fragment.binding.noteEditText.getText().toString()).contains(" ")) {
                        this.fragment.binding.noteEditText.setError((this.fragment.getResources().getString(R.string.error_password_cannot_contain_space)));
                        this.fragment.binding.noteEditText.requestFocus();
                    } else if (!(this.fragment.binding.noteEditText.getText().toString()).equals(this.fragment.binding.passwordEditText.getText().toString())) {
                        this.fragment.binding.noteEditText.setError((this.fragment.getResources().getString( R.string.error_passwords_do_not_match)));
                        this.fragment.binding.noteEditText.requestFocus();
                    } else if (!Patterns.EMAIL_ADDRESS.matcher((this.fragment.binding.addressAutoCompleteTextView.getText())).matches()) {
                        this.fragment.binding.addressAutoCompleteTextView.setError((this.fragment.getResources().getString(R.string.error_invalid_email_id)));
                        this.fragment.binding.addressAutoCompleteTextView.requestFocus();
                    } else {
                        AppUtils.hideKeyboard(this.fragment.getActivity(), this.fragment.binding.addressAutoCompleteTextView);
                        AppUtils.showProgress(this.fragment.binding.progressLayout, true, this.fragment.getResources().getString(R.string.changing_password));
                        // Values are read only after validation, so they are the checked text; the
                        // OTP comes from emailEditText and the new password from noteEditText.
                        UserService userService = AppManager.getInstance().userService;
                        String userId = this.fragment.binding.addressAutoCompleteTextView.getText().toString();
                        String otp = this.fragment.binding.emailEditText.getText().toString();
                        String newPassword = this.fragment.binding.noteEditText.getText().toString();
                        // Registers the fragment before the request goes out, matching the
                        // removeListener call in the fragment's onStop.
                        userService.trackRequest(fragment);
                        JSONObject object = new JSONObject();
                        try {
                            // userid and newpassword go through AppUtils.encrypt, and "encrypted"
                            // set to true marks that; the otp is sent as typed.
                            object.put("userid", AppUtils.encrypt(userId));
                            object.put("otp", otp);
                            object.put("newpassword", AppUtils.encrypt(newPassword));
                            object.put("encrypted", true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // "CHANGEPASSWORD" is the service id that
                        // ForgotPasswordFragment.responseHandler compares against before closing
                        // the screen.
                        new x(userService, fragment, "CHANGEPASSWORD", userService.errorListener).b("changepassword", object);
                    }
                }
        }
    }
}
