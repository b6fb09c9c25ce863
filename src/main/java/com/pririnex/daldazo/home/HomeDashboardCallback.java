/*
 * Reacts to values delivered to a HomeDashboardActivity, running one of several reactions chosen
 * by the action code fixed at construction. Codes 0 and 1 show an incomplete-flow snackbar and
 * clear the shared flow. Code 2 shows feedback, 3 opens a web page, and 5 shows a one-time
 * session-logout alert. Code 4 stores the server's update configuration on the activity and asks
 * Play for update info, which comes back through a new instance with code 7 and lands in the
 * default branch. Code 6 reads the activity's stored configuration and the persisted record to
 * decide whether the update prompt appears.
 */
package com.pririnex.daldazo.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.dialog.AdsWebViewActivity;
import com.pririnex.daldazo.dialog.AutomatedLogoutDialog;
import com.pririnex.daldazo.dialog.FeedbackDialogFragment;
import com.pririnex.daldazo.home.foodcourt.AppUpdateFragment;
import com.pririnex.daldazo.models.AppUpdate;
import com.pririnex.daldazo.models.foodcourt.Alert;
import com.pririnex.daldazo.models.foodcourt.Extras;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeDashboardCallback implements Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0–6, such as the 7 used in case 4, runs the
     * default branch.
     */
    public final int action;
    public final HomeDashboardActivity activity;

    public HomeDashboardCallback(HomeDashboardActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                int i = HomeDashboardActivity.$r8$clinit;
                HomeDashboardActivity homeDashboardActivity = this.activity;
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                Map map = AppUtils.valueMap;
                ViewDataBinding binding = homeDashboardActivity.binding;
                // The activity's binding must be set before this runs, or a Kotlin
                // uninitialized-property exception is thrown.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View view = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                String string = homeDashboardActivity.getString(R.string.incomplete_flow);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showSnackbar(view, string, 0, 0, null, null, null, null, null, 504);
                // The shared flow is cleared after the message, so later readers of AppManager see
                // no flow.
                AppManager.holder.getInstance().flow = null;
                return Unit.INSTANCE;
            // Behaves exactly like case 0.
            case 1:
                int i2 = HomeDashboardActivity.$r8$clinit;
                HomeDashboardActivity homeDashboardActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(homeDashboardActivity2, "this$0");
                Map map2 = AppUtils.valueMap;
                ViewDataBinding binding2 = homeDashboardActivity2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                View view2 = binding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                String string2 = homeDashboardActivity2.getString(R.string.incomplete_flow);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppUtils.showSnackbar(view2, string2, 0, 0, null, null, null, null, null, 504);
                AppManager.holder.getInstance().flow = null;
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) obj;
                int i3 = HomeDashboardActivity.$r8$clinit;
                HomeDashboardActivity homeDashboardActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(homeDashboardActivity3, "this$0");
                // The dialog appears only for true while the activity is resumed, and a null
                // Boolean would throw on unboxing. Posting false resets the trigger so a
                // re-delivered LiveData value does not reopen the dialog.
                if (bool.booleanValue() && homeDashboardActivity3.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    homeDashboardActivity3.getFoodCourtViewModel().showFeedbackDialog.postValue(Boolean.FALSE);
                    FeedbackDialogFragment feedbackDialogFragment = new FeedbackDialogFragment();
                    feedbackDialogFragment.show(homeDashboardActivity3.getSupportFragmentManager(), "FeedbackDialogFragment");
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                int i4 = HomeDashboardActivity.$r8$clinit;
                HomeDashboardActivity homeDashboardActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(homeDashboardActivity4, "this$0");
                // A null or empty URL is ignored. Otherwise the URL travels to the web view under
                // the extra key "weburl".
                if (str != null && str.length() != 0) {
                    Intent intent = new Intent(homeDashboardActivity4, (Class<?>) AdsWebViewActivity.class);
                    intent.putExtra("weburl", str);
                    homeDashboardActivity4.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 4:
                HomeDashboardActivity homeDashboardActivity5 = this.activity;
                AppUpdate appUpdate = (AppUpdate) obj;
                int i5 = HomeDashboardActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(homeDashboardActivity5, "this$0");
                // A null update throws here, before anything is stored.
                Intrinsics.checkNotNull(appUpdate);
                // Case 6 later reads this as the current update configuration.
                homeDashboardActivity5.appUpdate = appUpdate;
                // Comparing against TRUE makes a null flag count as no update.
                if (Intrinsics.areEqual(appUpdate.isUpdateAvailable(), Boolean.TRUE)) {
                    StringBuilder sb = new StringBuilder("Current version is: ");
                    String str2;
                    try {
                        str2 = homeDashboardActivity5.getPackageManager().getPackageInfo(homeDashboardActivity5.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        // Failing to find the app's own package surfaces as an unchecked rethrow
                        // of the original exception.
                        throw sneakyThrow(e);
                    }
                    sb.append(str2);
                    System.out.print((Object) sb.toString());
                    AppUpdateManager updateManager = AppUpdateManagerFactory.create(homeDashboardActivity5);
                    Intrinsics.checkNotNullExpressionValue(updateManager, "create(...)");
                    Task task = updateManager.getAppUpdateInfo();
                    Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
                    // Only success is handled. The info goes to a code-7 instance, which publishes
                    // it to the view-model, and a failed query leaves no prompt.
                    HomeDashboardCallback homeDashboardCallback = new HomeDashboardCallback(homeDashboardActivity5, 7);
                    task.addOnSuccessListener(new androidx.camera.lifecycle.d_2(8, homeDashboardCallback));
                }
                return Unit.INSTANCE;
            case 5:
                Alert alert = (Alert) obj;
                int i6 = HomeDashboardActivity.$r8$clinit;
                HomeDashboardActivity homeDashboardActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(homeDashboardActivity6, "this$0");
                // A null alert does nothing.
                if (alert != null) {
                    PreferenceStore.INSTANCE.getClass();
                    // The flag uses a preferences file and key of the same name. Once it is true,
                    // this path never shows the dialog again.
                    if (!homeDashboardActivity6.getSharedPreferences("AUTO_SESSION_LOGOUT_ALERT_DISPLAY", 0).getBoolean("AUTO_SESSION_LOGOUT_ALERT_DISPLAY", false)) {
                        AutomatedLogoutDialog automatedLogoutDialog = new AutomatedLogoutDialog(alert);
                        automatedLogoutDialog.show(homeDashboardActivity6.getSupportFragmentManager(), "SessionLogoutDialog");
                        SharedPreferences.Editor edit = homeDashboardActivity6.getSharedPreferences("AUTO_SESSION_LOGOUT_ALERT_DISPLAY", 0).edit();
                        edit.putBoolean("AUTO_SESSION_LOGOUT_ALERT_DISPLAY", true);
                        // apply writes to disk asynchronously, but the in-memory value changes at
                        // once, so a repeat call in the same process already sees true.
                        edit.apply();
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(homeDashboardActivity6);
                        Bundle bundle = new Bundle();
                        AppSession appSession = AppManager.holder;
                        LocationDTO locationDTO = appSession.getInstance().location;
                        String locationid = locationDTO != null ? locationDTO.getLocationid() : null;
                        if (locationid == null) {
                            locationid = "";
                        }
                        FoodCourtList foodCourtList = appSession.getInstance().foodCourtList;
                        Extras extras = foodCourtList != null ? foodCourtList.getExtras() : null;
                        // The value joins the location id and the user food court with "~". For
                        // example, location "L7" with no extras gives "L7~null" because string
                        // concatenation renders null as "null", and a missing location gives an
                        // empty first part.
                        bundle.putString("cookies", locationid + "~" + (extras != null ? extras.getUserFoodCourt() : null));
                        firebaseAnalytics.logEvent("SessionLogoutDialog", bundle);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                int i7 = HomeDashboardActivity.$r8$clinit;
                HomeDashboardActivity homeDashboardActivity7 = this.activity;
                Intrinsics.checkNotNullParameter(homeDashboardActivity7, "this$0");
                AppUpdateFragment appUpdateFragment = new AppUpdateFragment();
                PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                preferenceStore.getClass();
                // Reads the previously persisted AppUpdate JSON. A missing, empty or unparseable
                // value yields null, meaning no prompt has been recorded.
                SharedPreferences sharedPreferences = homeDashboardActivity7.getSharedPreferences("appUpdate", 0);
                try {
                    String string3 = sharedPreferences.getString("appUpdate", null);
                    if (string3 == null || string3.length() == 0) {
                        appUpdate = null;
                    } else {
                        appUpdate = (AppUpdate) new Gson().fromJson(string3, AppUpdate.class);
                    }
                } catch (Exception unused) {
                    appUpdate = null;
                }
                // 2 is Play Core's UpdateAvailability.UPDATE_AVAILABLE, and any other availability
                // ends here with no prompt.
                if (updateInfo.updateAvailability() != 2) {
                    return Unit.INSTANCE;
                }
                // A finishing activity gets no prompt and no timestamp update.
                if (!homeDashboardActivity7.isFinishing()) {
                    // With no stored record the prompt shows regardless of interval, and
                    // is_mandatory is set only when the configuration gives one.
                    if (appUpdate == null) {
                        Bundle bundle2 = new Bundle();
                        AppUpdate appUpdate2 = homeDashboardActivity7.appUpdate;
                        if (appUpdate2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                            throw null;
                        }
                        Boolean isMandatory = appUpdate2.isMandatory();
                        if (isMandatory != null) {
                            bundle2.putBoolean("is_mandatory", isMandatory.booleanValue());
                        }
                        AppUpdate appUpdate3 = homeDashboardActivity7.appUpdate;
                        if (appUpdate3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                            throw null;
                        }
                        bundle2.putString("update_message", appUpdate3.getMessage());
                        appUpdateFragment.setArguments(bundle2);
                        // show is skipped once state is saved, avoiding a commit after
                        // onSaveInstanceState. The timestamp below is still stamped and persisted,
                        // so the interval restarts even when nothing appeared.
                        if (!homeDashboardActivity7.getSupportFragmentManager().isStateSaved()) {
                            appUpdateFragment.show(homeDashboardActivity7.getSupportFragmentManager(), "app_update");
                        }
                        AppUpdate appUpdate4 = homeDashboardActivity7.appUpdate;
                        if (appUpdate4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                            throw null;
                        }
                        // The current configuration, not the stored record, is stamped and
                        // persisted, and it replaces the stored record.
                        appUpdate4.setLastShownAt(System.currentTimeMillis());
                        AppUpdate appUpdate5 = homeDashboardActivity7.appUpdate;
                        if (appUpdate5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                            throw null;
                        }
                        preferenceStore.getClass();
                        PreferenceStore.setAppUpdate(homeDashboardActivity7, appUpdate5);
                    } else {
                        AppUpdate appUpdate6 = homeDashboardActivity7.appUpdate;
                        if (appUpdate6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                            throw null;
                        }
                        // A mandatory update is shown on every call, ignoring lastShownAt.
                        if (Intrinsics.areEqual(appUpdate6.isMandatory(), Boolean.TRUE)) {
                            Bundle bundle3 = new Bundle();
                            AppUpdate appUpdate7 = homeDashboardActivity7.appUpdate;
                            if (appUpdate7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                                throw null;
                            }
                            Boolean isMandatory2 = appUpdate7.isMandatory();
                            Intrinsics.checkNotNull(isMandatory2);
                            bundle3.putBoolean("is_mandatory", isMandatory2.booleanValue());
                            AppUpdate appUpdate8 = homeDashboardActivity7.appUpdate;
                            if (appUpdate8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                                throw null;
                            }
                            bundle3.putString("update_message", appUpdate8.getMessage());
                            appUpdateFragment.setArguments(bundle3);
                            if (!homeDashboardActivity7.getSupportFragmentManager().isStateSaved()) {
                                appUpdateFragment.show(homeDashboardActivity7.getSupportFragmentManager(), "app_update");
                            }
                            AppUpdate appUpdate9 = homeDashboardActivity7.appUpdate;
                            if (appUpdate9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                                throw null;
                            }
                            appUpdate9.setLastShownAt(System.currentTimeMillis());
                            AppUpdate appUpdate10 = homeDashboardActivity7.appUpdate;
                            if (appUpdate10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                                throw null;
                            }
                            preferenceStore.getClass();
                            PreferenceStore.setAppUpdate(homeDashboardActivity7, appUpdate10);
                        } else {
                            // Whole hours since the prompt was last shown
                            float lastShownAt = (System.currentTimeMillis() - appUpdate.getLastShownAt()) / 1000 / 3600;
                            AppUpdate appUpdate11 = homeDashboardActivity7.appUpdate;
                            if (appUpdate11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                                throw null;
                            }
                            // A null interval throws at the next check. Example: a record shown 30
                            // hours ago gives 108,000,000 ms, which becomes 30 hours, so an
                            // interval of 24 shows the prompt; 23.9 hours truncates to 23 and is
                            // skipped.
                            Integer timeInterval = appUpdate11.getTimeInterval();
                            Intrinsics.checkNotNull(timeInterval);
                            if (lastShownAt >= timeInterval.intValue()) {
                                Bundle bundle4 = new Bundle();
                                AppUpdate appUpdate12 = homeDashboardActivity7.appUpdate;
                                if (appUpdate12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                                    throw null;
                                }
                                // This optional path sets only the message, with no is_mandatory
                                // argument.
                                bundle4.putString("update_message", appUpdate12.getMessage());
                                appUpdateFragment.setArguments(bundle4);
                                if (!homeDashboardActivity7.getSupportFragmentManager().isStateSaved()) {
                                    appUpdateFragment.show(homeDashboardActivity7.getSupportFragmentManager(), "app_update");
                                }
                                AppUpdate appUpdate13 = homeDashboardActivity7.appUpdate;
                                if (appUpdate13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                                    throw null;
                                }
                                appUpdate13.setLastShownAt(System.currentTimeMillis());
                                AppUpdate appUpdate14 = homeDashboardActivity7.appUpdate;
                                if (appUpdate14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mUpdate");
                                    throw null;
                                }
                                preferenceStore.getClass();
                                PreferenceStore.setAppUpdate(homeDashboardActivity7, appUpdate14);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reached with code 7 from case 4. setValue needs the main thread, where Play task
                // success listeners added without an executor run.
                AppUpdateInfo info = (AppUpdateInfo) obj;
                int i8 = HomeDashboardActivity.$r8$clinit;
                HomeDashboardActivity homeDashboardActivity8 = this.activity;
                Intrinsics.checkNotNullParameter(homeDashboardActivity8, "this$0");
                homeDashboardActivity8.getFoodCourtViewModel().appUpdateInfo.setValue(info);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
