/*
 * Drives the login screen: it turns the current location's login settings into form fields and
 * login check boxes, validates what the user entered, and starts one of three logins (manual, SSO
 * or social) according to the LoginResult held in screenState. The activity observes the LiveData
 * fields. Input arrives through setScreenState and the form, and results leave through isLoading,
 * errorMessage, validated, signInOptions and credential. validateFields rebuilds requestParams and
 * mobileNumber on every call, and onSubmit then reads them. applicationContext must be assigned
 * before any method that reads strings or preferences runs.
 */
package com.pririnex.daldazo.login.login

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.accesscode.ResponseDispatcher
import com.pririnex.daldazo.address_management.viewmodel.AddressResponseHandler
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.fcm.NotificationHelper
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.models.UnifiedPageRequest
import com.pririnex.daldazo.models.dynamiclanding.LoginCheck
import com.pririnex.daldazo.models.location.Field
import com.pririnex.daldazo.models.location.LocationDTO
import com.pririnex.daldazo.models.location.SSOLogin
import com.pririnex.daldazo.models.login.AuthRequest
import com.pririnex.daldazo.models.login.SSOLoginResponse
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import java.util.regex.Pattern

class LoginViewModel : ViewModel() {

    @JvmField
    val tag = LoginViewModel::class.java.name

    @JvmField
    var ssoLogin: SSOLogin? = null

    /**
     * Set by the owner after construction. getTermsText, validateFields, getValidationError and
     * onSubmit read it, and calling them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Application

    /**
     * Set true by fetchPage, validateFields and onSubmit. Set false by showError and by either
     * failure in the Google sign-in handler.
     */
    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    @JvmField
    val errorMessage = MutableLiveData<String>()

    @JvmField
    val submitResult = MutableLiveData<Boolean>()

    // the login request the backend accepted (an OTP is on its way), and the page an SSO login continues on
    @JvmField
    val loginResult = MutableLiveData<AuthRequest?>()

    @JvmField
    val ssoLoginResponse = MutableLiveData<SSOLoginResponse?>()

    /**
     * Holds only the location's non-hidden login fields. validateFields and hasValidationErrors
     * read each Field's current value from this list.
     */
    @JvmField
    val fields = MutableLiveData<List<Field>>()

    @JvmField
    val fieldsView: LiveData<List<Field>> = fields

    /**
     * Null or an empty list means no checks are configured, which makes the terms check box
     * mandatory instead (see getValidationError).
     */
    private val loginChecks = MutableLiveData<List<LoginCheck>?>()

    @JvmField
    val loginChecksView: LiveData<List<LoginCheck>?> = loginChecks

    private val screenState = MutableLiveData<LoginResult>()

    @JvmField
    val screenStateView: LiveData<LoginResult> = screenState

    /**
     * Dispatches a sign-in options object to the activity to have the user sign
     * in.
     */
    private val signInOptions = MutableLiveData<GoogleSignInOptions>()

    @JvmField
    val signInOptionsView: LiveData<GoogleSignInOptions> = signInOptions

    /**
     * Dispatches the Apple sign-in provider, ready for login.
     */
    private val credential = MutableLiveData<OAuthProvider>()

    @JvmField
    val credentialView: LiveData<OAuthProvider> = credential

    /**
     * Reset to false by every setScreenState, then set to the outcome of each submit attempt.
     */
    private val validated = MutableLiveData<Boolean>()

    @JvmField
    val validatedView: LiveData<Boolean> = validated

    @JvmField
    var ssoInProgress = false

    /**
     * The mobile number field's value with every character outside a-z, A-Z and 0-9 removed.
     * Cleared at the start of each validateFields.
     */
    @JvmField
    var mobileNumber = ""

    /**
     * Keyed by each field's parameter. validateFields clears and refills it, and a manual login
     * then adds countrycode and the hidden defaults before sending.
     */
    @JvmField
    val requestParams = HashMap<String, String>()

    init {
        FirebaseAuth.getInstance().signOut()
        val auth = FirebaseAuth.getInstance()
        auth.currentUser?.getIdToken(true)
        // Fields and login checks are filled at construction only when the app already has a
        // location. Otherwise they stay empty until applyLocationConfig is called.
        val locationOrNull = AppManager.getInstance().location
        locationOrNull?.let {
            applyLocationConfig(it)
        }
    }

    companion object {
        /**
         * True only when a location is loaded and its auth settings' uiVersion equals 1. A missing
         * location or missing settings gives false.
         */
        @JvmStatic
        fun isNewUiEnabled(): Boolean = AppManager.getInstance().location?.authSettings?.uiVersion == 1
    }

    /**
     * Returns true when the form cannot be submitted yet: a login check or the terms
     * are missing, or a mandatory field is still blank.
     */
    fun hasValidationErrors(termsAccepted: Boolean): Boolean {
        // Login check and terms errors are tested first, using the same rules that onSubmit
        // applies through getValidationError.
        if (!getValidationError(termsAccepted).isNullOrEmpty()) {
            return true
        }
        // The first field of a social login is not entered by the user.
        val skipFirstField = when (screenStateView.value) {
            null, is ManualLoginResult -> false
            is SsoLoginResult -> return false
            is SocialLoginResult -> true
        }
        // Only blank mandatory fields count here; validator regexes are not run. So this can
        // report no errors for input that validateFields still rejects.
        fields.value?.forEachIndexed { index, field ->
            if ((!skipFirstField || index != 0) && field.mandatory) {
                if (field.value.isNullOrEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    // the login screens' names for the checks below
    fun isMandatoryMissing(termsAccepted: Boolean): Boolean = hasValidationErrors(termsAccepted)

    fun shouldDisableButton(termsAccepted: Boolean): Boolean = hasValidationErrors(termsAccepted)

    fun buildTermsText(context: Context): SpannableStringBuilder = getTermsText(context)

    /**
     * Builds the "accept terms and privacy policy" text with clickable, colored links.
     */
    fun getTermsText(context: Context): SpannableStringBuilder {
        // Each piece is appended, then spanned over [length minus piece length, length), which is
        // exactly the text just added. For example, a 9-character accept text, a space and a
        // 20-character terms text give length 30, so the terms spans cover 10 to 30.
        val builder = SpannableStringBuilder("")
        val acceptText = androidx.core.view.s.M(applicationContext.getString(R.string.i_accept))
        val termsText = androidx.core.view.s.M(applicationContext.getString(R.string.terms_and_conditions))
        val andText = androidx.core.view.s.M(applicationContext.getString(R.string.and))
        val commaText = androidx.core.view.s.M(applicationContext.getString(R.string.comma))
        val privacyText = androidx.core.view.s.M(applicationContext.getString(R.string.privacy_policy))
        val privacyRequestText = androidx.core.view.s.M(applicationContext.getString(R.string.privacy_request))
        val regionCode = PreferenceStore.getBaseCountryCode(applicationContext)
        builder.append(acceptText)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.textPrimaryColor)),
            builder.length - acceptText.length, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        builder.append(" ")
        // The bold block wraps the appended text in its own bold span. The link and color spans
        // below are added on top of it.
        builder.bold { append(termsText) }
        // The last argument of LoginLinkSpan differs per link: 0 for the terms, 1 for the privacy
        // policy and 2 for the privacy request text.
        builder.setSpan(LoginLinkSpan(this, context, 0), builder.length - termsText.length, builder.length, 0)
        try {
            // Color.parseColor throws on a malformed theme color, and the !! throws when no
            // location is loaded. Either exception is caught, so the link keeps its text but not
            // the button color.
            val buttonColor = Color.parseColor(AppManager.getInstance().location!!.theme.buttonbackground)
            builder.setSpan(
                ForegroundColorSpan(buttonColor),
                builder.length - termsText.length, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This test and the one before the privacy request link are exact opposites. Outside the
        // US, in any flavor but bonappetit, the text ends with "and" plus the privacy policy.
        // Otherwise the text has a comma after the terms (appended with no leading space), then
        // the privacy policy, then "and" plus the privacy request link.
        if (regionCode != "US" && AppUtils.getAppFlavor() != "bonappetit") {
            builder.append(" ")
            builder.append(andText)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.textPrimaryColor)),
                builder.length - andText.length, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            builder.append(commaText)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.textPrimaryColor)),
                builder.length - commaText.length, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        builder.append(" ")
        builder.bold { append(privacyText) }
        builder.setSpan(LoginLinkSpan(this, context, 1), builder.length - privacyText.length, builder.length, 0)
        try {
            val buttonColor = Color.parseColor(AppManager.getInstance().location!!.theme.buttonbackground)
            builder.setSpan(
                ForegroundColorSpan(buttonColor),
                builder.length - privacyText.length, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // US users and the bonappetit app also get the privacy request link.
        if (regionCode == "US" || AppUtils.getAppFlavor() == "bonappetit") {
            builder.append(" ")
            builder.append(andText)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.textPrimaryColor)),
                builder.length - andText.length, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            builder.append(" ")
            builder.bold { append(privacyRequestText) }
            builder.setSpan(
                LoginLinkSpan(this, context, 2),
                builder.length - privacyRequestText.length, builder.length, 0
            )
            try {
                val buttonColor = Color.parseColor(AppManager.getInstance().location!!.theme.buttonbackground)
                builder.setSpan(
                    ForegroundColorSpan(buttonColor),
                    builder.length - privacyRequestText.length, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return builder
    }

    fun fetchPage(context: Context, title: String, pageName: String) {
        // Uses postValue, so this may be called off the main thread. The handler built with this
        // view model, the context and the title receives the page.
        isLoading.postValue(true)
        val request = UnifiedPageRequest(pageName)
        val responseHandler: AddressResponseHandler =
            AddressResponseHandler(this, context, title)
        AppManager.getInstance().userService?.postUnifiedPages(responseHandler, request)
    }

    // a link in the text of a login check box: opens the location's page its action names, titled with its label
    fun handleCheckKeyAction(context: Context, title: String, action: String) {
        // The check's action is used directly as the page name of the request.
        fetchPage(context, title, action)
    }

    // the sign-in form's button: the terms check box and the promotional-notifications one
    fun login(termsAccepted: Boolean, updatedMarketing: Boolean) {
        onSubmit(termsAccepted, updatedMarketing)
    }

    fun showError(error: String) {
        // Clears the spinner before publishing the message. Both writes use setValue, so callers
        // must be on the main thread.
        isLoading.value = false
        errorMessage.value = error
    }

    /**
     * Handles the result of the Google sign-in task.
     */
    fun HandleSignInTask(completedTask: Task<GoogleSignInAccount>) {
        // Works in two steps. First the Google account's ID token is exchanged for a Firebase
        // credential, and only a successful Firebase sign-in passes its result to
        // DispatchingLambda. submitResult turns true as soon as Google succeeds, before Firebase
        // answers.
        val onSuccess: (GoogleSignInAccount) -> Unit = {
            submitResult.value = true
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(it.idToken, null))
                .addOnSuccessListener { result -> com.daldazo.calendarview.DispatchingLambda(this, 15).invoke(result) }
                .addOnFailureListener { isLoading.value = false }
        }
        // A failure in either the Google or the Firebase step only clears isLoading; nothing is
        // written to errorMessage.
        completedTask.addOnSuccessListener(onSuccess)
            .addOnFailureListener {
                isLoading.value = false
            }
    }

    // the login screen's name for the handler above
    fun handleSignInTask(completedTask: Task<GoogleSignInAccount>) = HandleSignInTask(completedTask)

    fun setScreenState(result: LoginResult) {
        // validated is posted, so it reaches observers after the new screen state, which is set
        // synchronously. This clears the previous attempt's outcome when the login type changes.
        validated.postValue(false)
        screenState.value = result
    }

    fun applyLocationConfig(locationDTO: LocationDTO) {
        val loginFields = locationDTO.authSettings.login.fields
        // A field whose hidden flag is null counts as visible. Hidden fields never reach the form
        // and are sent only through addHiddenFieldDefaults.
        val initialFields = loginFields.filterNot { it.hidden == true }

        fields.value = initialFields
        // A missing generalsettings or frontendExtras gives null checks, which getValidationError
        // treats as no checks configured. The list is rebuilt by mapping each check through
        // copy().
        loginChecks.value = locationDTO.generalsettings?.frontendExtras?.loginChecks?.map { it.copy() }
    }

    /** Pushes hidden login fields with their backend defaults
     * into requestParams so they are always sent as constant values.
     */
    fun addHiddenFieldDefaults() {
        val loginFields = AppManager.getInstance().location
            ?.authSettings?.login?.fields ?: return
        // Only absent keys are written, so countrycode and any value validateFields stored win
        // over a hidden default with the same parameter.
        loginFields.filter { it.hidden == true }.forEach { field ->
            if (!requestParams.containsKey(field.parameter)) {
                requestParams[field.parameter] = field.default
            }
        }
    }

    fun validateFields(termsAccepted: Boolean, loginData: LoginResult): Boolean {
        isLoading.value = true
        // Each attempt starts from empty params and an empty mobile number. A failure returns
        // early and leaves requestParams partly filled.
        requestParams.clear()
        mobileNumber = ""
        fields.value?.forEachIndexed { index, field ->
            // Skip the generic social-login edit row for social tabs; none of its
            // fields are user-entered.
            if (loginData is SocialLoginResult && index == 0) return@forEachIndexed
            if (field.mandatory) {
                // Checks stop at the first failure: the cant_empty string, formatted with the
                // field's label, goes to showError and false is returned.
                if (field.value.isNullOrEmpty()) {
                    val errorString =
                        applicationContext.getString(R.string.cant_empty, field.label)
                    showError(errorString)
                    return false
                }
            }
            if (!field.value.isNullOrEmpty()) {
                // Each validator entry pairs an error message with a regex that must match the
                // whole value (matches, not find). The first entry that fails supplies the shown
                // message, and blank optional fields skip validators.
                field.validator?.forEach { (error, regex) ->
                    val pattern = Pattern.compile(regex)
                    val matcher = pattern.matcher(field.value ?: "")
                    if (!matcher.matches()) {
                        showError(error)
                        return false
                    }
                }
            }
            if (field.parameter == "mobilenumber") {
                // The class excludes only letters and digits, so spaces, plus signs, brackets and
                // dashes are all removed. For example, "(020) 555-01" becomes "02055501", which is
                // stored both in mobileNumber and as this field's request parameter.
                val regex = Pattern.compile("([^a-zA-Z0-9]|\\s)+")
                val matcher = regex.matcher(field.value ?: "")
                mobileNumber = matcher.replaceAll("")
                requestParams[field.parameter] = field.value?.let { value ->
                    val internalRegex = Pattern.compile("([^a-zA-Z0-9]|\\s)+")
                    val internalMatcher = internalRegex.matcher(value)
                    internalMatcher.replaceAll("")
                } ?: ""
            } else {
                // Other fields are sent as entered, with a null value becoming an empty string.
                requestParams[field.parameter] = field.value ?: ""
            }
        }
        // Login checks and terms are tested only after every field passes, so field errors are
        // reported first.
        getValidationError(termsAccepted)?.let { error ->
            if (error.isNotEmpty()) {
                showError(error)
                return false
            }
        }

        return true
    }

    /**
     * Returns the first failing login check or terms message, without touching UI/LiveData.
     */
    fun getValidationError(termsAccepted: Boolean): String? {
        // Checks are tested in list order, and the first mandatory, unselected one decides. A null
        // or blank message falls back to the please_select_mandatory_field string.
        loginChecks.value?.forEach { loginCheck ->
            if (loginCheck.mandatory == true && !loginCheck.isSelected) {
                return loginCheck.message.takeIf { !it.isNullOrEmpty() }
                    ?: androidx.core.view.s.M(applicationContext.getString(R.string.please_select_mandatory_field))
            }
        }

        // Terms/privacy acceptance -- only required when no loginChecks are configured.
        val hasLoginChecks = !loginChecks.value.isNullOrEmpty()
        // When at least one check is configured, termsAccepted is ignored entirely.
        if (!hasLoginChecks && !termsAccepted) {
            return androidx.core.view.s.M(
                applicationContext.getString(R.string.accept_terms_and_conditions_and_privacy_policy)
            )
        }

        // Null means no error; callers treat an empty string the same way.
        return null
    }

    /**
     * Form submission function.
     *
     * @param termsAccepted whether the terms were accepted
     */
    fun onSubmit(termsAccepted: Boolean, updatedMarketing: Boolean) {
        // Nothing happens until setScreenState has been called. The LoginResult subtype chooses
        // the login path.
        when (val loginData = screenState.value ?: return) {
            is ManualLoginResult -> {
                val validate = validateFields(termsAccepted, loginData)
                validated.postValue(validate)
                if (validate) {
                    val countryCode = PreferenceStore.getCountryCode(applicationContext)
                    val baseCode = AppUtils.getDefaultMobileCode()
                    val mobileCode = countryCode?.mobileCode
                    // Uses the stored country's mobile code when it is non-empty, otherwise
                    // AppUtils' default mobile code. A missing stored country or an empty code
                    // both fall back to the default.
                    requestParams["countrycode"] =
                        mobileCode.takeIf { !it.isNullOrEmpty() } ?: baseCode
                    val fcmId1: String = "FCM=" + NotificationHelper.getRegistrationId(this.applicationContext)
                    val installId = fcmId1.ifEmpty { "unset" }
                    // Hidden defaults are added after countrycode, so a hidden field with
                    // parameter countrycode cannot replace it.
                    addHiddenFieldDefaults()
                    val loginRequest = AuthRequest(requestParams, installId, updatedMarketing)
                    loginRequest.action = "login"
                    isLoading.value = true
                    AppManager.getInstance().userService?.postLoginMobile(
                        ResponseDispatcher(this, loginRequest, 12),
                        loginRequest
                    )
                }
            }

            is SsoLoginResult -> {
                // SSO logins have no fields to check; only login checks and terms are validated. A
                // failure clears isLoading through showError.
                isLoading.value = true
                // Validate loginChecks and termsAccepted here.
                val validationError = getValidationError(termsAccepted)
                val validate = if (validationError.isNullOrEmpty()) {
                    true
                } else {
                    showError(validationError)
                    false
                }
                validated.postValue(validate)
                if (validate) {
                    isLoading.postValue(true)
                    val loginRequest = BaseRequest()
                    loginRequest.action = "login"
                    loginRequest.ssoAction = loginData.ssoLogin.action
                    // The SSO login from the screen state goes to the dispatcher, and its action
                    // becomes the request's ssoAction.
                    AppManager.getInstance().userService?.loginViaSSO(
                        ResponseDispatcher(
                            this,
                            loginData.ssoLogin,
                            13
                        ), loginRequest
                    )
                }
            }

            is SocialLoginResult -> {
                // Social logins validate the same fields as manual ones, minus index 0, but send
                // no backend request here. The activity observes what is set below and runs the
                // provider sign-in.
                val validate = validateFields(termsAccepted, loginData)
                validated.postValue(validate)
                if (validate) {
                    // The action match ignores case, so "apple" and "APPLE" both take the Apple
                    // path; every other action falls to Google.
                    if ("Apple".equals(loginData.socialLogin.action, ignoreCase = true)) {
                        val provider = OAuthProvider.newBuilder("apple.com", FirebaseAuth.getInstance())
                        provider.setScopes(mutableListOf("email", "name"))
                        // credential and signInOptions use setValue, so onSubmit must run on the
                        // main thread.
                        credential.value = provider.build()
                    } else {
                        // Google Sign-In
                        // Configure sign-in to request the user's ID, email address, and basic
                        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
                        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(applicationContext.getString(R.string.default_web_client_id))
                            .requestEmail()
                            .build()
                        Log.d(tag, "applicationContext.getString(R.string.default_web_client_id): ${applicationContext.getString(R.string.default_web_client_id)}")
                        signInOptions.value = gso
                    }
                }
            }
        }
    }

}
