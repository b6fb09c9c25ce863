package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomOtpEditText;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class OtpBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView resendButton;
    public final TextView resendButtonForEmail;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView helperTextView;
    public final TextView resendTextView;
    public final TextView timerTextView;
    public final MaterialButton backButton;
    public final MaterialButton nextButton;
    public final CustomTextView helpButton;
    public final ImageView logoImageView;
    public final ProgressBar progressBar;
    public final CustomButton verifyButton;
    public final CardView cardView;
    public final CustomOtpEditText otpEditText1;
    public final CustomOtpEditText otpEditText2;
    public final Group groupView;

    public OtpBindingBase(final Object bindingComponent, final View view, final CustomTextView titleTextView, final ImageView logoImageView, final CustomOtpEditText otpEditText1, final CustomOtpEditText otpEditText2, final ProgressBar progressBar, final TextView firstTextView, final TextView secondTextView, final TextView thirdTextView, final TextView fourthTextView, final CardView cardView, final MaterialButton nextButton, final TextView resendTextView, final TextView timerTextView, final TextView helperTextView, final CustomButton verifyButton, final MaterialButton backButton, final Group groupView) {
        super(bindingComponent, view, 0);
        this.resendButton = firstTextView;
        this.resendButtonForEmail = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.helperTextView = helperTextView;
        this.resendTextView = resendTextView;
        this.timerTextView = timerTextView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.helpButton = titleTextView;
        this.logoImageView = logoImageView;
        this.progressBar = progressBar;
        this.verifyButton = verifyButton;
        this.cardView = cardView;
        this.otpEditText1 = otpEditText1;
        this.otpEditText2 = otpEditText2;
        this.groupView = groupView;
    }
}
