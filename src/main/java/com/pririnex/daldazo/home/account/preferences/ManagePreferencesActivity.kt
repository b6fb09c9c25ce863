/*
 * Shows the signed-in user's switch preferences in a list, saves them to the server, and keeps the
 * notification switch in line with the system's notification permission. onCreate wires the
 * buttons and shows a loading state; server replies come back through responseHandler, which keys
 * on the endpoint string to fill the list, confirm a save or open the terms page. preferencesDto
 * is the shared state: responseHandler replaces it, updatePreferenceList reads it, and
 * updateNotificationSetting edits one entry in place. Each settings and permission launcher calls
 * updateNotificationSetting on return, so the notification switch always shows the real permission
 * state rather than the user's tap.
 */
package com.pririnex.daldazo.home.account.preferences

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.x
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.activities.BaseAppActivity
import com.google.gson.Gson
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.databinding.ListMyPreferanceViewBinding
import com.pririnex.daldazo.databinding.SwitchButtonListBinding
import com.pririnex.daldazo.models.account.GenericAppControllerDTO
import com.pririnex.daldazo.models.account.DynamicPreferencesModel
import com.pririnex.daldazo.models.account.UpdatePreferenceRequest
import com.pririnex.daldazo.models.account.PrefaranceDTO
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.MyApplication
import com.pririnex.daldazo.utils.app_info.AppInfoListener
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Ref

@Suppress("DEPRECATION")
class ManagePreferencesActivity : BaseAppActivity(), ResponseListener, AppInfoListener {
    /**
     * Set in onCreate before any other method uses it; every method here reads views through it.
     */
    lateinit var binding: SwitchButtonListBinding
    /**
     * Null until the first successful preference-list or preference-update reply; until then
     * saving and the notification refresh do nothing.
     */
    @JvmField var preferencesDto: PrefaranceDTO? = null
    private var preferencesAdapter: PreferenceAdapter? = null
    /**
     * Holds the row binding from the last isNotificationEnable call so its switch can be turned
     * off.
     */
    private var notificationBinding: ListMyPreferanceViewBinding? = null
    /**
     * Filled by feedBackCheck and read as the page title when the reply with the feedback endpoint
     * arrives.
     */
    @JvmField var feedbackTitle: String = ""
    /**
     * Every launcher is created as a field initializer because AndroidX requires registration
     * before the activity reaches STARTED; registering later throws.
     */
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code is ignored; the permission is re-read instead, since the user may
            // change it in settings and just press back.
            updateNotificationSetting()
        }
    @JvmField val appSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            updateNotificationSetting()
        }
    @JvmField val notificationSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            updateNotificationSetting()
        }
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            updateNotificationSetting()
        }
    /**
     * Another name for permissionLauncher, not a second registration, so both names share one
     * callback.
     */
    @JvmField
    val notificationPermissionLauncher = permissionLauncher

    // a guest signs in first; the preferences are then asked for again
    @JvmField
    val loginLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled sign-in leaves the screen as it is and does not request the list again.
            if (it.resultCode == RESULT_OK) {
                AppManager.instance.userService?.requestPreferences(this, true)
            }
        }

    // Saves the switches (action "update" on user/preference)
    fun updatePreferenceList() {
        // Without loaded preferences there is nothing to send, so the method returns before
        // showing the progress bar.
        val dynamicPreferences = preferencesDto?.dynamicPreferences ?: return
        val preferenceMap = HashMap<String, Boolean>()
        // Entries with no parameter are skipped and a null value is sent as true; if a parameter
        // repeats, the later entry wins. Example: [(a,false),(b,null)] gives {a=false, b=true}.
        dynamicPreferences.forEach { preference ->
            preference.parameter?.let { preferenceMap[it] = preference.value ?: true }
        }
        val request = UpdatePreferenceRequest()
        request.action = "update"
        // The whole map goes in as one element of the request list, not one element per switch.
        request.dynamicPreferences.add(preferenceMap)
        // The progress bar is shown only after both early returns, so it never stays visible when
        // nothing is sent.
        val userService = AppManager.instance.userService ?: return
        binding.loadingProgress.visibility = View.VISIBLE
        userService.trackRequest(this)
        // The tag string here is the same endPoint string responseHandler matches to store the
        // returned preferences and show the success snackbar.
        x(ResponseDispatcher(userService, this, 26), this, "USERPREFERENCEUPDATE", userService.errorListener)
            .c(1, "v2/app/user/preference", Gson().toJson(request))
    }

    // The terms and conditions page, from the server
    fun feedBackCheck() {
        val request = GenericAppControllerDTO()
        request.action = "termsandconditions"
        feedbackTitle = s.M(getString(R.string.terms_and_conditions))
        // responseHandler hides this progress bar whatever status comes back.
        binding.loadingProgress.visibility = View.VISIBLE
        AppManager.instance.userService?.postGenericAppController(this, request)
    }

    override fun restartApp() {
        (applicationContext as MyApplication).setupDebugFlags()
        // Reuses the intent that started this screen, so extras carry over; finishing first keeps
        // two copies off the back stack.
        val intent = intent
        finish()
        startActivity(intent)
    }

    /**
     * Before API 33 there is no runtime notification permission, so the check passes; from API 33
     * it depends on POST_NOTIFICATIONS being granted.
     */
    fun hasNotificationPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        val viewTextChanger = ViewTextChanger()
        viewTextChanger.changeTexts(binding.root)
        var versionClickCount = 0
        binding.titleText.text = s.M(getString(R.string.version)) + " 1.79"
        val versionClickListener = PreferencesClickListener(this, Ref.IntRef(), 0)
        binding.titleText.setOnClickListener { view: View? ->
            versionClickCount++
            versionClickListener.onClick(view)
        }
        val lastUpdate = AppUtils.getLastUpdateTime(this, false)
        // With no recorded update time the info line is hidden rather than showing only the label.
        if (lastUpdate.isNullOrBlank()) {
            binding.infoText.visibility = View.GONE
        } else {
            binding.infoText.text =
                s.M(getString(R.string.last_updated_translation_on)) + AppUtils.formatDate(lastUpdate)
        }
        // Content stays hidden until responseHandler runs, which shows it for any status code.
        binding.loadingProgress.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        val instance = AppManager.instance
        instance.userService?.savePreferences(
            this,
            PrefaranceDTO(false, "", ArrayList<DynamicPreferencesModel>())
        )
        binding.actionButton.setOnClickListener { view: View? ->
            val intent = Intent(applicationContext, ActionListActivity::class.java)
            startActivity(intent)
        }
        binding.noteText.setOnClickListener { view: View? ->
            val intent = Intent(applicationContext, CompassActivity::class.java)
            startActivity(intent)
        }
        binding.saveButton.setOnClickListener { view: View? ->
            updatePreferenceList()
        }
        binding.retryButton.setOnClickListener { view: View? ->
            binding.loaderLayout.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
            instance.userService?.requestPreferences(this, true)
        }
        binding.headerText.setOnClickListener { view: View? -> feedBackCheck() }
        // The footer link is made visible only in these two cases; otherwise it keeps the
        // visibility the layout gives it.
        if (PreferenceStore.getBaseCountryCode(this) == "US" ||
            AppUtils.getAppFlavor() == "bonappetit"
        ) {
            binding.footerText.visibility = View.VISIBLE
        }
        binding.footerText.setOnClickListener { view: View? ->
            val intent = Intent(applicationContext, WebviewActivity::class.java)
            intent.putExtra("url", AppUtils.getPrivacyPolicyUrl(this))
            startActivity(intent)
        }
        // The red notice is shown only while notifications are not permitted; its "Settings" link
        // opens this app's notification settings page.
        if (hasNotificationPermission()) {
            binding.emptyText.visibility = View.GONE
        } else {
            binding.emptyText.visibility = View.VISIBLE
        }
        AppUtils.setClickableLinks(
            binding.emptyText,
            arrayOf(
                Pair("Settings", View.OnClickListener {
                    val NOTIFICATION_SETTINGS =
                        "android.settings.APP_NOTIFICATION_SETTINGS"

                    val intent = Intent(NOTIFICATION_SETTINGS)
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)

                    // Launched for a result so that returning from system settings refreshes the
                    // switch and the notice.
                    settingsLauncher.launch(intent)
                })
            ),
            null,
            6
        )
        binding.emptyText.setTextColor(resources.getColor(R.color.app_red))
        binding.subtitleText.visibility = View.GONE
        // The subtitle link is shown only when storedValue is "DE"; otherwise it stays hidden from
        // the line above.
        if (instance.storedValue == "DE") {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.setOnClickListener { view: View? ->
                AppUtils.setServiceCool(applicationContext)
            }
        }
        setupBackActionBar()
        title = s.M(getString(R.string.action_preferences))
        // Any other emitted value, or a manager reporting notifications off, is ignored here.
        instance.observableState.observe(this) { state: Any? ->
            if ((state is NotificationManagerCompat) && state.areNotificationsEnabled()) {
                updateNotificationSetting()
            }
        }
    }

    fun updateNotificationSetting() {
        // indexOfFirst gives -1 when no entry has this parameter; takeIf turns that into null, so
        // the method then only updates the notice. Example: [theme, notification_enabled] gives
        // index 1.
        val index = preferencesDto?.dynamicPreferences?.indexOfFirst { it.parameter == "notification_enabled" }
            ?.takeIf { it >= 0 }
        index?.let { updateIndex ->
            preferencesDto?.dynamicPreferences!![updateIndex].value = hasNotificationPermission()
            // The adapter is told about the one changed row, so only that position redraws.
            preferencesAdapter?.let { ad ->
                ad.updatePreference(updateIndex, preferencesDto?.dynamicPreferences!![updateIndex])
            }
        }
        if (hasNotificationPermission()) {
            binding.emptyText.visibility = View.GONE
        } else {
            binding.emptyText.visibility = View.VISIBLE
        }
    }

    /**
     * Passed to the adapter as its switch callback. Turning on requests the permission only on API
     * 33 and above; below that nothing is launched, because no runtime permission exists.
     */
    fun isNotificationEnable(isChecked: Boolean, binding: ListMyPreferanceViewBinding) {
        notificationBinding = binding
        if (isChecked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            Toast.makeText(applicationContext, R.string.notification_disable_alert_message, Toast.LENGTH_SHORT).show()
            // Turning the switch off only shows a message and sets the switch to off; it does not
            // change the system setting.
            notificationBinding?.switchView?.isChecked = false
        }
    }

    override fun responseHandler(
        endPoint: String?,
        statusCode: Int,
        message: String?,
        response: Response?
    ) {
        // Loading ends and content shows for every status, including errors and unknown codes.
        binding.loadingProgress.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE

        // 0 is success and matches STATUS_SUCCESS; 1 and 2 show the server message in a dialog;
        // any other code only ends the loading state.
        when (statusCode) {
            0 -> when (endPoint) {
                "FEEDBACKEENDPOINTCHECK" -> {
                    try {
                        // The reply data must be a JSON string with a "url" field; if parsing
                        // fails the error is logged and no page opens.
                        val JO = JSONObject(response!!.data as String)
                        AppUtils.openWebView(
                            this,
                            JO.getString("url"), feedbackTitle, false
                        )
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                }

                "USERPREFERENCELIST" -> {
                    preferencesDto = response!!.data as PrefaranceDTO?
                    try {
                        // A new adapter is built on each list reply, with the current dynamic
                        // preferences and isNotificationEnable as its switch callback.
                        preferencesAdapter = PreferenceAdapter(
                            preferencesDto?.dynamicPreferences,
                            PreferencesHost(this),
                            this::isNotificationEnable
                        )
                        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(this)
                        binding.itemsRecyclerView.adapter = preferencesAdapter
                        preferencesAdapter?.notifyDataSetChanged()
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                "USERPREFERENCEUPDATE" -> {
                    // The saved preferences returned by the server replace the local copy.
                    preferencesDto = response!!.data as PrefaranceDTO?
                    Snackbar.make(
                        binding.root,
                        s.M(getString(R.string.your_preferences_are_updated_successfully)),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            1, 2 -> AppUtils.showAlertDialog(this, "", message)
        }
    }

    companion object {
        /**
         * Has the same value as the success branch in responseHandler.
         */
        const val STATUS_SUCCESS = 0
    }
}
