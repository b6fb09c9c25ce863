/*
 * Holds typed references to an OTP entry screen's views: 17 come from the constructor and 16 more
 * are looked up by id on the root view. Because those lookups do not depend on mapped slots, any
 * of the 16 fields is null when the inflated layout lacks its id. Several constructor arguments
 * are stored under other names, so the parameter names are not a guide to the fields. No
 * observable fields are registered.
 */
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
import android.widget.Button;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririnex.compass.foodbook.R;

public abstract class OtpBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the constructor's firstTextView argument.
     */
    public final TextView resendButton;
    /**
     * Holds the constructor's secondTextView argument.
     */
    public final TextView resendButtonForEmail;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView helperTextView;
    public final TextView resendTextView;
    public final TextView timerTextView;
    public final MaterialButton backButton;
    public final MaterialButton nextButton;
    /**
     * Holds the constructor's titleTextView argument.
     */
    public final CustomTextView helpButton;
    public final ImageView logoImageView;
    public final ProgressBar progressBar;
    public final CustomButton verifyButton;
    public final CardView cardView;
    public final CustomOtpEditText otpEditText1;
    public final CustomOtpEditText otpEditText2;
    public final Group groupView;
    public final TextView activityLabel;
    public final Button btnResendOtp;
    public final TextView btnResendOtpTextview;
    public final TextView emailAddressText;
    public final TextView loginEditText1;
    public final TextView loginEditText2;
    public final SwitchCompat mobVerMethodSwitch;
    public final ConstraintLayout otpInputLayout2;
    public final MaterialButton resendButtonSms;
    public final MaterialButton resendButtonWhatsApp;
    public final TextView resendTimerText;
    public final Button responseWhatsappBtn;
    public final Button submitButton;
    public final TextView tvMobileMsg;
    public final TextView validateButton;
    public final View whatsappInfoView;

    public OtpBindingBase(final Object bindingComponent, final View view, final CustomTextView titleTextView, final ImageView logoImageView, final CustomOtpEditText otpEditText1, final CustomOtpEditText otpEditText2, final ProgressBar progressBar, final TextView firstTextView, final TextView secondTextView, final TextView thirdTextView, final TextView fourthTextView, final CardView cardView, final MaterialButton nextButton, final TextView resendTextView, final TextView timerTextView, final TextView helperTextView, final CustomButton verifyButton, final MaterialButton backButton, final Group groupView) {
        // A local field count of 0 means nothing observable is tracked here.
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
        // From here on, each view is found by id under the root rather than passed in.
        // findViewById returns null when the id is absent. The field's declared type fixes the
        // cast, so a view of another class under that id throws ClassCastException here.
        this.activityLabel = view.findViewById(R.id.activityLabel);
        this.btnResendOtp = view.findViewById(R.id.btnResendOtp);
        this.btnResendOtpTextview = view.findViewById(R.id.btnResendOtpTextview);
        this.emailAddressText = view.findViewById(R.id.emailAddressText);
        this.loginEditText1 = view.findViewById(R.id.loginEditText1);
        this.loginEditText2 = view.findViewById(R.id.loginEditText2);
        // Typed as SwitchCompat, so the view under this id must be that widget or a subclass.
        this.mobVerMethodSwitch = view.findViewById(R.id.mobVerMethodSwitch);
        this.otpInputLayout2 = view.findViewById(R.id.otpInputLayout2);
        this.resendButtonSms = view.findViewById(R.id.resendButtonSms);
        this.resendButtonWhatsApp = view.findViewById(R.id.resendButtonWhatsApp);
        this.resendTimerText = view.findViewById(R.id.resendTimerText);
        this.responseWhatsappBtn = view.findViewById(R.id.responseWhatsappBtn);
        // Typed as Button, so the view under this id must be a Button or a subclass.
        this.submitButton = view.findViewById(R.id.submitButton);
        this.tvMobileMsg = view.findViewById(R.id.tvMobileMsg);
        this.validateButton = view.findViewById(R.id.validateButton);
        // Typed as plain View, so any view class under this id is accepted.
        this.whatsappInfoView = view.findViewById(R.id.whatsappInfoView);
    }
}
