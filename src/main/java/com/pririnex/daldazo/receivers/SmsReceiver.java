/*
 * Reads incoming SMS broadcasts and acts on text sent by DaldaZo. A broadcast from the SMS
 * Retriever API with a success status goes straight to the OTP parser. A raw broadcast has its
 * PDUs joined into one body and is handled only when the first part's sender ends with "daldazo".
 * Each order-status phrase found in it raises an order notification through FCMMessagingService,
 * and the body is then passed to the OTP parser. The parser fills and submits the OTP screen
 * registered in AppManager.
 */
package com.pririnex.daldazo.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import com.google.android.gms.common.api.Status;
import com.pririnex.daldazo.databinding.OtpBindingBase;
import com.pririnex.daldazo.fcm.FCMMessagingService;
import com.pririnex.daldazo.login.OTPVerificationActivity;
import com.pririnex.daldazo.utils.AppManager;


import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public class SmsReceiver extends BroadcastReceiver {

    /**
     * Static so both receiver paths can share it; it does nothing unless the text holds the
     * signup-code phrase and an OTP screen is registered.
     */
    public static void fillOtpFromSms(String str) {
        String messageToSend;

        // The contains check skips the regex for unrelated text; the pattern captures the first
        // non-blank token after the phrase, so "...signup is 482913 valid" yields "482913".
        if (str != null && str.contains("Your DaldaZo verification code for signup is")) {
            Pattern regexpattern1 = Pattern.compile(".*Your DaldaZo verification code for signup is (\\S+)");
            Matcher regexmatcher1 = regexpattern1.matcher(str);
            if (regexmatcher1.find()) {
                messageToSend = regexmatcher1.group(1);
                // When no OTPVerificationActivity is registered in AppManager, the extracted code
                // is dropped.
                OTPVerificationActivity otpActivity = AppManager.getInstance().otpActivity;
                if (otpActivity != null) {
                    OtpBindingBase otpBinding = otpActivity.binding;
                    // The binding is a late-initialised property; reading it before it is set
                    // throws UninitializedPropertyAccessException.
                    if (otpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    otpBinding.otpEditText1.setText(messageToSend);
                    OtpBindingBase otpBinding2 = otpActivity.binding;
                    if (otpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Clicking submit programmatically starts verification without the user
                    // tapping the button.
                    otpBinding2.submitButton.callOnClick();
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BaseBundle bundle = intent.getExtras();
        SmsMessage[] msgs;
        String msg_from;
        StringBuilder sb = new StringBuilder();

        if (bundle != null) {
            // In the SMS Retriever path a status code of 0 means success; the message is passed to
            // the OTP parser and the method returns, so the order-status checks below never see
            // it.
            Status status = (Status) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            if (status != null && "com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())
                    && status.getStatusCode() == 0) {
                sb = new StringBuilder((String) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"));
                fillOtpFromSms(sb.toString());
                return;
            }

            // Otherwise the extras are treated as a raw SMS broadcast; without PDUs there is
            // nothing to read.
            Object[] pdusObj = (Object[]) bundle.get("pdus");
            if (pdusObj == null) {
                return;
            }
            msgs = new SmsMessage[pdusObj.length];
            // Bodies of all PDUs are appended in order, so a multipart message is matched as one
            // text.
            for (int i = 0; i < msgs.length; i++) {
                msgs[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                sb.append(msgs[i].getMessageBody());
            }

            msg_from = msgs[0].getOriginatingAddress();
            // The sender is compared case-insensitively, so an address ending in "DaldaZo" or
            // "DALDAZO" passes.
            if (msg_from.toLowerCase().endsWith("DALDAZO".toLowerCase())) {
                if (sb.toString().contains("is ready")) {
                    // For "Your order 1234 (APP) is ready" the groups are "1234" and "APP", so the
                    // notification key is "1234ZAPP" with status "ready"; the greedy leading .*
                    // picks the last such phrase on the first line that contains one.
                    Pattern regexpattern = Pattern.compile(".*Your order (\\S+) [(](\\S+)[)]");
                    Matcher regexmatcher = regexpattern.matcher(sb.toString());
                    if (regexmatcher.find()) {
                        String orderNo = regexmatcher.group(1);
                        String orderSource = regexmatcher.group(2);
                        FCMMessagingService.notifyOrderStatus(context, orderNo + "Z" + orderSource, "ready");
                    }
                }

                // The three phrase checks are independent, so a text holding more than one phrase
                // sends one notification per phrase; this one uses status "pushed".
                if (sb.toString().contains("has been placed successfully")) {
                    Pattern regexpattern = Pattern.compile(".*Your order (\\S+) [(](\\S+)[)]");
                    Matcher regexmatcher = regexpattern.matcher(sb.toString());
                    if (regexmatcher.find()) {
                        String orderNo = regexmatcher.group(1);
                        String orderSource = regexmatcher.group(2);
                        FCMMessagingService.notifyOrderStatus(context, orderNo + "Z" + orderSource, "pushed");
                    }
                }

                // Same extraction as above, reported with status "failed".
                if (sb.toString().contains("could not be placed")) {
                    Pattern regexpattern = Pattern.compile(".*Your order (\\S+) [(](\\S+)[)]");
                    Matcher regexmatcher = regexpattern.matcher(sb.toString());
                    if (regexmatcher.find()) {
                        String orderNo = regexmatcher.group(1);
                        String orderSource = regexmatcher.group(2);
                        FCMMessagingService.notifyOrderStatus(context, orderNo + "Z" + orderSource, "failed");
                    }
                }
                // If the broadcast also carries the retriever's message extra, that text replaces
                // the joined PDU body before OTP parsing.
                String smsMessage = (String) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                if (smsMessage != null) {
                    sb = new StringBuilder(smsMessage);
                }
                fillOtpFromSms(sb.toString());

                if (sb.toString().contains("Your updated DaldaZo balance is")) {
                    Pattern regexpattern = Pattern.compile(".*Your updated DaldaZo balance is (\\S+)");
                    Matcher regexmatcher = regexpattern.matcher(sb.toString());
                    if (regexmatcher.find()) {
                        regexmatcher.group(1);
                    }
                }
            }
        }
    }
}
