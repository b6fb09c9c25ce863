package com.pririnex.daldazo.login.login

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pririnex.compass.foodbook.R

// The links of the login form's "I accept" text: 0 terms and conditions, 1 privacy policy, 2 privacy request.
// Each opens the location's page of that name.
class LoginLinkSpan(private val viewModel: LoginViewModel, private val context: Context, private val kind: Int) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            0 -> viewModel.fetchPage(context, context.getString(R.string.terms_and_conditions), "termsandconditions")
            1 -> viewModel.fetchPage(context, context.getString(R.string.privacy_policy), "privacypolicy")
            else -> viewModel.fetchPage(context, context.getString(R.string.privacy_request), "privacyrequest")
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
