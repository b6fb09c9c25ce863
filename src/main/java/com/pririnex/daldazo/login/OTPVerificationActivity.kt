/*
 * Screen where the user enters a one-time verification code after login. onCreate decodes an
 * AuthRequest from the intent, or builds a verify_user request when none parses. It then fills at
 * most two code inputs from the current location's verification fields and picks a resend layout.
 * resendOtp posts a RESEND_OTP_REQUEST through userService, and responseHandler handles both
 * verification and code-generation answers. AppManager.otpActivity points at this activity only
 * between onResume and onPause.
 */
package com.pririnex.daldazo.login

import android.app.NotificationManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.x
import androidx.core.content.ContextCompat
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.daldazo.calendarview.DispatchingLambda
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.accesscode.AccessCodeEditorActionListener
import com.pririnex.daldazo.accesscode.ResponseDispatcher
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.adapter.ActionDispatcher
import com.pririnex.daldazo.adapter.CountdownTimer
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.databinding.OtpBindingBase
import com.pririnex.daldazo.fcm.NotificationHelper
import com.pririnex.daldazo.home.HomeDashboardActivity
import com.pririnex.daldazo.models.location.Country
import com.pririnex.daldazo.models.location.ResendOtpRequest
import com.pririnex.daldazo.models.location.ResendOtpType
import com.pririnex.daldazo.models.login.AuthRequest
import com.pririnex.daldazo.models.login.LoginDTO
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.services.RemoteConfigurationService
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

/**
 * onStop removes this listener from userService, so answers arriving after the screen is stopped
 * are not delivered here.
 */
class OTPVerificationActivity : BaseAppActivity(), ResponseListener {

    /**
     * Holds either the request decoded from the intent's authRequest extra or one built in
     * onCreate. resendOtp reads its mobilenumber and emailid.
     */
    @JvmField
    var authRequest: AuthRequest? = null

    // the login request that is sent again when the user asks for a new code
    @JvmField
    var resendAuthRequest: AuthRequest? = null

    // the same binding under the name the countdown and button callbacks use
    @JvmField
    var binding: OtpBindingBase? = null
    /**
     * The saved country read in onCreate. When its mobileCode is non-empty, it replaces the
     * default country code in resendOtp.
     */
    var country: Country? = null
    /**
     * Read from the intent. When true and the app is in guest login, a verified code returns
     * RESULT_OK to the caller instead of opening the dashboard.
     */
    var requireGuestLogin: Boolean = false
    companion object {
        const val DEFAULT_CODE = 0
    }
    /**
     * Starts as DEFAULT and is overwritten by each resendOtp call with the channel that call asked
     * for.
     */
    var resendType = ResendOtpType.DEFAULT

    // the same resend type under the name the answer handler reads
    val resendOtpType: ResendOtpType
        get() = resendType

    /**
     * Assigned in onCreate, so any method that touches it before then throws.
     */
    lateinit var mBinding: OtpBindingBase
    /**
     * Set only when the intent carried a request that parsed; it stays null when the request was
     * built locally.
     */
    var intentAuthRequest: AuthRequest? = null

    fun startResendCountdown() {
        val binding = mBinding
        val countdownCallback = DispatchingLambda(binding, 12)
        val buttonUpdater = ResendButtonUpdater(binding, this, 1)
        CountdownTimer(buttonUpdater, countdownCallback).start()
        // The resend button text turns grey as soon as the countdown starts, before its first
        // tick.
        binding.btnResendOtp.setTextColor(ContextCompat.getColor(this, R.color.disabled_grey_text))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_verification)
        binding = mBinding
        title = ""
        requireGuestLogin = intent.getBooleanExtra("requireGuestLogin",
            false);
        ViewTextChanger().changeTexts(mBinding.root)
        setupBackActionBar()

        val iRequest = intent?.getStringExtra("authRequest")
        // Gson returns null for a missing or empty extra and throws on malformed JSON. Both cases
        // fall through to building a fresh request below.
        authRequest = try { Gson().fromJson(iRequest, AuthRequest::class.java) as AuthRequest? } catch (e: Exception) { null }
        if (authRequest == null) {
            val authInfo = HashMap<String, String>()
            val savedCountry = PreferenceStore.getCountryCode(this@OTPVerificationActivity)
            val defaultCode = AppUtils.getDefaultCountryCode()
            // A saved mobileCode of 44 sends "44". A null or empty one falls back to the app's
            // default country code.
            authInfo["countrycode"] =
                if (!savedCountry?.mobileCode.isNullOrEmpty()) "${savedCountry?.mobileCode}" else defaultCode
            // A null registration id throws at the !! outside the try block. A present one is sent
            // as "FCM=" followed by the id.
            val deviceId = NotificationHelper.getRegistrationId(this@OTPVerificationActivity)!!.let { "FCM=$it" }.ifEmpty { "unset" }
            authRequest = AuthRequest(authInfo, deviceId, true).apply {
                action = "verify_user"
            }
        }
        else intentAuthRequest = authRequest
        // Both fields point to the same object, so changes made through one show through the
        // other.
        resendAuthRequest = authRequest
        // Any exception from here on, including a null location at the !! calls, is only printed.
        // The remaining setup steps are then skipped.
        try {
            var index = 0
            // Only the first two fields are used. With three fields, index 0 fills the first
            // label, index 1 shows the second input, and at index 2 the loop breaks before reading
            // the third.
            for (field in AppManager.getInstance().location!!.authSettings.verification.fields) {
                if (index == 0) {
                    mBinding.loginEditText1.text = AppUtils.formatText(field.label)

                    // Without a validator the input is capped at 6 characters; with one, no length
                    // filter is set here.
                    if (field.validator.isNullOrEmpty()) {
                        mBinding.otpEditText1.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                    }
                }
                if (index == 1) {
                    mBinding.loginEditText2.text = AppUtils.formatText(field.label)
                    mBinding.loginEditText2.visibility = View.VISIBLE
                    mBinding.otpInputLayout2.visibility = View.VISIBLE

                    if (field.validator.isNullOrEmpty()) {
                        mBinding.otpEditText2.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                    }
                }
                if (index >= 2) break
                index++
            }

            updateVerificationOptions()

            mBinding.activityLabel.text = String.format(s.M(getString(R.string.logging_into)),
                AppUtils.formatText(AppManager.getInstance().location!!.name))

            val editorActionListener = AccessCodeEditorActionListener(this, 2)
            mBinding.otpEditText1.setOnEditorActionListener(editorActionListener)
            mBinding.otpEditText2.setOnEditorActionListener(editorActionListener)
            // The localized confirm label is used only when formatText returns null.
            mBinding.validateButton.text = AppUtils.formatText(AppManager.getInstance().location?.authSettings?.verification?.actionlabel) ?: s.M(getString(R.string.confirm))
            mBinding.validateButton.setOnClickListener(OtpClickListener(this, 0))
            country = PreferenceStore.getCountryCode(this)
            showUserMessage()
            AppUtils.setClickableLinks(mBinding.helpButton,
                arrayOf(Pair(s.M(getString(R.string.help_verify).trim()), OtpClickListener(this, 1))))
            io.opencensus.internal.a_2.z(mBinding.logoImageView,
                AppManager.getInstance().location?.thumbnailurl, R.drawable.app_logo)
            mBinding.logoImageView.contentDescription =
                AppManager.getInstance().location!!.name
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this means AppManager refers to this screen only while it is in
        // the foreground.
        AppManager.getInstance().otpActivity = null
    }

    override fun onResume() {
        super.onResume()
        AppManager.getInstance().otpActivity = this
    }

    override fun onStop() {
        super.onStop()
        AppManager.getInstance().userService?.removeListener(this)
    }

    fun clearOtpFields() {
        AppUtils.setToNull(this, mBinding.otpEditText1)
        AppUtils.setToNull(this, mBinding.otpEditText2)
    }
    /**
     * Chooses one of four layouts. WhatsApp on with more than one field shows the resend button,
     * the switch and both timers. WhatsApp on with one field and an email login field shows only
     * the resend button with its countdown. WhatsApp on otherwise shows only the switch and the
     * OTP timer. WhatsApp off shows the text view with its own countdown.
     */
    fun updateVerificationOptions() {
        val authLoc = AppManager.getInstance().location
        val switch = mBinding.mobVerMethodSwitch
        val button = mBinding.btnResendOtp
        val textView  = mBinding.btnResendOtpTextview

        if (authLoc?.authSettings?.whatsAppEnabled == true) {
            val loc = AppManager.getInstance().location
            val emailText  = mBinding.emailAddressText
            val whatsappButton  = mBinding.responseWhatsappBtn

            // A null fields list makes this comparison false, so that case takes the else branch.
            if (loc?.authSettings?.verification?.fields?.size?.let { it > 1 } == true) {
                button.visibility = View.VISIBLE
                textView.visibility = View.GONE
                switch.visibility = View.VISIBLE
                button.isEnabled = false
                textView.isEnabled = false

                button.setOnClickListener(OtpClickListener(this, 5))
                whatsappButton.setOnClickListener(OtpClickListener(this, 6))
                emailText.setOnClickListener(OtpClickListener(this, 7))
                startResendCountdown()
                startOtpTimer()
            } else {
                // Matches any login field whose parameter contains "email", such as "emailid". A
                // null location throws at the !!.
                if (AppManager.getInstance().location!!.authSettings.login.fields.find { it.parameter.contains("email") } != null) {

                    //set reSend button visible
                    button.visibility = View.VISIBLE
                    textView.visibility = View.GONE
                    switch.visibility = View.GONE
                    button.isEnabled = false
                    textView.isEnabled = false

                    button.setOnClickListener(OtpClickListener(this, 2))
                    startResendCountdown()
                } else {
                    button.visibility = View.GONE
                    textView.visibility = View.GONE
                    switch.visibility = View.VISIBLE
                    whatsappButton.setOnClickListener(OtpClickListener(this, 3))
                    emailText.setOnClickListener(OtpClickListener(this, 4))
                    startOtpTimer()
                }
            }
        } else {
            button.visibility = View.GONE
            mBinding.whatsappInfoView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            switch.visibility = View.GONE
            val binding = mBinding
            val countdownCallback = ResendCountdownCallback(binding, this, 0)
            val buttonUpdater = ResendButtonUpdater(binding, this, 0)
            CountdownTimer(buttonUpdater, countdownCallback).start()
        }
    }

    fun startOtpTimer() {
        val binding = mBinding
        val countdownCallback = ResendCountdownCallback(binding, this, 1)
        CountdownTimer(androidx.activity.e_2(this, 18), countdownCallback).start()
    }

    /**
     * Records the channel, clears both inputs, shows the progress bar and hides the keyboard, then
     * sends the request. responseHandler hides the bar again when the answer comes.
     */
    fun resendOtp(type: ResendOtpType, callback: ResendOtpCallback) {
        resendType = type
        clearOtpFields()
        mBinding.progressBar.visibility = View.VISIBLE
        AppUtils.hideKeyboard(this)

        var countryCode = AppUtils.getDefaultCountryCode()
        if (!country?.mobileCode.isNullOrEmpty()) countryCode = "${country?.mobileCode}"
        // A missing mobile number or email is sent as an empty string, so all three keys are
        // always present.
        val authInfo = hashMapOf(
            "countrycode" to countryCode,
            "mobilenumber" to (authRequest?.auth_info?.get("mobilenumber") ?: ""),
            "emailid" to (authRequest?.auth_info?.get("emailid") ?: "")
        )
        // When userService is null nothing is sent, and the progress bar shown above stays
        // visible.
        AppManager.getInstance().userService?.run {
            val resendOtpRequest = ResendOtpRequest(
                AppManager.getInstance().user?.userID,
                AppManager.getInstance().location?.locationid,
                type, AppUtils.getDeviceId(), authInfo)
            val dispatcher = ResponseDispatcher(this@OTPVerificationActivity, callback, 9)
            trackRequest(dispatcher)
            // The request is sent as JSON to v2/app/user/resendotp under the tag
            // RESEND_OTP_REQUEST, with the dispatcher passed to trackRequest beforehand.
            x(ServiceResponseHandler(this, dispatcher, 24), dispatcher, "RESEND_OTP_REQUEST", this.errorListener)
                .c(1, "v2/app/user/resendotp", Gson().toJson(resendOtpRequest))
        }
    }

    /**
     * Status 0 is handled per action, status 1 or 2 shows msg in a dialog, and any other status
     * only hides the progress bar. The msg!! throws when a 1 or 2 arrives without a message.
     */
    override fun responseHandler(action: String?, status: Int, msg: String?, response: Response?) {
        mBinding.progressBar.visibility = View.GONE
        when (status) {
            0 -> when (action) {
                "VERIFYMOB", "USER_VERIFY" -> {
                    if (requireGuestLogin && AppUtils.isGuestLogin()) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        val dbHelper = AppManager.getInstance().dbHelper
                        // Only the state "loggedin" moves on to the dashboard; any other state
                        // leaves this screen open.
                        if (dbHelper?.state == "loggedin") {
                            RemoteConfigurationService.redirectToScreen(this,
                                HomeDashboardActivity::class.java, "on_boarding_flow",
                                ActionDispatcher(8) as (android.content.Intent) -> Unit)
                            // Closes this activity and the ones below it in the task, so back does
                            // not return to login.
                            finishAffinity()
                        }
                    }
                }
                "LOGIN_MOBILE_NUMBER" -> {
                    val binding = mBinding
                    val countdownCallback = ResendCountdownCallback(binding, this, 0)
                    val buttonUpdater = ResendButtonUpdater(binding, this, 0)
                    CountdownTimer(buttonUpdater, countdownCallback).start()
                    // This cast throws when the response or its data is null, or when the data is
                    // not a LoginDTO.
                    val mobLoginDTO = response?.data as LoginDTO
                    AppManager.getInstance().user?.userID = mobLoginDTO.userid
                    Toast.makeText(this, s.M(getString(R.string.verification_code_is_generated_successfully))
                        , Toast.LENGTH_LONG).show()
                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    // Removes every notification this app is currently showing.
                    notificationManager.cancelAll()
                }
            }
            1, 2 -> {
                val message = msg!!
                AppUtils.createAlertDialog(this).apply { setMessage(message); show() }
            }
        }
    }

    /**
     * Shows the message as plain text first, then replaces it with a styled copy when it is not
     * blank.
     */
    fun showUserMessage() {
        val user = AppManager.getInstance().user
        mBinding.tvMobileMsg.text = user?.message

        user?.message?.let { message ->
            if (message.isNotBlank()) {
                val text = SpannableString(message)
                val email = user.emailid
                val mobile = user.mobilenumber

                fun highlight(target: String?) {
                    if (!target.isNullOrBlank()) {
                        val start = message.indexOf(target)
                        if (start >= 0) {
                            val end = start + target.length
                            text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // The true flag makes 16 a size in density-independent pixels rather
                            // than raw pixels.
                            text.setSpan(AbsoluteSizeSpan(16, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

                highlight(email)
                highlight(mobile)

                mBinding.tvMobileMsg.text = text
            }
        }
    }

}
