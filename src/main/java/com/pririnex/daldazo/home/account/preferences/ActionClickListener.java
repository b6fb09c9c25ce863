/*
 * Turns a click on one of the preferences screen's buttons into an action, chosen by the fixed
 * index given at construction. Index 0 gathers the parents-access switch and every dynamic
 * preference into an update request and posts it. Indexes 1, 4, 5 and any other value ask the user
 * service for a document page after storing a formatted title on the activity. Index 2 shares the
 * parents access URL, 3 opens it in a web view, and 6 opens the app's system settings page. All
 * state it reads or writes lives on the activity: binding, preferencesDto, feedbackTitle and the
 * launchers.
 */
package com.pririnex.daldazo.home.account.preferences;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.x;
import androidx.core.view.TitleFormatter;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.SwitchButtonListBinding;
import com.pririnex.daldazo.models.account.DynamicPreferencesModel;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.models.account.PrefaranceDTO;
import com.pririnex.daldazo.models.account.UpdatePreferenceRequest;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is made per button with the shared activity and that button's index; the instance
 * keeps nothing else, so the same object can serve repeated clicks.
 */
public final class ActionClickListener implements View.OnClickListener {

    // Handles the clicks in the preferences management activity; the action value picks the button.
    public final int action;
    public final ManagePreferencesActivity activity;

    public ActionClickListener(ManagePreferencesActivity managePreferencesActivity, int action) {
        this.action = action;
        this.activity = managePreferencesActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ManagePreferencesActivity managePreferencesActivity = this.activity;
        switch (action) {
            case 0: {
                int STATUS_SUCCESS = ManagePreferencesActivity.STATUS_SUCCESS;
                SwitchButtonListBinding binding = managePreferencesActivity.binding;
                // throwUninitializedPropertyAccessException always throws, naming "mBinding", so
                // clicking before the binding is set fails loudly; the following throw only ends
                // the branch for Java's flow rules.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The progress indicator is made visible before any request is built or sent.
                binding.loadingProgress.setVisibility(View.VISIBLE);
                UpdatePreferenceRequest updateRequest = new UpdatePreferenceRequest(false, null, 3, null);
                // Action and parents access are set after construction, so the request carries the
                // switch state at the moment of the click.
                updateRequest.setAction("update");
                SwitchButtonListBinding binding2 = managePreferencesActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                updateRequest.setParentsaccess(binding2.enableSwitch.isChecked());
                // Keys are preference parameters and values their booleans, with a null value sent
                // as true; for [{notification_enabled, null}, {news, false}] the map is
                // {notification_enabled=true, news=false}, and a repeated parameter keeps its last
                // value.
                HashMap preferenceMap = new HashMap();
                PrefaranceDTO prefaranceDTO = managePreferencesActivity.preferencesDto;
                ArrayList dynamicPrefs = prefaranceDTO != null ? prefaranceDTO.getDynamicPreferences() : null;
                // If preferencesDto or its list is null, checkNotNull throws a
                // NullPointerException and no request is sent.
                Intrinsics.checkNotNull(dynamicPrefs);
                Iterator iterator = dynamicPrefs.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    DynamicPreferencesModel prefModel = (DynamicPreferencesModel) next;
                    String param = prefModel.getParameter();
                    // Every preference must have a parameter, since a null key throws here.
                    Intrinsics.checkNotNull(param);
                    Boolean value = prefModel.getValue();
                    preferenceMap.put(param, value != null ? value : true);
                }
                // The request's list always holds exactly one map, which carries every parameter.
                updateRequest.setDynamicPreferences(new ArrayList());
                updateRequest.getDynamicPreferences().add(preferenceMap);
                // Without a user service the click ends here and nothing is sent.
                UserService userService = AppManager.holder.getInstance().userService;
                if (userService != null) {
                    // The activity is registered with the service before the request object is
                    // built and sent.
                    userService.trackRequest(managePreferencesActivity);
                    // The request body is the whole UpdatePreferenceRequest serialized to JSON by
                    // Gson, sent to the "v2/app/user/preference" path under the
                    // "USERPREFERENCEUPDATE" tag with dispatcher code 26.
                    new x(
                            new ResponseDispatcher(userService, managePreferencesActivity, 26),
                            managePreferencesActivity,
                            "USERPREFERENCEUPDATE",
                            userService.errorListener)
                        .c(1, "v2/app/user/preference", new Gson().toJson(updateRequest));
                    return;
                }
                return;
            }
            case 1: {
                int STATUS_SUCCESS2 = ManagePreferencesActivity.STATUS_SUCCESS;
                GenericAppControllerDTO controllerDTO = new GenericAppControllerDTO();
                controllerDTO.setAction("termsandconditions");
                String title = managePreferencesActivity.getString(R.string.terms_and_conditions);
                // The title is stored on the activity before the request is posted; the same
                // pattern is repeated for privacy policy, privacy request and legal notice.
                managePreferencesActivity.feedbackTitle = TitleFormatter.format(title);
                UserService userService = AppManager.holder.getInstance().userService;
                if (userService != null) {
                    userService.postGenericAppController(managePreferencesActivity, controllerDTO);
                    return;
                }
                return;
            }
            case 2: {
                int STATUS_SUCCESS3 = ManagePreferencesActivity.STATUS_SUCCESS;
                PrefaranceDTO prefaranceDTO = managePreferencesActivity.preferencesDto;
                // Sharing requires preferencesDto to be loaded, otherwise checkNotNull throws; a
                // null URL is concatenated as the text "null".
                Intrinsics.checkNotNull(prefaranceDTO);
                AppUtils.shareText(managePreferencesActivity, "Parents Access URL " + prefaranceDTO.getParentsaccessurl());
                return;
            }
            case 3: {
                int STATUS_SUCCESS4 = ManagePreferencesActivity.STATUS_SUCCESS;
                PrefaranceDTO prefaranceDTO = managePreferencesActivity.preferencesDto;
                Intrinsics.checkNotNull(prefaranceDTO);
                // Opens the parents access URL in the app's web view under the fixed English
                // title, again requiring preferencesDto to be loaded.
                AppUtils.openWebView(
                    managePreferencesActivity,
                    prefaranceDTO.getParentsaccessurl(),
                    "Parents Access URL",
                    false,
                    false,
                    null,
                    null,
                    240);
                return;
            }
            case 4: {
                int STATUS_SUCCESS5 = ManagePreferencesActivity.STATUS_SUCCESS;
                GenericAppControllerDTO controllerDTO = new GenericAppControllerDTO();
                controllerDTO.setAction("privacypolicy");
                String title = managePreferencesActivity.getString(R.string.privacy_policy);
                managePreferencesActivity.feedbackTitle = TitleFormatter.format(title);
                UserService userService = AppManager.holder.getInstance().userService;
                if (userService != null) {
                    userService.postGenericAppController(managePreferencesActivity, controllerDTO);
                    return;
                }
                return;
            }
            case 5: {
                int STATUS_SUCCESS6 = ManagePreferencesActivity.STATUS_SUCCESS;
                GenericAppControllerDTO controllerDTO = new GenericAppControllerDTO();
                controllerDTO.setAction("privacyrequest");
                String title = managePreferencesActivity.getString(R.string.privacy_request);
                managePreferencesActivity.feedbackTitle = TitleFormatter.format(title);
                UserService userService = AppManager.holder.getInstance().userService;
                if (userService != null) {
                    userService.postGenericAppController(managePreferencesActivity, controllerDTO);
                    return;
                }
                return;
            }
            case 6: {
                int STATUS_SUCCESS7 = ManagePreferencesActivity.STATUS_SUCCESS;
                // The package Uri makes the settings intent open this app's own details page, and
                // the result comes back through notificationSettingsLauncher.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", managePreferencesActivity.getPackageName(), null);
                intent.setData(uri);
                managePreferencesActivity.notificationSettingsLauncher.launch(intent, null);
                return;
            }
            // The default branch handles index 7 and any value not listed above, so an unexpected
            // index always requests the legal notice.
            default: {
                int STATUS_SUCCESS8 = ManagePreferencesActivity.STATUS_SUCCESS;
                GenericAppControllerDTO controllerDTO = new GenericAppControllerDTO();
                controllerDTO.setAction("legalnotice");
                String title = managePreferencesActivity.getString(R.string.legal_notice);
                managePreferencesActivity.feedbackTitle = TitleFormatter.format(title);
                UserService userService = AppManager.holder.getInstance().userService;
                if (userService != null) {
                    userService.postGenericAppController(managePreferencesActivity, controllerDTO);
                    return;
                }
                return;
            }
        }
    }
}
