/*
 * Authenticates the user from the launch intent and shows progress or failure with Lottie
 * animations. onCreate picks one of three paths. A URI containing "qr-journey" sends its code
 * query parameter through requestQrLogin. Otherwise a "data" extra is URL-decoded into jsonRequest
 * and posted by sendJsonRequest. Otherwise the intent is resolved as a Firebase dynamic link and
 * handed to IntentAuthCallback. Replies come back through responseHandler, which stores
 * guest-login state in the AppManager singleton and opens the dashboard on success, or shows the
 * error animation and server message on codes 1 and 2.
 */
package com.pririnex.daldazo.intent_auth

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.View

import androidx.camera.core.impl.utils.executor.h_2
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.databinding.AnimatedStatusBinding
import com.pririnex.daldazo.home.HomeDashboardActivity
import com.pririnex.daldazo.login.LocationViewModel
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.models.QrJourneyGuestLoginData
import com.pririnex.daldazo.models.QrJourneyGuestLoginResponseDto
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.services.RemoteConfigurationService
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

import java.net.URLDecoder
import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

/**
 * Passes itself as the listener to every userService call it makes, so both token and QR login
 * replies are meant to land in responseHandler.
 */
class IntentAuthActivity : BaseAppActivity(), ResponseListener {

    /**
     * Set to an empty object in onCreate before any branch runs, then replaced only on the "data"
     * extra path. sendJsonRequest posts whatever it holds at call time.
     */
    lateinit var jsonRequest: JSONObject
    lateinit var viewModel: LocationViewModel
    lateinit var mBinding: AnimatedStatusBinding
    /**
     * Copied from the request's "location" key: {"location":"abc"} gives "abc", and a missing key
     * gives an empty string.
     */
    var location: String = ""
    @JvmField
    var host: String ?=""
    /**
     * Holds the QR URI's code parameter and is read again when the QR reply arrives. A missing
     * parameter becomes the text "null" through toString.
     */
    @JvmField
    var code :String  ?=""

    companion object{
        const val STATE_IDLE = 0
    }
    /**
     * Publishes location to AppManager.pendingOrderType before posting, so it is already in place
     * when the reply is handled. Any exception is printed and swallowed, leaving the screen in its
     * current state. If userService is null, nothing is sent.
     */
    fun sendJsonRequest() {
        try {
            location = jsonRequest.optString("location")
            AppManager.getInstance().pendingOrderType = location
            val baseRequest = BaseRequest()
            val requestJsonStr = jsonRequest.toString()
            val userService = AppManager.getInstance().userService
            userService?.postTokenAuth(this, baseRequest, jsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_intent_auth)

        val viewTextChanger = ViewTextChanger()
        viewTextChanger.changeTexts(mBinding.root)
        // ViewModelProvider scopes the model to this activity, so it is kept across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        val data = intent?.getStringExtra("data")
        jsonRequest = JSONObject()


        viewModel.filteredLocations.observe(this, Observer<Any?> { })

        // Shown only when the intent has neither a URI nor a non-empty "data" extra. Any null in
        // the settings chain leaves the title empty. No retry listener is set in this branch.
        if (intent?.data == null && (data == null || data.isEmpty())) {
            val errorMessage =
                PreferenceStore.getLocationDto(applicationContext)?.generalsettings?.frontendExtras?.tokenAuthError
            mBinding.titleTextView.text = errorMessage
            mBinding.titleTextView.visibility = View.VISIBLE
            mBinding.loadingAnimation.visibility = View.VISIBLE
        }else{

            // Initial UI state
            mBinding.successAnimation.addValueCallback(
                KeyPath("**"), LottieProperty.COLOR_FILTER
            ) { BlendModeColorFilterCompat.createBlendModeColorFilterCompat(R.attr.defaultTextColor,
                BlendModeCompat.SRC_ATOP) }
            // Made visible after the colour filter is registered on every layer, because the "**"
            // key path matches all of them. It serves as the in-progress state until a reply
            // changes it.
            mBinding.successAnimation.visibility = View.VISIBLE
            Objects.toString(intent?.data);

            // The test is a case-insensitive substring check on the whole URI. This path takes
            // priority, so an intent with both a qr-journey URI and a "data" extra uses only the
            // URI.
            if (intent?.data?.toString()?.contains("qr-journey", ignoreCase = true) == true) {
                try {
                    val url = intent?.data?.toString()
                    // WEB_URL must match the entire string. Text that is not a web URL goes to the
                    // error state without sending any request.
                    if (Patterns.WEB_URL.matcher(url).matches()) {
                        val uri: Uri = Uri.parse(url)
                        host = uri.host.toString()
                        val source =  uri.host.toString()
                        val criteriaFromPrefs = AppManager.getInstance().storedValue
                        if (source == null ) {
                        }

                        code = uri.getQueryParameter("code").toString()
                        Objects.toString(intent?.data);
                        // code.toString() turns a null field into "null", so the request always
                        // receives a non-null string.
                        requestQrLogin(code.toString())
                    }else{
                        // The retry button only closes the task through finishAffinity, so the
                        // user has to relaunch with a valid link.
                        mBinding.successAnimation.setAnimation(R.raw.error_lottie)
                        mBinding.successAnimation.playAnimation()
                        mBinding.retryButton.visibility = View.VISIBLE
                        mBinding.messageTextView.text = getString(R.string.invalid_url_or_qr_code)
                        mBinding.messageTextView.visibility = View.VISIBLE
                    }

                    } catch (e: Exception) {
                        // Handle exceptions and update UI to show an error state
                        mBinding.successAnimation.setAnimation(R.raw.error_lottie)
                        mBinding.successAnimation.playAnimation()
                        mBinding.retryButton.visibility = View.VISIBLE
                        mBinding.messageTextView.text = getString(R.string.invalid_url_or_qr_code)
                        mBinding.messageTextView.visibility = View.VISIBLE
                    }

            }else if (!data.isNullOrEmpty()) {
                try {
                    // The session is reset before the token request is built. A failing reset is
                    // ignored so that it cannot block authentication.
                    AppUtils.resetSessionState()
                } catch (ignored: Exception) {
                }

                // Processing data from intent
                try {
                    // URL decode the data
                    val decodedData = URLDecoder.decode(data, "UTF-8")

                    // Replace spaces with "+"
                    val convertedData = decodedData.replace(" ", "+")

                    // Convert to JSON
                    jsonRequest = JSONObject(convertedData)
                    // URLDecoder maps "+" to a space, so the replace step restores it. An extra of
                    // "ab+cd" decodes to "ab cd" and is parsed as "ab+cd". A JSONException, or an
                    // IllegalArgumentException from a malformed escape, is caught below without
                    // changing the screen or sending a request.
                    Objects.toString(jsonRequest)

                    // Send the JSON request
                    sendJsonRequest()
                } catch (e: JSONException) {
                } catch (e: IllegalArgumentException) {
                }
            }else{
                // Reached when there is no qr-journey URI and no extra. This includes intents
                // whose URI lacks "qr-journey".
                val dynamicLinks = FirebaseDynamicLinks.getInstance()
                dynamicLinks.getDynamicLink(intent)
                    .addOnSuccessListener(this) { pendingDynamicLinkData ->
                        // Get deep link from result (may be null if no link is found)
                        var deepLink: Uri? = null
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.link
                        }
                        // The callback receives the link data, which may be null. Failures go to
                        // an empty listener, so the in-progress animation stays on screen.
                        IntentAuthCallback(this, 2).invoke(pendingDynamicLinkData)
                    }
                    .addOnFailureListener(this) { }
            }

            // Retry button click listener
            mBinding.retryButton.setOnClickListener {
                // finishAffinity closes this activity together with those below it in the task
                // that share its affinity.
                finishAffinity()
            }

        }
    }


    /**
     * The local intent exists only to carry NEW_TASK and CLEAR_TOP. The lambda copies these flags
     * onto the intent that redirectToScreen hands it. This activity's task is then closed.
     */
    fun openHomeDashboard() {
        val intent = Intent(this, HomeDashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        RemoteConfigurationService.redirectToScreen(
            this,
            HomeDashboardActivity::class.java,
            "on_boarding_flow",
            { intentObj -> intentObj.setFlags(intent.flags) }
        )
        finishAffinity()
    }

    // the deep-link callback's names for the QR login and the redirect request
    fun authenticateQrCode(qrCode: String?) = requestQrLogin(qrCode ?: "")

    /**
     * On the dynamic-link path onCreate never replaces jsonRequest, so this posts the empty object
     * unless another caller has set it first.
     */
    fun sendRedirectRequest() = sendJsonRequest()

    /**
     * Passes the code unchanged, including "" from a null authenticateQrCode argument or "null"
     * from a missing parameter. Exceptions are printed and swallowed.
     */
    fun requestQrLogin(qrCode: String) {
        try {
            val userService = AppManager.getInstance().userService
            userService?.sendQrJourneyGuestLogin(this, qrCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * responseCode 0 means success, and 1 or 2 means error; any other code does nothing. Under
     * code 0, type selects the branch, and unlisted types are ignored.
     */
    override fun responseHandler(type: String?, responseCode: Int, message: String?, response: Response?) {
        when (responseCode) {
            0 -> {
                when (type) {
                    "VERIFYMOB", "USER_VERIFY" -> {
                        // Update UI for success state
                        mBinding.retryButton.visibility = View.GONE
                        mBinding.messageTextView.visibility = View.GONE
                        mBinding.successAnimation.setAnimation(R.raw.success)
                        mBinding.successAnimation.playAnimation()

                        // A fixed 1500 ms delay on the main looper lets the success animation play
                        // before leaving. The animator listener below has an empty body, so
                        // navigation is tied to this timer rather than to the animation's end.
                        Handler(Looper.getMainLooper()).postDelayed({
                            openHomeDashboard()
                        }, 1500)

                        mBinding.successAnimation.addAnimatorListener(object :
                            AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                            }
                        })
                    }

                    "QR_JOURNEY_GUEST_LOGIN" -> {
                        // A snapshot of the code that started this QR request, stored with the
                        // login data below.
                        val guestCode :String?=code;
                        val openFcList = {
                            openHomeDashboard()
                        }
                        val redirectToFCLogin = { dto: QrJourneyGuestLoginResponseDto ->
                            openHomeDashboard()
                        }
                        val openCurrentLocation = {
                            openHomeDashboard()
                        }

                        // The cast expects response.data to be a QrJourneyGuestLoginResponseDto. A
                        // null or different value throws here.
                        val qrGuestLoginResponseDto =
                            response?.data as QrJourneyGuestLoginResponseDto

                        // Already logged in at the scanned location
                        if (qrGuestLoginResponseDto.qrJourneyActionType != null &&
                            !AppManager.getInstance().location?.locationid.isNullOrBlank() &&
                            AppManager.getInstance().location?.locationid ==
                            qrGuestLoginResponseDto.extras?.location &&
                            AppManager.getInstance().dbHelper?.getState() ==
                            "loggedin"
                        ) {
                            // First branch: the action type is set, the user is logged in, and the
                            // current location id equals extras.location. For example, current
                            // "L1", extras "L1" and state "loggedin" land here, while extras "L2"
                            // takes the second branch. Anything not logged in, with a blank id or
                            // with a null action type, takes the third.
                            AppManager.getInstance().foodCourtList = (
                                qrGuestLoginResponseDto.foodCourtListResponse
                            )

                                // The location is replaced from the food-court response and
                                // becomes null if that response or its locations field is null.
                                AppManager.getInstance().location =
                                    qrGuestLoginResponseDto.foodCourtListResponse?.locations

                                AppManager.getInstance().qrGuestLoginResponse = (
                                    qrGuestLoginResponseDto
                                )
                                AppManager.getInstance().qrGuestLoginData = (
                                    QrJourneyGuestLoginData(
                                        extras = qrGuestLoginResponseDto.extras,
                                        qrJourneyActionTypeString = qrGuestLoginResponseDto.qrJourneyActionType,
                                        guestCode = guestCode
                                    )
                                )

                                qrGuestLoginResponseDto.menuResponse?.let {
                                    if (it.menu != null && !it.menu.isEmpty()) {
                                        h_2.N(it)
                                    }
                                }
                                // Returns immediately after opening the dashboard, so none of the
                                // third branch's reset runs.
                                openCurrentLocation()
                                return

                        } else if (qrGuestLoginResponseDto.qrJourneyActionType != null &&
                            !AppManager.getInstance().location?.locationid.isNullOrBlank() &&
                            AppManager.getInstance().location?.locationid !=
                            qrGuestLoginResponseDto.extras?.location &&
                            AppManager.getInstance().dbHelper?.getState() ==
                            "loggedin"
                        ) {
                            // With a different location, the dashboard opens without storing any
                            // of the response.
                            redirectToFCLogin(qrGuestLoginResponseDto)
                            return
                        } else {
                            // Clears forSpecificFD before the new food-court data is stored, so a
                            // previous selection does not carry over.
                            AppManager.getInstance().forSpecificFD = null
                            h_2.O()

                            AppManager.getInstance().foodCourtList = (
                                qrGuestLoginResponseDto.foodCourtListResponse
                            )

                                AppManager.getInstance().location =
                                    qrGuestLoginResponseDto.foodCourtListResponse?.locations

                                AppManager.getInstance().qrGuestLoginResponse = qrGuestLoginResponseDto

                                AppManager.getInstance().qrGuestLoginData = (
                                    QrJourneyGuestLoginData(
                                        extras = qrGuestLoginResponseDto.extras,
                                        qrJourneyActionTypeString = qrGuestLoginResponseDto.qrJourneyActionType,
                                        guestCode = guestCode
                                    )
                                )

                                qrGuestLoginResponseDto.menuResponse?.let {
                                    if (it.menu != null && !it.menu.isEmpty()) {
                                        h_2.N(it)
                                    }
                                }
                                // The guest flag is set before the session check. If
                                // AppUtils.isSessionValid() is false, the data stays stored but
                                // the dashboard does not open.
                                AppManager.getInstance().isQrGuestLoggedIn = true
                                if (AppUtils.isSessionValid()) {
                                    openFcList()
                                }
                            }
                    }
                }
            }
            // The server's message replaces the text, and a null message leaves the message view
            // empty.
            1, 2 -> {
                // Update UI for error state
                mBinding.successAnimation.setAnimation(R.raw.error_lottie)
                mBinding.successAnimation.playAnimation()
                mBinding.retryButton.visibility = View.VISIBLE
                mBinding.messageTextView.text = message
                mBinding.messageTextView.visibility = View.VISIBLE
            }
        }
    }

}
