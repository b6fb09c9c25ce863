/*
 * Splash screen that styles its layout by app flavor, loads a language map on a background
 * coroutine and then hands off to other screens. In onCreate, a VIEW intent goes straight to order
 * history; otherwise an Order History launcher shortcut is published. onStart asks Firebase
 * Dynamic Links to resolve the launch intent and passes the result to a SplashLaunchCallback.
 * openWebView and openNotification choose a Flutter host screen or a native screen by
 * remote-config flag and then close the splash. When location permission is granted, a background
 * location fetch is queued.
 */
package com.pririnex.daldazo.activities;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.DeferredActionRunnable;
import com.pririnex.daldazo.database.AppDatabaseHelper;
import com.pririnex.daldazo.databinding.LogoBindingBase;
import com.pririnex.daldazo.extension.LanguageMapLoader;
import com.pririnex.daldazo.flutter_communication.FlutterCommunicationFragment;
import com.pririnex.daldazo.flutter_communication.NotificationInteractionData;
import com.pririnex.daldazo.home.account.NotificationActivity;
import com.pririnex.daldazo.home.history.OrderHistoryActivity;
import com.pririnex.daldazo.services.FetchLocationService;
import com.pririnex.daldazo.services.RemoteConfigurationService;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.webutils.WebAppViewActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SplashScreenActivity extends BaseAppActivity {
    public static final int DEFAULT_FLAG = 0;
    public final String appFlavor = AppUtils.getAppFlavor();
    public LogoBindingBase binding;
    public boolean showOrderStatus;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is started.
     */
    public final ActivityResultLauncher permissionLauncher;
    public Uri deepLinkUri;
    public Intent pendingIntent;

    public SplashScreenActivity() {
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new androidx.activity.compose.a_2(this, 5));
        this.permissionLauncher = registerForActivityResult;
    }

    // Stores a notification only the first time its id is seen.
    public static void saveNotificationOnce(String notificationId, String title, String message, String imageUrl, String type, String date, String actionPath) {
        AppSession session = AppManager.holder;
        AppDatabaseHelper database = session.getInstance().dbHelper;
        // The key "NOTIFID" plus the id acts as a seen-marker. A stored "None" counts as unseen,
        // so the marker is set to "yes" and the notification is inserted. Any other stored value
        // skips both, so a repeated id is saved once. A null actionPath is stored as an empty
        // string.
        if ("None".equals(database.getNonImpAppValue("NOTIFID" + notificationId))) {
            AppDatabaseHelper database1 = session.getInstance().dbHelper;
            database1.putNonImpAppValue("NOTIFID" + notificationId, "yes");
            AppDatabaseHelper database2 = session.getInstance().dbHelper;
            database2.insertNotification(title, message, imageUrl, type, date, actionPath == null ? "" : actionPath);
        }
    }

    /**
     * With "web_view_flow" enabled in remote config, the URL and title go to the Flutter host as a
     * JSON-serialized NotificationInteractionData; otherwise a native web view opens with them.
     * Either way the splash then finishes, so Back does not return to it.
     */
    public final void openWebView(String url, String title) {
        Intent intent = null;
        if (RemoteConfigurationService.isScreenEnabled("web_view_flow")) {
            intent = new Intent(this, FlutterCommunicationFragment.class);
            // 872415232 is NEW_TASK, CLEAR_TOP and SINGLE_TOP combined, so an existing host on the
            // stack is brought to the top instead of being stacked again.
            intent.setFlags(872415232);
            intent.putExtra("notification_click_redirection", "web_view_flow");
            NotificationInteractionData notificationInteractionData = new NotificationInteractionData(title, "", url, "web_view_flow");
            Gson gson = new Gson();
            String dataJson = null;
            // If serialization throws, the extra is still added, with a null value.
            try {
                dataJson = gson.toJsonTree(notificationInteractionData, NotificationInteractionData.class).toString();
            } catch (Exception e) {
            }
            intent.putExtra("notification_click_data", dataJson);
        } else {
            Intent webIntent = new Intent(this, WebAppViewActivity.class);
            webIntent.putExtra("linkurl", url);
            webIntent.putExtra("title", title);
            // A fresh notification id is generated for each launch.
            webIntent.putExtra("notificationid", AppUtils.generateNotificationId());
            webIntent.putExtra("closewocheck", true);
            // 335544320 is NEW_TASK combined with CLEAR_TOP.
            webIntent.setFlags(335544320);
            intent = webIntent;
        }
        startActivity(intent);
        finish();
    }

    /**
     * Routes the same way as openWebView, but under the "notification" flag and carrying
     * actionPath instead of a URL. actionPath becomes its own extra only when it is non-null.
     */
    public final void openNotification(String title, String actionPath) {
        Intent intent = null;
        if (RemoteConfigurationService.isScreenEnabled("notification")) {
            intent = new Intent(this, FlutterCommunicationFragment.class);
            intent.setFlags(872415232);
            intent.putExtra("notification_click_redirection", "notification");
            NotificationInteractionData notificationInteractionData = new NotificationInteractionData(title, actionPath, "", "notification");
            Gson gson = new Gson();
            String dataJson = null;
            try {
                dataJson = gson.toJsonTree(notificationInteractionData, NotificationInteractionData.class).toString();
            } catch (Exception e) {
            }
            intent.putExtra("notification_click_data", dataJson);
            if (actionPath != null) {
                intent.putExtra("actionPath", actionPath);
            }
        } else {
            Intent notificationIntent = new Intent(this, NotificationActivity.class);
            notificationIntent.putExtra("title", title);
            notificationIntent.putExtra("notificationid", AppUtils.generateNotificationId());
            notificationIntent.putExtra("closewocheck", true);
            if (actionPath != null) {
                notificationIntent.putExtra("actionPath", actionPath);
            }
            notificationIntent.setFlags(335544320);
            intent = notificationIntent;
        }
        startActivity(intent);
        finish();
    }

    /**
     * Back closes the splash without any further handling.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * Inflates the layout and adjusts it per flavor, starts the language load, then either jumps
     * to order history or registers the shortcut.
     */
    @Override

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_splashscreen);
        this.binding = (LogoBindingBase) contentBinding;
        setTitle("");
        // These system UI flags are applied only on API 30 and lower.
        if (Build.VERSION.SDK_INT <= 30) {
            ViewDataBinding rootBinding = this.binding;
            rootBinding.getRoot().setSystemUiVisibility(4871);
        }
        this.showOrderStatus = false;
        Intent intent = getIntent();
        // showOrderStatus stays false when there is no intent or no "showorderstatus" extra.
        if (intent != null) {
            this.showOrderStatus = intent.getBooleanExtra("showorderstatus", false);
        }
        String flavor = this.appFlavor;
        // daldazo, foodforme and jumpr hide logoImage. daldazo also uses the splashscreen
        // background and hides newLogoImage, and jumpr uses a black background. timetoeat
        // stretches newLogoImage and hides logoImage. Other flavors keep the layout as inflated.
        if ("daldazo".equals(flavor) || "foodforme".equals(flavor) || "jumpr".equals(flavor)) {
            this.binding.logoImage.setVisibility(View.GONE);
            if ("daldazo".equals(flavor)) {
                this.binding.rootLayout.setBackgroundResource(R.drawable.splashscreen);
                this.binding.newLogoImage.setVisibility(View.GONE);
            } else if ("jumpr".equals(flavor)) {
                this.binding.rootLayout.setBackgroundResource(R.color.black);
            }
        }
        if ("timetoeat".equals(flavor)) {
            this.binding.newLogoImage.setScaleType(ImageView.ScaleType.FIT_XY);
            this.binding.logoImage.setVisibility(View.GONE);
        }
        SplashScreenActivity splashScreenActivity = this;
        Application application = getApplication();
        try {
            // The language map loads in a coroutine on the IO dispatcher, off the main thread; the
            // try covers only starting the coroutine, not the load itself.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                new LanguageMapLoader(application).load();
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            e.getMessage();
        }
        io.opencensus.trace.propagation.c_2.e(new WeakReference<>(this));

        // A VIEW intent opens order history directly and finishes the splash, skipping the
        // shortcut setup.
        if ("android.intent.action.VIEW".equals(intent != null ? intent.getAction() : null)) {
            startActivity(new Intent(splashScreenActivity, OrderHistoryActivity.class));
            finish();
        } else {
            // getSystemService can return null, hence the check before use.
            ShortcutManager shortcutManager = (ShortcutManager) getSystemService(ShortcutManager.class);
            ShortcutInfo.Builder shortLabel = new ShortcutInfo.Builder(splashScreenActivity, "order_shortcut_id").setShortLabel("Order History");
            ShortcutInfo.Builder longLabel = shortLabel.setLongLabel("Order History");
            ShortcutInfo.Builder icon = longLabel.setIcon(Icon.createWithResource(this, R.drawable.ic_orders));
            Intent shortcutIntent = new Intent(splashScreenActivity, FlutterCommunicationFragment.class);
            shortcutIntent.putExtra("short_cut_redirection", "order_history");
            shortcutIntent.setAction("order_history");
            shortcutIntent.setFlags(872415232);
            ShortcutInfo build = icon.setIntent(shortcutIntent).build();
            if (shortcutManager != null) {
                // setDynamicShortcuts replaces all of the app's dynamic shortcuts with this single
                // entry, which opens the Flutter host with "short_cut_redirection" set to
                // "order_history".
                shortcutManager.setDynamicShortcuts(CollectionsKt.listOf(build));
            }
        }
    }

    /**
     * Ignores the request code and the results and re-checks both location permissions directly,
     * where 0 means granted. Only when fine and coarse are both granted is FetchLocationService
     * queued; a failure to enqueue is printed and the splash continues.
     */
    @Override

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            try {
                Intent intent = new Intent(this, FetchLocationService.class);
                intent.setAction("com.pririnex.daldazo.action.FetchLocationService");
                FetchLocationService.enqueueWork(this, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resolves any dynamic link in the launch intent on every start. Because the listeners are
     * tied to this activity, they are removed once it stops.
     */
    @Override

    public final void onStart() {
        super.onStart();
        Class<FirebaseDynamicLinks> linksClass = FirebaseDynamicLinks.class;
        FirebaseDynamicLinks links;
        synchronized (linksClass) {
            FirebaseDynamicLinks app = FirebaseDynamicLinks.getInstance();
            synchronized (linksClass) {
                links = app;
            }
        }
        Task task = links.getDynamicLink(getIntent());
        SplashLaunchCallback callback = new SplashLaunchCallback(this, 0);
        task.addOnSuccessListener(this, new androidx.camera.lifecycle.d_2(5, callback)).addOnFailureListener(this, new com.google.firebase.crashlytics.internal.model.serialization.a_2(8));
    }

    public final void scheduleNavigation() {
        // Runs DeferredActionRunnable in mode 1 on the main thread after 2000 ms. The Handler is
        // not kept, so the post cannot be cancelled from here.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(this, 1), 2000L);
    }
}
