package com.pririnex.daldazo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.pririnex.daldazo.database.AppDatabaseHelper;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.login.ChooseCountryActivity;
import com.pririnex.daldazo.login.ChooseLocationActivity;
import com.pririnex.daldazo.login.LoginOrSignUpActivity;
import com.pririnex.daldazo.utils.AppManager;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The splash screen's two callbacks.
// kind 0: the dynamic link lookup finished (with the link data or null): keep the deep link, open a tapped push
//         notification, or pick the first screen and go there once the notification permission is settled.
// kind 1: the extras of the home screen intent: the order-status flag and the deep link.
public final class SplashLaunchCallback implements Function1<Object, Unit> {
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private final SplashScreenActivity activity;
    private final int kind;

    public SplashLaunchCallback(SplashScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object obj) {
        if (kind == 1) {
            Intent intent = (Intent) obj;
            intent.putExtra("showorderstatus", activity.showOrderStatus);
            if (activity.deepLinkUri != null) {
                intent.setData(activity.deepLinkUri);
            }
        } else {
            onLinkResolved(obj instanceof PendingDynamicLinkData ? (PendingDynamicLinkData) obj : null);
        }
        return Unit.INSTANCE;
    }

    private void onLinkResolved(PendingDynamicLinkData linkData) {
        Intent launchIntent = activity.getIntent();
        Uri link = linkData != null ? linkData.getLink() : null;
        if (link == null && launchIntent != null) {
            link = launchIntent.getData();
        }
        activity.deepLinkUri = link;
        if (openTappedNotification(launchIntent)) {
            return;
        }
        activity.pendingIntent = new Intent(activity, firstScreen());
        boolean asked = activity.getSharedPreferences("appNotification", 0).getInt("notification_permission_given", -1) != -1;
        if (Build.VERSION.SDK_INT >= 33 && !asked
                && ContextCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) != 0) {
            activity.permissionLauncher.launch(POST_NOTIFICATIONS);
        } else {
            activity.scheduleNavigation();
        }
    }

    // Country, then location, then sign-in, then home.
    private Class<?> firstScreen() {
        AppManager manager = AppManager.instance;
        if (PreferenceStore.getCountryCode(activity) == null) {
            return ChooseCountryActivity.class;
        }
        if (manager.location == null) {
            return ChooseLocationActivity.class;
        }
        AppDatabaseHelper db = manager.dbHelper;
        if ((db != null && "loggedin".equals(db.getState())) || manager.isQrGuestLoggedIn) {
            return HomeDashboardActivity.class;
        }
        return LoginOrSignUpActivity.class;
    }

    // A push notification tapped while the app was in the background arrives here with its data as extras
    // (the keys FCMMessagingService reads). For a signed-in user it is stored like a received one and opened.
    private boolean openTappedNotification(Intent launchIntent) {
        Bundle extras = launchIntent != null ? launchIntent.getExtras() : null;
        if (extras == null) {
            return false;
        }
        String pushType = extras.getString("pushtype");
        if (!"ads".equals(pushType) && !"action".equals(pushType)) {
            return false;
        }
        AppDatabaseHelper db = AppManager.instance.dbHelper;
        if (db == null || !"loggedin".equals(db.getState())) {
            return false;
        }
        String adTitle = extras.getString("adtitle", "");
        String linkUrl = extras.getString("adlinkurl", "");
        String actionPath = extras.getString("action_path");
        String notificationId = extras.getString("notifuid");
        if (notificationId == null || notificationId.length() == 0) {
            notificationId = String.valueOf(new Random().nextInt(900) + 100);
        }
        SplashScreenActivity.saveNotificationOnce(notificationId, extras.getString("pushtitlemsg", ""),
                extras.getString("pushsubtitlemsg", ""), adTitle, linkUrl, extras.getString("imageurl", ""),
                "ads".equals(pushType) ? "" : actionPath);
        if ("ads".equals(pushType)) {
            if (linkUrl.length() == 0) {
                return false;
            }
            activity.openWebView(linkUrl, adTitle);
        } else {
            activity.openNotification(adTitle, actionPath);
        }
        return true;
    }
}
