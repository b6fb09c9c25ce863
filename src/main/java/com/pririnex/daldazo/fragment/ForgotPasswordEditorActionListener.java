/*
 * Turns the keyboard's done action into a button press for ForgotPasswordFragment: mode 0, set on
 * the address field, clicks submitButton, and mode 1, set on the password field, clicks
 * cancelButton.
 */
package com.pririnex.daldazo.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ForgotPasswordEditorActionListener implements TextView.OnEditorActionListener {

    public final int mode;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordEditorActionListener(ForgotPasswordFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int keyCode, KeyEvent keyEvent) {
        boolean booleanvalue = false;
        switch (mode) {
            case 0:
                // Action id 6 is EditorInfo.IME_ACTION_DONE. Returning true marks it consumed,
                // while any other action returns false so the platform handles it.
                if (keyCode == 6) {
                    this.fragment.binding.submitButton.performClick();
                    booleanvalue = true;
                } else {
                    int defaultCode = ForgotPasswordFragment.DEFAULT_CODE;
                }
                break;
            default:
                if (keyCode == 6) {
                    this.fragment.binding.cancelButton.performClick();
                    booleanvalue = true;
                } else {
                    int defaultCode = ForgotPasswordFragment.DEFAULT_CODE;
                }
                break;
        }

        return booleanvalue;
    }
}
