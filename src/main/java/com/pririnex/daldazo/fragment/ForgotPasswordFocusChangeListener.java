/*
 * Reacts to focus changes in ForgotPasswordFragment's form; mode 0 is set on the address field and
 * mode 1 on passwordEditText.
 */
package com.pririnex.daldazo.fragment;

import android.util.Patterns;
import android.view.View;

import com.pririnex.compass.foodbook.R;

public final class ForgotPasswordFocusChangeListener implements View.OnFocusChangeListener {

    public final int mode;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordFocusChangeListener(ForgotPasswordFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch(mode) {
            case 0:
                {
                    int defaultCode = ForgotPasswordFragment.DEFAULT_CODE;
                    // Runs on both focus gain and focus loss. The error appears only while the
                    // text is not an email and the field shows a drawable at index 2, the
                    // right-hand slot of getCompoundDrawables.
                    if (!Patterns.EMAIL_ADDRESS.matcher((this.fragment.binding.addressAutoCompleteTextView.getText())).matches() && (this.fragment.binding.addressAutoCompleteTextView.getCompoundDrawables()[2] != null)) {
                        this.fragment.binding.addressAutoCompleteTextView.setError((this.fragment.getResources().getString(R.string.error_invalid_email_id)));
                    }
                }
                break;
            default:
                {
                    int defaultCode = ForgotPasswordFragment.DEFAULT_CODE;
                    // On gaining focus, scrolls the form down to cancelButton's top so that button
                    // is in view. Failures are printed, not rethrown.
                    if(hasFocus ) {
                        try {
                            this.fragment.binding.formScrollView.smoothScrollTo(0, (int) Math.floor(this.fragment.binding.cancelButton.getY()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        }

    }
}
