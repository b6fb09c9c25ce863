/*
 * Runs the app interactively from a terminal: main runs the single test, session, under a
 * Robolectric runner that installs content providers, with shadows for process names, the update
 * manager and snackbars. session starts the backend, points the app at it, registers a camera, an
 * update manager and a UPI app, opens the launcher screen, then reads one command per line from
 * standard input. After most commands settle runs the looper while follow keeps a private back
 * stack of started and finished screens and fetches WebView pages and downloads; show then prints
 * the top screen.
 */
package com.pririnex.daldazo.host;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.SourceData;
import com.pririnex.daldazo.fcm.FCMMessagingService;
import com.pririnex.daldazo.theme.TriStateCheckbox;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import backend.BackendServer;

/**
 * The host's part of running the app from a terminal. Robolectric is the phone: it starts MyApplication and the
 * launcher activity from the manifest, then every activity the app starts; this class shows the screen and turns
 * the commands a person types into taps, text, back presses, scanned codes and push messages. No app logic here.
 */
@RunWith(Terminal.Runner.class)
@Config(shadows = {Terminal.ProcessNames.class, Terminal.PlayStore.class, Terminal.Snackbars.class})
public class Terminal {

    // Runs the session test in this JVM; each failure's trace is printed, and the exit code is 0
    // only when it passed.
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Terminal.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric's runner, creating the manifest's content providers before MyApplication.onCreate, as Android does. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws InitializationError {
            super(test);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            // The test environment is reached by reflection, and the flag is set before
            // super.beforeTest runs so that it applies to the setup done there.
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /**
     * Android's package manager names the app's process after its package where the manifest names none; Robolectric
     * leaves the name out on SDK 28 and later, and WorkManager then takes itself for another process and runs no work.
     */
    @Implements(className = "android.content.pm.PackageParser", isInAndroidSdk = false)
    public static class ProcessNames {
        @Implementation
        protected static String buildProcessName(String pkg, String defProc, CharSequence procSeq, int flags, String[] separateProcesses, String[] outError) {
            // Only a missing or empty process name is answered here: the default process if there
            // is one, else the package name; every named process goes to the real implementation.
            if (procSeq == null || procSeq.length() == 0) return defProc != null ? defProc : pkg;
            // The reflector with @Direct calls PackageParser's own method and not this shadow, so
            // there is no recursion.
            return reflector(Parser.class).buildProcessName(pkg, defProc, procSeq, flags, separateProcesses, outError);
        }

        @ForType(className = "android.content.pm.PackageParser")
        interface Parser {
            @Static
            @Direct
            String buildProcessName(String pkg, String defProc, CharSequence procSeq, int flags, String[] separateProcesses, String[] outError);
        }
    }

    /**
     * The Play Store, asked by the app for a newer version (AppUpdateManagerFactory): this host has none, so Play Core's
     * own fake manager answers for it, with what the person says the store offers (store <version code>, store none).
     */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayStore {
        /**
         * Set by session before the launcher starts and changed by the store command; create
         * returns whatever it holds, so a call before session sets it gets null.
         */
        public static FakeAppUpdateManager manager;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return manager;
        }
    }

    /** A snackbar the app shows: its text is kept for the screen to print, as Robolectric keeps a shown toast's. */
    @Implements(Snackbar.class)
    public static class Snackbars {
        /**
         * Shared by all snackbars: a later show overwrites an earlier one's text if show has not
         * printed it yet.
         */
        static CharSequence latest;

        @RealObject
        private Snackbar snackbar;

        @Implementation
        protected void show() {
            // The text is read before the real show runs and kept until the screen is next
            // printed.
            latest = ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText();
            // Calls Snackbar's real show through the reflector, so the snackbar still appears
            // after its text is taken.
            reflector(Shown.class, snackbar).show();
        }

        @ForType(Snackbar.class)
        interface Shown {
            @Direct
            void show();
        }
    }

    /** An activity on the back stack, with the request it was started for (requestCode -1: none). */
    private static final class Entry {
        /**
         * The controller drives the activity's lifecycle; intent and requestCode are what
         * receiveResult needs when this screen finishes.
         */
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /** A start of a screen outside the app (the scanner, Google's sign-in), waiting for the person's answer. */
    private static final class Outside {
        /**
         * The activity that receives the answer and the intent it started, handed back together
         * with receiveResult.
         */
        final Activity caller;
        final Intent intent;

        Outside(Activity caller, Intent intent) {
            this.caller = caller;
            this.intent = intent;
        }
    }

    // The back stack with the top at the head: push, peek and iteration all start at the most
    // recent screen.
    private final Deque<Entry> stack = new ArrayDeque<>();
    // The entry last resumed; follow compares it with the head to know when a lower screen must be
    // restarted and resumed.
    private Entry resumed;
    // Set by started and cleared by the answering command before it answers, so each outside
    // screen is answered at most once.
    private Outside pendingScan;
    private Outside pendingGoogle;
    /** An activity waiting for the person's answer to its permission request (`allow` or `deny`). */
    private Activity pendingPermissionCaller;
    // Set in session and read by download and navigate, which fetch only from its host and port.
    private BackendServer server;

    @Test
    public void session() throws Exception {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // Written with commit, so the preference is stored before the launcher screen starts.
        app.getSharedPreferences("beta_test", Context.MODE_PRIVATE).edit().putString("Base URL ", server.baseUrl()).commit();
        System.out.println("backend: " + server.baseUrl());
        // the phone's back camera, which the scanner's camera view opens (what it reads is typed: scan <text>)
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A back-facing camera at index 0, so the scanner's camera view finds one to open.
        ShadowCamera.addCameraInfo(0, back);
        // the store offers no newer version unless the person says so
        PlayStore.manager = new FakeAppUpdateManager(app);
        // the phone's UPI app (Google Pay, the package the Google Pay UPI option names), which takes upi: payment links
        ComponentName upi = new ComponentName(UPI_APP, UPI_APP + ".Pay");
        // Registered with a VIEW filter for the upi scheme, so resolveActivity in started finds
        // this app for payment links.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(upi);
        IntentFilter payLinks = new IntentFilter(Intent.ACTION_VIEW);
        payLinks.addCategory(Intent.CATEGORY_DEFAULT);
        payLinks.addDataScheme("upi");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(upi, payLinks);
        // Request code -1 means no result is wanted; settle(3) gives the launcher three seconds to
        // start its next screens before the first print.
        open(launcher(), -1);
        settle(3);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Splits into the command and the rest, e.g. "type email a b" gives the command "type"
            // and the rest "email a b".
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    // quit stops the backend and ends the test; the end of the input also stops
                    // it, after the loop.
                    case "quit": server.stop(); return;
                    case "show": show(); continue;
                    case "wait": settle(Double.parseDouble(rest)); break;
                    case "tap": tap(rest); break;
                    case "type": type(rest); break;
                    case "rate": rate(rest); break;
                    case "back": back(); break;
                    case "scan": scan(rest); break;
                    case "account": answerGoogle(rest); break;
                    case "store": offerUpdate(rest); break;
                    case "allow": answerPermission(true); break;
                    case "deny": answerPermission(false); break;
                    case "push": push(rest); break;
                    case "notification": tapNotification(rest); break;
                    case "launch": relaunch(); break;
                    case "open": openLink(rest); break;
                    // Blank lines, show and unknown commands continue without settling; every
                    // other command breaks out of the switch to settle for a second and print the
                    // screen.
                    case "": continue;
                    default: System.out.println("commands: show, tap <what>, type <what> <text>, rate <what> <stars>, back, wait <s>, scan <text>, account <email> [name], store <version code>|none, allow, deny, push <json>, notification <title>, launch, open <link>, quit"); continue;
                }
                settle(1);
                show();
            } catch (Exception e) {
                // A failing command prints its exception and the loop reads the next line, so one
                // bad command does not end the session.
                System.out.println("! " + e);
            }
        }
        server.stop();
    }

    // --- activities -------------------------------------------------------------------------------------------

    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent of the manifest's launcher activity, used at start and on relaunch.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        // The class is loaded by name, so the intent must be explicit; started and openLink set
        // the class from the resolved activity first.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // the task flags of the start, as Android applies them within the app's one task
        int flags = intent.getFlags();
        // CLEAR_TASK counts only together with NEW_TASK: every screen on the stack is then
        // finished, and follow removes them later.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            for (Entry entry : stack) entry.controller.get().finish();
        } else if ((flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0) {
            Entry same = null;
            // Searched from the top down; with SINGLE_TOP alone the loop stops after the top
            // entry, so only the top screen can be reused, while CLEAR_TOP looks through the whole
            // stack.
            for (Entry entry : stack) {
                if (entry.controller.get().getClass() == type && !entry.controller.get().isFinishing()) {
                    same = entry;
                    break;
                }
                if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) break;
            }
            if (same != null) {
                // Screens above the match are finished; they stay on the stack until follow
                // removes them.
                for (Entry entry : stack) {
                    if (entry == same) break;
                    entry.controller.get().finish();
                }
                // SINGLE_TOP hands the intent to the kept screen and starts nothing; CLEAR_TOP
                // alone finishes the match too, and a new instance is pushed below.
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    same.controller.newIntent(intent);
                    return;
                }
                same.controller.get().finish();
            }
        }
        Entry below = stack.peek();
        // The screen below is paused before the new one is set up and stopped after it, unless it
        // is finishing, in which case follow stops and destroys it.
        if (below != null) below.controller.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.push(new Entry(controller, intent, requestCode));
        resumed = stack.peek();
        if (below != null && !below.controller.get().isFinishing()) below.controller.stop();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Lets the main looper and background work run for about this many seconds, following the app's navigation. */
    private void settle(double seconds) throws Exception {
        // Runs at least once, even for zero seconds; each round advances the main looper by 100
        // ms, follows navigation and sleeps 20 ms of real time for background threads, so wait 1
        // gives at most about 50 rounds.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void follow() throws Exception {
        // Robolectric keeps each start in two lists: the one with request codes is read, the other emptied
        // a screen opened here may ask in its own start (a permission): the top is the caller of what follows it
        Activity caller;
        ShadowActivity.IntentForResult started;
        // Each start for a result by the top screen is handled before the next is read; when it
        // opens a screen, that screen becomes the top and its own starts are read next.
        while ((caller = top()) != null && (started = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            started(caller, started.intent, started.requestCode);
        }
        Intent plain;
        // Starts without a request code are drained on every call and opened only when the stack
        // is empty, as for the first screen; with any screen present the loop only empties the
        // list.
        while ((plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (caller == null) started(null, plain, -1);
        }
        // A copy, top first, since finished entries are removed from the stack during the walk.
        List<Entry> entries = new ArrayList<>(stack);
        for (int i = 0; i < entries.size(); i++) {
            Entry done = entries.get(i);
            if (!done.controller.get().isFinishing()) continue;
            stack.remove(done);
            // Only the resumed screen is paused before stop and destroy; a screen already stopped
            // goes straight to stop.
            if (done == resumed) done.controller.pause();
            done.controller.stop().destroy();
            // The result goes to the entry just below in the copy, and only when the screen was
            // started for one; e.g. with entries [payment, wallet] and payment finishing, the
            // wallet receives payment's result code and data for the intent that started it.
            if (i + 1 < entries.size() && done.requestCode >= 0) {
                ShadowActivity finished = shadowOf(done.controller.get());
                shadowOf(entries.get(i + 1).controller.get()).receiveResult(done.intent, finished.getResultCode(), finished.getResultIntent());
            }
        }
        // When the head has changed, the new top is restarted and resumed; a screen pushed by open
        // is already counted as resumed, so this runs only after removals.
        if (stack.peek() != null && stack.peek() != resumed) {
            resumed = stack.peek();
            resumed.controller.restart().resume();
        }
        // Pages and downloads are handled after navigation, so they see the final top screen.
        loadPages();
        download();
    }

    /** A screen the app starts: its own are opened; the system's and other apps' are answered by the person. */
    private void started(Activity caller, Intent intent, int requestCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so implicit intents find the app's own screen or a
        // registered app; null when nothing takes the intent.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        // The permission request is checked first, by its action; the caller is kept for allow or
        // deny, and the requested names come from the shadow's last request.
        if (PERMISSIONS.equals(intent.getAction())) {
            pendingPermissionCaller = caller;
            System.out.println("(the app asks for " + String.join(", ", shadowOf(caller).getLastRequestedPermission().requestedPermissions) + ": type allow or deny)");
        } else if (target != null && app.getPackageName().equals(target.activityInfo.packageName)) {
            // A copy naming the resolved class, so open can load it; the request code is kept for
            // the result.
            open(new Intent(intent).setClassName(target.activityInfo.packageName, target.activityInfo.name), requestCode);
        } else if (isScanner(intent)) {
            pendingScan = new Outside(caller, intent);
            System.out.println("(the app is scanning: type scan <text>)");
        } else if (intent.getComponent() != null && intent.getComponent().getClassName().startsWith(GOOGLE_SIGN_IN)) {
            pendingGoogle = new Outside(caller, intent);
            System.out.println("(Google's sign-in screen, outside the app: type account <email> [name] to choose the account)");
        } else if (target != null && UPI_APP.equals(target.activityInfo.packageName)) {
            // the UPI app takes the payment link; the person does not pay, and it goes back to the app as Google Pay does
            System.out.println("(Google Pay, outside the app, takes " + intent.getDataString() + ": the payment is not made)");
            // Answered at once with RESULT_CANCELED and no data, so the app sees the payment as
            // not made.
            shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
        } else if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null
                && ("file".equals(intent.getData().getScheme()) || "content".equals(intent.getData().getScheme()))) {
            // A file view is only named on the screen; no viewer opens and the app gets no result.
            System.out.println("(outside the app: the phone's viewer for " + intent.getType() + " opens " + intent.getData().getLastPathSegment() + ")");
        } else {
            System.out.println("(outside the app: " + intent + ")");
        }
    }

    /** The package of the phone's UPI app, a plain stand-in that answers every payment link as not paid. */
    private static final String UPI_APP = "com.google.android.apps.nbu.paisa.user";

    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /** Google's sign-in screen (Play services' SignInHubActivity), which this host does not have. */
    private static final String GOOGLE_SIGN_IN = "com.google.android.gms.auth.api.signin.";

    /** The person's answer to the permission request on the screen, as the system's dialog gives it. */
    private void answerPermission(boolean allow) {
        // Fails when no request is pending, e.g. after it was already answered.
        if (pendingPermissionCaller == null) throw new IllegalStateException("no permission request on the screen");
        ShadowActivity.PermissionsRequest request = shadowOf(pendingPermissionCaller).getLastRequestedPermission();
        // Zeros mean granted for every permission; on deny each becomes -1, the denied value.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            // On allow the permissions are granted to the application as well, so later permission
            // checks agree with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, -1);
        }
        Activity caller = pendingPermissionCaller;
        // Cleared before the callback, so a request the app makes from within it becomes the new
        // pending one.
        pendingPermissionCaller = null;
        caller.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static boolean isScanner(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : "";
        // A scanner is the ZXing SCAN action or any class in the journeyapps barcodescanner
        // package.
        return "com.google.zxing.client.android.SCAN".equals(intent.getAction()) || name.startsWith("com.journeyapps.barcodescanner.");
    }

    /** The account the person picks on Google's sign-in screen, answered as that screen answers: with its ID token. */
    private void answerGoogle(String args) throws Exception {
        if (pendingGoogle == null) throw new IllegalStateException("Google's sign-in screen is not open");
        String[] words = args.trim().split("\\s+", 2);
        String email = words[0];
        // Without a name the part of the email before @ is used; an email without @ makes
        // substring throw, and the session prints the exception.
        String name = words.length > 1 ? words[1] : email.substring(0, email.indexOf('@'));
        String given = name.split(" ")[0];
        // For "first second third" the given name is "first" and the family name "second third"; a
        // one-word name has an empty family name.
        String family = name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "";
        // A non-negative hash of the lowercased email, so the same address in any letter case
        // always gets the same subject id.
        String id = String.valueOf(email.toLowerCase().hashCode() & 0x7fffffff);
        // The expiry, one hour from now, in seconds.
        long expires = System.currentTimeMillis() / 1000 + 3600;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts.google.com");
        claims.addProperty("sub", id);
        claims.addProperty("email", email);
        claims.addProperty("email_verified", true);
        claims.addProperty("name", name);
        claims.addProperty("given_name", given);
        claims.addProperty("family_name", family);
        claims.addProperty("exp", expires);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        // Header, claims and an empty signature, each base64url without padding and joined by
        // dots, as an unsigned JWT with alg none is laid out.
        String idToken = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        account.addProperty("tokenId", idToken);
        account.addProperty("email", email);
        account.addProperty("displayName", name);
        account.addProperty("givenName", given);
        account.addProperty("familyName", family);
        account.addProperty("expirationTime", String.valueOf(expires));
        account.addProperty("obfuscatedIdentifier", id);
        account.add("grantedScopes", new com.google.gson.JsonArray());
        // Cleared before answering; the account JSON becomes a GoogleSignInAccount through zab and
        // is returned in the googleSignInAccount extra with RESULT_OK.
        Outside google = pendingGoogle;
        pendingGoogle = null;
        shadowOf(google.caller).receiveResult(google.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString())));
    }

    /** What the Play Store offers from now on: a newer version (its version code) or none. */
    private void offerUpdate(String what) {
        // "none" clears the offer; anything else must parse as an integer version code, or the
        // command fails with NumberFormatException.
        if (what.trim().equals("none")) {
            PlayStore.manager.setUpdateNotAvailable();
        } else {
            PlayStore.manager.setUpdateAvailable(Integer.parseInt(what.trim()));
        }
        System.out.println("(the Play Store offers " + (what.trim().equals("none") ? "no update" : "version " + what.trim()) + ")");
    }

    /** The person closes the app and opens it again from the launcher: its stored data stays. */
    private void relaunch() throws Exception {
        // Top first, every screen is finished, paused if it is the resumed one, then stopped and
        // destroyed.
        while (!stack.isEmpty()) {
            Entry entry = stack.pop();
            if (!entry.controller.get().isFinishing()) entry.controller.get().finish();
            if (entry == resumed) entry.controller.pause();
            entry.controller.stop().destroy();
        }
        resumed = null;
        // With the stack empty and nothing resumed, the launcher opens as on the first start.
        open(launcher(), -1);
    }

    /** A link opened from outside the app (another app, a browser): the screen whose filter takes it opens. */
    private void openLink(String link) throws Exception {
        // BROWSABLE as a browser's link carries, plus NEW_TASK; only a screen of the app's own
        // package is accepted.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        if (target == null || !app.getPackageName().equals(target.activityInfo.packageName)) {
            throw new IllegalArgumentException("no screen of the app opens " + link);
        }
        // NEW_TASK without CLEAR_TASK leaves the stack as it is in open, so the linked screen
        // opens over the current one.
        open(intent.setClassName(target.activityInfo.packageName, target.activityInfo.name), -1);
    }

    // --- commands ---------------------------------------------------------------------------------------------

    private void tap(String args) throws Exception {
        // Order: a link span in a text, then a name several views share, then a resolved view,
        // then a web page's link or button; the first that matches wins.
        if (tapLink(args.trim())) return;
        if (several(args.trim())) return;
        View view = resolve(args);
        if (view != null) {
            click(view);
            return;
        }
        if (tapPage(args.trim())) return;
        throw new IllegalArgumentException("nothing called " + args);
    }

    /** A bare name that several shown views of the topmost window with it share: each is printed for the person to pick. */
    private boolean several(String name) {
        List<View> named = matches(views(), name);
        // Offers a choice only when the first match is printed and at least two matches lie in its
        // window; otherwise resolve picks the first.
        if (named.size() < 2 || !printed(named.get(0))) return false;
        View window = named.get(0).getRootView();
        // views lists the topmost window first, so the count covers the leading matches, those in
        // the top window.
        int count = 0;
        while (count < named.size() && named.get(count).getRootView() == window) count++;
        if (count < 2) return false;
        System.out.println("(" + count + " views are called " + name + ": tap one of them)");
        // e.g. two add buttons in rows 0 and 1 of a list named items print "tap add 0   (in items
        // 0)" and "tap add 1   (in items 1)".
        for (int i = 0; i < count; i++) System.out.println("   tap " + name + " " + i + where(named.get(i)));
        return true;
    }

    /** Where a view stands: the rows of lists it is in, and its text. */
    private static String where(View view) {
        StringBuilder where = new StringBuilder();
        // Walks up to the root, inserting each list in front so the outermost comes first, e.g. "
        // orders 2 items 0".
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            if (parent instanceof RecyclerView) {
                where.insert(0, " " + (idName(parent) == null ? "list" : idName(parent)) + " " + ((RecyclerView) parent).getChildAdapterPosition(child));
            } else if (parent instanceof AdapterView) {
                where.insert(0, " " + (idName(parent) == null ? "list" : idName(parent)) + " " + ((AdapterView<?>) parent).getPositionForView(child));
            }
        }
        String text = view instanceof TextView && !(view instanceof EditText) ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Output such as "   (in orders 2, "Pay")"; empty when the view is in no list and has no
        // text.
        return where.length() == 0 && text.isEmpty() ? "" : "   (" + (where.length() > 0 ? "in" + where : "") + (where.length() > 0 && !text.isEmpty() ? "," : "") + text + ")";
    }

    private static void click(View view) {
        // Walks up from the view to the first clickable ancestor, stopping below the window's root
        // view.
        for (View target = view; target.getParent() instanceof View; target = (View) target.getParent()) {
            if (target.isClickable()) {
                // a disabled view takes the touch and does nothing, as on a phone
                if (target.isEnabled()) target.performClick();
                return;
            }
            // A row of an AdapterView is not clicked itself; the list's item click is performed
            // with the row's position and id.
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // Reached when the walk finds neither a clickable view nor an AdapterView row; the view's
        // own click is tried.
        view.performClick();
    }

    /** A link inside a text (a ClickableSpan), tapped by its words. */
    private boolean tapLink(String words) {
        // The topmost window's views first; the first span whose words match, ignoring case and
        // outer spaces, is clicked.
        for (View view : views()) {
            if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) continue;
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (words.equalsIgnoreCase(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim())) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        return false;
    }

    /** `type <what> <text>`: the longest start of the words that names a field, the rest is the text. */
    private void type(String args) {
        List<String> words = Arrays.asList(args.trim().split("\\s+"));
        // Tries the longest field name first, always leaving at least one word for the text when
        // there are two or more; e.g. "card number 4111" tries "card number", then "card". A
        // single word names the field and the text is empty.
        for (int end = Math.max(1, words.size() - 1); end >= 1; end--) {
            View view = resolve(String.join(" ", words.subList(0, end)));
            if (view instanceof ViewGroup) {
                // a row or box with a field in it (the debug window's rows have fields without ids): its first field
                List<View> inside = new ArrayList<>();
                collect(view, inside);
                // The first EditText inside the group in view order, or the group itself when it
                // has none.
                view = inside.stream().filter(each -> each instanceof EditText).findFirst().orElse(view);
            }
            if (view instanceof EditText) {
                // Focus is moved first, so focus-dependent behaviour sees the field as focused
                // when its text changes.
                view.requestFocus();
                ((EditText) view).setText(String.join(" ", words.subList(end, words.size())));
                return;
            }
        }
        // When no screen field matches, the first word is taken as a web form's field name or
        // label.
        if (typeOnPage(words.get(0), String.join(" ", words.subList(1, words.size())))) return;
        throw new IllegalArgumentException("no field " + words.get(0));
    }

    /** Stars given on a rating bar, as a touch on that star gives them. */
    private void rate(String args) {
        String[] parts = args.trim().split("\\s+");
        // The last word is the stars; words before it name the bar, otherwise the first rating bar
        // on the screen is used.
        float stars = Float.parseFloat(parts[parts.length - 1]);
        View view = parts.length > 1 ? resolve(String.join(" ", Arrays.copyOf(parts, parts.length - 1))) : null;
        if (view == null) {
            for (View each : views()) if (view == null && each instanceof RatingBar) view = each;
        }
        if (!(view instanceof RatingBar)) throw new IllegalArgumentException("no rating bar " + args);
        RatingBar bar = (RatingBar) view;
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // e.g. 5 stars and max 10: 3.5 stars is progress 7, and with a width of 500, no padding
        // and min 0, x = 500 * 6.5 / 10 = 325.
        int progress = Math.round(stars * bar.getMax() / bar.getNumStars());
        // half a step short of the star's edge: the bar rounds a touch to the nearest step (a RatingBar adds 0.6 of one)
        float x = bar.getPaddingLeft() + width * (progress - 0.5f - bar.getMin()) / (bar.getMax() - bar.getMin());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same x, 50 ms apart, on the bar's vertical middle, so the bar
        // sets the rating from the touch.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /** The back key: to the topmost window of the top screen (a dialog or pop-up), else to the screen itself. */
    private void back() {
        List<View> roots = roots();
        // More than one root means a dialog or pop-up is over the screen, and the key goes to the
        // topmost of them.
        if (roots.size() > 1) {
            View window = roots.get(roots.size() - 1);
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (top() != null) {
            top().onBackPressed();
        }
    }

    /** A scanned code: to the scanner activity the app started, or to the camera view on the screen. */
    private void scan(String text) throws Exception {
        if (pendingScan != null) {
            // The extras a ZXing scan answers with: the text, and QR_CODE as its format.
            Intent result = new Intent().putExtra("SCAN_RESULT", text).putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
            Outside scanner = pendingScan;
            pendingScan = null;
            shadowOf(scanner.caller).receiveResult(scanner.intent, Activity.RESULT_OK, result);
            return;
        }
        for (View view : views()) {
            if (view instanceof BarcodeView) {
                // The private callback field is read by reflection; a view with no callback set is
                // not decoding, so the search goes on.
                Field field = BarcodeView.class.getDeclaredField("callback");
                field.setAccessible(true);
                BarcodeCallback callback = (BarcodeCallback) field.get(view);
                if (callback != null) {
                    // with the camera's frame it was read from (a blank NV21 preview frame), which the app may save
                    SourceData frame = new SourceData(new byte[64 * 64 * 3 / 2], 64, 64, ImageFormat.NV21, 0);
                    frame.setCropRect(new Rect(0, 0, 64, 64));
                    callback.barcodeResult(new BarcodeResult(new com.google.zxing.Result(text, null, null, com.google.zxing.BarcodeFormat.QR_CODE), frame));
                    return;
                }
            }
        }
        throw new IllegalStateException("nothing on the screen is scanning");
    }

    /** A push message, delivered to the app's messaging service as Firebase would deliver it. */
    private void push(String json) {
        Bundle data = new Bundle();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, com.google.gson.JsonElement> entry : object.entrySet()) {
            // Every value becomes a string: primitives by their value, objects and arrays as JSON
            // text, e.g. {"n":1,"d":{"a":2}} gives n = "1" and d = "{"a":2}".
            data.putString(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
        }
        // A new service instance is set up for each message.
        Robolectric.setupService(FCMMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // All active notifications are printed, not only the one this message made.
        for (StatusBarNotification notification : shadowOf(manager).getActiveNotifications()) {
            System.out.println("notification: " + notification.getNotification().extras.getCharSequence("android.title")
                    + " / " + notification.getNotification().extras.getCharSequence("android.text"));
        }
    }

    /** The person taps a shown notification by its title: its content intent is sent, as the notification shade sends it. */
    private void tapNotification(String title) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification shown : shadowOf(manager).getActiveNotifications()) {
            Notification notification = shown.getNotification();
            // The title is compared ignoring case and outer spaces; only the first match is
            // tapped.
            if (!title.trim().equalsIgnoreCase(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) continue;
            // An activity start made by the sent intent is picked up by follow on the next settle.
            if (notification.contentIntent != null) notification.contentIntent.send();
            // Only auto-cancel notifications are removed after the tap.
            if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                manager.cancel(shown.getTag(), shown.getId());
                System.out.println("(the notification " + title.trim() + " is gone)");
            }
            return;
        }
        throw new IllegalArgumentException("no notification " + title);
    }

    // The next download id to look at: requests are read by id from 0 upward, and each is handled
    // once.
    private long downloads;

    /** The phone's download manager: each request the app enqueued is fetched with its headers into its destination, then announced. */
    private void download() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        DownloadManager.Request request;
        while ((request = manager.getRequest(downloads)) != null) {
            ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
            long id = downloads++;
            URL address = new URL(shadow.getUri().toString());
            File file = new File(shadow.getDestination().getPath());
            // Marked failed before fetching, so it stays failed unless the copy finishes.
            shadow.setStatus(DownloadManager.STATUS_FAILED);
            // Only the backend's host and port are fetched; a request to any other address is
            // printed and left failed.
            if (!address.getHost().equals(new URL(server.baseUrl()).getHost()) || address.getPort() != new URL(server.baseUrl()).getPort()) {
                System.out.println("(the download " + address + " is not on this machine: not fetched)");
            } else {
                HttpURLConnection http = (HttpURLConnection) address.openConnection();
                // Headers the app added to the request are sent with it.
                for (Pair<String, String> header : shadow.getRequestHeaders()) http.setRequestProperty(header.first, header.second);
                if (http.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // Parent folders are made, and an existing file at the destination is
                    // replaced.
                    file.getParentFile().mkdirs();
                    try (InputStream in = http.getInputStream()) {
                        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    shadow.setTotalSize(file.length());
                    shadow.setBytesSoFar(file.length());
                    shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                    System.out.println("(the phone's download manager saved " + file.getName() + ", " + file.length() + " bytes: " + file + ")");
                } else {
                    System.out.println("(the download " + address + " failed: HTTP " + http.getResponseCode() + ")");
                }
            }
            // Announced for every request, failed or not, to the app's own package with the
            // request's id.
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName()).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    // --- the screen -------------------------------------------------------------------------------------------

    /** Every window on the screen, bottom to top: activities, dialogs, pop-ups. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // WindowManagerGlobal's private list of attached root views, read by reflection and
            // copied; its order is the order in which windows were added.
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity ownerOf(View window) {
        Context context = window.getContext();
        // Walks through context wrappers, since a dialog's context may wrap the activity; null
        // when none is an Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The top screen's windows, bottom to top: its own, then its dialogs and pop-ups (a lower screen's stay behind it). */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity top = top();
        if (top == null) return roots;
        // The activity's decor comes first, then its other shown windows in the order added;
        // windows owned by screens below are left out.
        View decor = top.getWindow().getDecorView();
        roots.add(decor);
        for (View window : windows()) {
            if (window != decor && window.isShown() && ownerOf(window) == top) roots.add(window);
        }
        return roots;
    }

    /** The views a person can reach, the topmost window's first. */
    private List<View> views() {
        List<View> all = new ArrayList<>();
        List<View> roots = roots();
        // Roots from top to bottom, so the first match of any search lies in the topmost window.
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), all);
        return all;
    }

    private static void collect(View view, List<View> into) {
        // Hidden views and all their children are left out.
        if (!view.isShown()) return;
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }

    /**
     * The view the words name: an id or a shown text, or a path `<what> <n> <what> ...` where n after a list is its
     * row (the rest is looked for in that row) and after any other view the n-th (from 0) of that name.
     */
    private View resolve(String words) {
        // The whole words are tried as one name first, so names with digits or spaces match
        // directly.
        List<View> whole = matches(views(), words.trim());
        if (!whole.isEmpty()) return whole.get(0);
        String[] parts = words.trim().split("\\s+");
        List<View> scope = views();
        View found = null;
        for (int i = 0; i < parts.length; ) {
            // A name runs up to the next number; a number with no name before it, e.g. "2 pay",
            // ends the search with null.
            int j = i;
            while (j < parts.length && !parts[j].matches("\\d+")) j++;
            if (j == i) return null;
            List<View> named = matches(scope, String.join(" ", Arrays.copyOfRange(parts, i, j)));
            if (named.isEmpty()) return null;
            found = named.get(0);
            if (j < parts.length) {
                int n = Integer.parseInt(parts[j]);
                View row = row(found, n);
                // After a list n is a row; after any other view n picks the n-th match, e.g. "pay
                // 1" is the second view called pay.
                if (row == null && !isList(found) && n < named.size()) row = named.get(n);
                if (row == null) return null;
                found = row;
                j++;
            }
            // The rest of the path is looked for only inside the view found.
            scope = new ArrayList<>();
            collect(found, scope);
            i = j;
        }
        return found;
    }

    /** The views of that id or shown text (a field with neither id nor hint is called field); the shown ones where any are. */
    private static List<View> matches(List<View> scope, String key) {
        List<View> byId = new ArrayList<>();
        List<View> byText = new ArrayList<>();
        for (View view : scope) {
            // A match by id wins: text matches, compared ignoring case and outer spaces, are used
            // only when no id matched, and fields with neither id nor hint all match the key
            // field.
            if (key.equals(idName(view))) byId.add(view);
            else if (view instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) byText.add(view);
            else if (key.equals("field") && view instanceof EditText && idName(view) == null && (((EditText) view).getHint() == null || ((EditText) view).getHint().length() == 0)) byId.add(view);
        }
        List<View> named = byId.isEmpty() ? byText : byId;
        List<View> shown = new ArrayList<>();
        for (View view : named) if (printed(view)) shown.add(view);
        // Printed views are preferred; when none of the matches is printed, all of them are kept.
        return shown.isEmpty() ? named : shown;
    }

    /** Whether the screen prints the view (print and cells): a field, check, rating, page, list, text or named button. */
    private static boolean printed(View view) {
        // Decides which matches matches prefers and whether several offers a choice; plain layouts
        // and empty texts count as not printed.
        return view instanceof EditText || view instanceof CompoundButton || view instanceof RatingBar || view instanceof WebView || isList(view)
                || view instanceof TextView && ((TextView) view).getText().length() > 0 || view.isClickable() && idName(view) != null;
    }

    // RecyclerView, AdapterView and ViewPager2 count as lists, for resolve, row and print.
    private static boolean isList(View view) {
        return view instanceof RecyclerView || view instanceof AdapterView || view instanceof ViewPager2;
    }

    /** Row n of a list (a ViewPager2's pages are its rows), scrolled into view. */
    private static View row(View list, int n) {
        // A ViewPager2's first child is taken as its RecyclerView, whose rows are then the pages.
        if (list instanceof ViewPager2) list = ((ViewGroup) list).getChildAt(0);
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            // Scrolled and idled so the holder at n is bound; null when it still is not.
            recycler.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
            return holder == null ? null : holder.itemView;
        }
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            // Out of range gives null; otherwise the row is the child at n minus the first visible
            // position.
            if (n >= adapterView.getCount()) return null;
            adapterView.setSelection(n);
            shadowOf(Looper.getMainLooper()).idle();
            return adapterView.getChildAt(n - adapterView.getFirstVisiblePosition());
        }
        return null;
    }

    private static String idName(View view) {
        // Unnamed: no id, or an id whose top byte is zero; a name lookup that throws also gives
        // null.
        if (view.getId() == View.NO_ID || (view.getId() & 0xff000000) == 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show() {
        Activity top = top();
        System.out.println("== " + (top == null ? "(no activity)" : top.getClass().getSimpleName()));
        if (top instanceof FragmentActivity) {
            // Only visible fragments, and dialog fragments that have a dialog, are listed, nested
            // ones further indented.
            for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) describe(fragment, "   ");
        }
        for (View root : roots()) {
            if (top != null && root != top.getWindow().getDecorView()) System.out.println("-- over it: " + windowName(root));
            print(root, "");
        }
        // Toast and snackbar texts are printed once each: both are reset after printing.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("toast: " + toast);
        ShadowToast.reset();
        if (Snackbars.latest != null) System.out.println("snackbar: " + Snackbars.latest);
        Snackbars.latest = null;
        System.out.println("--");
    }

    private static String windowName(View window) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A root that is a shown dialog's decor is named by the dialog's class; any other
            // window is called a pop-up.
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == window) return "dialog " + dialog.getClass().getSimpleName();
        }
        return "pop-up";
    }

    private static void describe(Fragment fragment, String indent) {
        if (!fragment.isVisible() && !(fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null)) return;
        System.out.println(indent + "fragment " + fragment.getClass().getSimpleName());
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) describe(child, indent + "  ");
    }

    private void print(View view, String indent) {
        if (!view.isShown()) return;
        String id = idName(view);
        String name = id != null ? id : "";
        // A list prints one line per bound row with its adapter position; lists and pages inside a
        // row are printed after that line, more indented.
        if (isList(view) && !(view instanceof ViewPager2)) {
            ViewGroup list = (ViewGroup) view;
            System.out.println(indent + "list " + name + " (" + list.getChildCount() + " rows shown)");
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // RecyclerView children map to positions through the adapter; AdapterView children
                // count up from the first visible position.
                int position = view instanceof RecyclerView ? ((RecyclerView) view).getChildAdapterPosition(row) : ((AdapterView<?>) view).getFirstVisiblePosition() + i;
                StringBuilder line = new StringBuilder();
                List<View> nested = new ArrayList<>();
                cells(row, row, line, nested);
                System.out.println(indent + "  [" + position + "]" + (row.isSelected() ? " (selected)" : "") + line);
                for (View inner : nested) print(inner, indent + "      ");
            }
            return;
        }
        if (view instanceof WebView) {
            printPage((WebView) view, indent);
            return;
        }
        // Each view prints as at most one line, chosen in this order: field, check, rating, text,
        // QR, named button, named area, unnamed disabled clickable; its children follow at the
        // same indent.
        String off = disabled(view);
        if (view instanceof EditText) {
            System.out.println(indent + "field " + name + field((EditText) view) + off);
        } else if (view instanceof CompoundButton) {
            CompoundButton check = (CompoundButton) view;
            System.out.println(indent + "check " + name + " " + tick(check) + " " + check.getText() + off);
        } else if (view instanceof RatingBar) {
            System.out.println(indent + "rating " + name + " " + ((RatingBar) view).getRating() + " of " + ((RatingBar) view).getNumStars() + off);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (view.isClickable() ? "button " + name + ": " : "") + ((TextView) view).getText() + links((TextView) view) + off);
        } else if (qr(view) != null) {
            System.out.println(indent + "QR " + qr(view));
        } else if (view.isClickable() && id != null && !(view instanceof ViewGroup)) {
            System.out.println(indent + "button " + name + off);
        } else if (view.isClickable() && id != null) {
            System.out.println(indent + "button " + name + " (area)" + off);
        } else if (view.isClickable() && !view.isEnabled()) {
            System.out.println(indent + "(disabled)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    /** A row on one line: its texts, fields, checks, ratings and named buttons; lists inside it are set aside. */
    private static void cells(View view, View row, StringBuilder line, List<View> nested) {
        if (!view.isShown()) return;
        // A nested list or page inside the row is set aside for print rather than flattened into
        // the line.
        if (view != row && (isList(view) || view instanceof WebView)) {
            nested.add(view);
            return;
        }
        String id = idName(view);
        String off = disabled(view);
        if (view instanceof EditText) {
            line.append(" | field").append(id != null ? " " + id : "").append(field((EditText) view)).append(off);
        } else if (view instanceof CompoundButton) {
            line.append(" | ").append(tick((CompoundButton) view)).append(" ").append(((CompoundButton) view).getText()).append(off);
        } else if (view instanceof RatingBar) {
            line.append(" | rating ").append(id).append(" ").append(((RatingBar) view).getRating()).append(off);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" | ").append(((TextView) view).getText()).append(links((TextView) view)).append(off);
        } else if (qr(view) != null) {
            line.append(" | QR ").append(qr(view));
        } else if (view != row && view.isClickable() && id != null) {
            // A clickable named view other than the row itself appears by its id in parentheses.
            line.append(" | (").append(id).append(")").append(off);
        } else if (view.isClickable() && !view.isEnabled()) {
            line.append(" | (disabled)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) cells(group.getChildAt(i), row, line, nested);
        }
    }

    /** A check's box as drawn: a TriStateCheckbox by its state (unticked, ticked, [-] some), any other by isChecked. */
    private static String tick(CompoundButton check) {
        // States 0, 1 and 2 index "[ ]", "[x]" and "[-]".
        if (check instanceof TriStateCheckbox) return new String[]{"[ ]", "[x]", "[-]"}[((TriStateCheckbox) check).getState()];
        return check.isChecked() ? "[x]" : "[ ]";
    }

    /** What the QR code an image shows reads, as a scanner reads it; null for any other view or image. */
    public static String qr(View view) {
        if (!(view instanceof ImageView) || !(((ImageView) view).getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // All pixels are read as ARGB ints for ZXing's luminance source.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            // Any decoding failure, including no code found, gives null.
            return null;
        }
    }

    /** A view that is switched off (setEnabled(false)): shown, and a tap on it does nothing. */
    private static String disabled(View view) {
        return view.isEnabled() ? "" : " (disabled)";
    }

    private static String field(EditText field) {
        // e.g. ' hint="Email" text="" error="Required"', the error part only when one is set.
        return " hint=\"" + field.getHint() + "\" text=\"" + field.getText() + "\"" + (field.getError() != null ? " error=\"" + field.getError() + "\"" : "");
    }

    private static String links(TextView view) {
        if (!(view.getText() instanceof Spanned)) return "";
        Spanned text = (Spanned) view.getText();
        List<String> words = new ArrayList<>();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            words.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim());
        }
        // e.g. "  (links: Terms, Privacy)" for two clickable spans.
        return words.isEmpty() ? "" : "  (links: " + String.join(", ", words) + ")";
    }

    // --- web pages --------------------------------------------------------------------------------------------

    /** A page a WebView shows: fetched by the host from the backend stand-in, as the WebView's engine would. */
    private static final class Page {
        final String url;
        /**
         * Each shown entry in page order as a kind (text, link, button, field) and its text or
         * field name.
         */
        final List<String[]> lines = new ArrayList<>();
        final List<Form> forms = new ArrayList<>();
        /**
         * Link text to href, in page order; a later link with the same text replaces the earlier
         * one's address.
         */
        final Map<String, String> links = new LinkedHashMap<>();

        Page(String url) {
            this.url = url;
        }
    }

    private static final class Form {
        final String method;
        final String action;
        /**
         * values holds every field's current value by name, hidden ones included; labels holds
         * only visible fields, which printPage and typeOnPage use.
         */
        final Map<String, String> values = new LinkedHashMap<>();
        final Map<String, String> labels = new LinkedHashMap<>();
        final List<String> required = new ArrayList<>();
        /**
         * A select's option texts by its name, which also limit what can be typed into it.
         */
        final Map<String, List<String>> options = new HashMap<>();
        /** Each button: its text, then its name, value and whether it skips the required check. */
        final Map<String, String[]> buttons = new LinkedHashMap<>();

        Form(String method, String action) {
            this.method = method;
            this.action = action;
        }
    }

    // The parsed page of each WebView, keyed by identity and replaced on each navigation.
    private final Map<WebView, Page> pages = new IdentityHashMap<>();
    /** The address the app last loaded into each WebView, once fetched. */
    private final Map<WebView, String> loaded = new IdentityHashMap<>();

    /** Fetches each page the app loaded into a WebView on the screen (loadUrl), as the WebView would. */
    private void loadPages() throws Exception {
        for (View view : views()) {
            if (!(view instanceof WebView)) continue;
            WebView web = (WebView) view;
            // The shadow's last loaded URL is fetched and remembered, and not fetched again while
            // it is that same one.
            String url = shadowOf(web).getLastLoadedUrl();
            if (url == null || url == loaded.get(web)) continue;
            loaded.put(web, url);
            // A load by the app counts as neither the person's navigation nor a redirect, so the
            // client is not asked to override it.
            navigate(web, url, "GET", null, false);
        }
    }

    /** Goes to a page as the WebView does: the app's client may take over a link or redirect, redirects are followed. */
    private void navigate(WebView web, String url, String method, String body, boolean byPerson) throws Exception {
        WebViewClient client = shadowOf(web).getWebViewClient();
        boolean redirect = false;
        // At most 10 requests; a longer chain of redirects ends without showing a page.
        for (int hops = 0; hops < 10; hops++) {
            // The app's client sees the person's navigation and redirects; a true answer means the
            // app handled the URL, and nothing is fetched.
            if ((byPerson || redirect) && client != null && client.shouldOverrideUrlLoading(web, request(url, redirect))) return;
            URL address = new URL(url);
            // Only the backend's host and port are fetched; any other page is printed and the
            // WebView keeps its current page.
            if (!address.getHost().equals(new URL(server.baseUrl()).getHost()) || address.getPort() != new URL(server.baseUrl()).getPort()) {
                System.out.println("(the page " + url + " is not on this machine: not fetched)");
                return;
            }
            HttpURLConnection http = (HttpURLConnection) address.openConnection();
            // Redirects are followed by this loop, so each hop passes the client first.
            http.setInstanceFollowRedirects(false);
            http.setRequestMethod(method);
            // the cookies the app put in the CookieManager for the page's address, as the WebView sends them
            String cookies = CookieManager.getInstance().getCookie(url);
            if (cookies != null) http.setRequestProperty("Cookie", cookies);
            if (body != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = http.getResponseCode();
            // Any 3xx: Location is resolved against the current URL, e.g. "/pay/done" from the
            // backend's /pay page gives the backend's /pay/done, and the next request is a GET
            // without a body.
            if (code / 100 == 3) {
                url = new URL(address, http.getHeaderField("Location")).toString();
                method = "GET";
                body = null;
                redirect = true;
                continue;
            }
            // Error pages' bodies are shown as well; a missing stream gives an empty page.
            InputStream in = code >= 400 ? http.getErrorStream() : http.getInputStream();
            ByteArrayOutputStream html = new ByteArrayOutputStream();
            if (in != null) in.transferTo(html);
            showPage(web, url, html.toString(StandardCharsets.UTF_8));
            return;
        }
    }

    private void showPage(WebView web, String url, String html) {
        pages.put(web, parse(url, html));
        WebViewClient client = shadowOf(web).getWebViewClient();
        if (client != null) {
            // Started, then finished, for every page shown, so the client gets both calls for each
            // load.
            client.onPageStarted(web, url, null);
            client.onPageFinished(web, url);
        }
    }

    private static WebResourceRequest request(String url, boolean redirect) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return redirect; }
            // A redirect reports no gesture; every request reports GET, the main frame and no
            // headers.
            public boolean hasGesture() { return !redirect; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    // Groups: 1 the closing slash, 2 the tag name, 3 its attributes, 4 a run of text; comments and
    // doctypes match with none of them and are skipped.
    private static final Pattern TOKEN = Pattern.compile("<(/?)([a-zA-Z0-9]+)([^>]*)>|<[!?][^>]*>|([^<]+)");
    // A name with an optional value, double-quoted, single-quoted or bare.
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)(?:\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+))?");

    /** The page's text, links and forms, read from its HTML. */
    private static Page parse(String url, String html) {
        Page page = new Page(url);
        StringBuilder line = new StringBuilder();
        StringBuilder label = null;
        StringBuilder inner = null;
        Map<String, String> open = null;
        String openTag = null;
        Form form = null;
        boolean hidden = false;
        Matcher token = TOKEN.matcher(html);
        while (token.find()) {
            if (token.group(4) != null) {
                // Entities are decoded and whitespace runs collapse to one space; the text goes to
                // the open element's inner text first, else the open label, else the current line.
                String text = entities(token.group(4)).replaceAll("\\s+", " ");
                if (hidden || text.isBlank()) continue;
                (inner != null ? inner : label != null ? label : line).append(text);
                continue;
            }
            if (token.group(2) == null) continue;
            boolean closing = !token.group(1).isEmpty();
            String tag = token.group(2).toLowerCase();
            Map<String, String> attributes = attributes(token.group(3));
            switch (tag) {
                // Text between an opening and a closing head, style, script or title tag is
                // skipped.
                case "head", "style", "script", "title" -> hidden = !closing;
                case "a", "button", "select", "textarea", "option" -> {
                    if (!closing) {
                        if (!tag.equals("option")) {
                            open = attributes;
                            openTag = tag;
                        } else if (form != null && open != null) {
                            // On opening an option, the list for its select's name is created if
                            // it is missing.
                            form.options.computeIfAbsent(open.get("name"), k -> new ArrayList<>());
                        }
                        inner = new StringBuilder();
                    } else if (tag.equals("option") && open != null && form != null) {
                        String option = inner.toString().trim();
                        List<String> options = form.options.get(open.get("name"));
                        options.add(option);
                        // The first option becomes the select's value until something is typed.
                        if (options.size() == 1) form.values.put(open.get("name"), option);
                        inner = new StringBuilder();
                    } else if (open != null && tag.equals(openTag)) {
                        String text = inner.toString().trim();
                        // Closing the element opened last: a link with href, a button of a form,
                        // or otherwise a select or textarea field; a select's value is its first
                        // option, a textarea's its inner text.
                        if (tag.equals("a") && open.containsKey("href")) {
                            page.links.put(text, open.get("href"));
                            page.lines.add(new String[]{"link", text});
                        } else if (tag.equals("button") && form != null) {
                            form.buttons.put(text, new String[]{open.get("name"), open.getOrDefault("value", ""), String.valueOf(open.containsKey("formnovalidate"))});
                            page.lines.add(new String[]{"button", text});
                        } else if (form != null) {
                            field(page, form, open, label, tag.equals("textarea") ? text : form.values.getOrDefault(open.get("name"), ""));
                        }
                        open = null;
                        inner = null;
                    }
                }
                case "input" -> {
                    // Inputs outside any form are ignored.
                    if (form == null) break;
                    String type = attributes.getOrDefault("type", "text");
                    if (type.equals("hidden")) {
                        // Hidden inputs only set values, so they are sent but never printed.
                        form.values.put(attributes.get("name"), attributes.getOrDefault("value", ""));
                    } else if (type.equals("submit")) {
                        // A submit input without value is called Submit and sends its text as its
                        // value.
                        String text = attributes.getOrDefault("value", "Submit");
                        form.buttons.put(text, new String[]{attributes.get("name"), text, String.valueOf(attributes.containsKey("formnovalidate"))});
                        page.lines.add(new String[]{"button", text});
                    } else {
                        field(page, form, attributes, label, attributes.getOrDefault("value", ""));
                    }
                }
                case "label" -> label = closing ? null : new StringBuilder();
                case "form" -> {
                    if (!closing) {
                        // The method defaults to GET and the action to the page's own URL.
                        form = new Form(attributes.getOrDefault("method", "get").toUpperCase(), attributes.getOrDefault("action", url));
                        page.forms.add(form);
                    } else {
                        form = null;
                    }
                }
                case "td", "th" -> {
                    // e.g. "<tr><td>Top up</td><td>&pound;20.00</td></tr>" becomes the line "Top
                    // up | £20.00".
                    if (!closing && line.length() > 0) line.append(" | ");
                }
                case "h1", "h2", "h3", "p", "div", "tr", "li", "br", "table", "body" -> {
                    // Block tags end the current line whether opening or closing; blank lines are
                    // not kept.
                    if (line.toString().isBlank()) break;
                    page.lines.add(new String[]{"text", line.toString().trim()});
                    line.setLength(0);
                }
                default -> { }
            }
        }
        // Text after the last block tag is kept too.
        if (!line.toString().isBlank()) page.lines.add(new String[]{"text", line.toString().trim()});
        return page;
    }

    private static void field(Page page, Form form, Map<String, String> attributes, StringBuilder label, String value) {
        String name = attributes.get("name");
        form.values.put(name, value);
        // The label is the open label's text so far, or the field's name when no label is open.
        form.labels.put(name, label == null ? name : label.toString().trim());
        if (attributes.containsKey("required")) form.required.add(name);
        page.lines.add(new String[]{"field", name});
    }

    private static Map<String, String> attributes(String text) {
        Map<String, String> attributes = new HashMap<>();
        Matcher attribute = ATTRIBUTE.matcher(text);
        while (attribute.find()) {
            // Surrounding quotes are stripped; an attribute without a value, such as required,
            // maps to an empty string.
            String value = attribute.group(2) == null ? "" : attribute.group(2).replaceAll("^[\"']|[\"']$", "");
            attributes.put(attribute.group(1).toLowerCase(), entities(value));
        }
        return attributes;
    }

    private static String entities(String text) {
        // &amp; is replaced last, so "&amp;lt;" ends as "&lt;" and not as "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&nbsp;", " ")
                .replace("&middot;", "·").replace("&pound;", "£").replace("&euro;", "€").replace("&amp;", "&");
    }

    private void printPage(WebView web, String indent) {
        Page page = pages.get(web);
        String name = idName(web);
        // A WebView whose page has not been fetched prints only "(nothing loaded)".
        System.out.println(indent + "web page " + (name == null ? "" : name + " ") + (page == null ? "(nothing loaded)" : page.url));
        if (page == null) return;
        for (String[] line : page.lines) {
            switch (line[0]) {
                case "link" -> System.out.println(indent + "   link: " + line[1]);
                case "button" -> System.out.println(indent + "   button: " + line[1]);
                case "field" -> {
                    for (Form form : page.forms) {
                        // A field line is printed from every form with a label for that name;
                        // hidden fields have none and are not printed.
                        if (!form.labels.containsKey(line[1])) continue;
                        List<String> options = form.options.get(line[1]);
                        System.out.println(indent + "   field " + line[1] + " \"" + form.labels.get(line[1]) + "\" text=\"" + form.values.get(line[1]) + "\""
                                + (options == null ? "" : " options " + options));
                    }
                }
                default -> System.out.println(indent + "   " + line[1]);
            }
        }
    }

    /** A link or a form's button on a page shown, followed or submitted as the WebView would. */
    private boolean tapPage(String words) throws Exception {
        for (Map.Entry<WebView, Page> shown : shownPages().entrySet()) {
            Page page = shown.getValue();
            for (Map.Entry<String, String> link : page.links.entrySet()) {
                // Links are checked before buttons, page by page in screen order, comparing text
                // ignoring case.
                if (link.getKey().equalsIgnoreCase(words)) {
                    navigate(shown.getKey(), new URL(new URL(page.url), link.getValue()).toString(), "GET", null, true);
                    return true;
                }
            }
            for (Form form : page.forms) {
                for (Map.Entry<String, String[]> button : form.buttons.entrySet()) {
                    if (!button.getKey().equalsIgnoreCase(words)) continue;
                    // Unless the button has formnovalidate, the first empty required field stops
                    // the submit with a message, and nothing is sent.
                    if (!Boolean.parseBoolean(button.getValue()[2])) {
                        for (String name : form.required) {
                            if (form.values.get(name).isEmpty()) {
                                System.out.println("(the page asks: please fill in \"" + form.labels.get(name) + "\")");
                                return true;
                            }
                        }
                    }
                    StringBuilder body = new StringBuilder();
                    Map<String, String> values = new LinkedHashMap<>(form.values);
                    // A named button's name and value are sent too, e.g. name decision with value
                    // pay adds decision=pay.
                    if (button.getValue()[0] != null) values.put(button.getValue()[0], button.getValue()[1]);
                    for (Map.Entry<String, String> value : values.entrySet()) {
                        if (body.length() > 0) body.append('&');
                        body.append(URLEncoder.encode(value.getKey(), StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(value.getValue(), StandardCharsets.UTF_8));
                    }
                    // The action is resolved against the page's URL, so relative actions work.
                    String action = new URL(new URL(page.url), form.action).toString();
                    if (form.method.equals("POST")) {
                        navigate(shown.getKey(), action, "POST", body.toString(), false);
                    } else {
                        // A GET form appends the body after ? or &, and counts as the person's
                        // navigation so the app's client may take it; a POST submit is not offered
                        // to the client first.
                        navigate(shown.getKey(), action + (action.contains("?") ? "&" : "?") + body, "GET", null, true);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** A field of a form on a page shown, by its name or its label. */
    private boolean typeOnPage(String key, String text) {
        for (Page page : shownPages().values()) {
            for (Form form : page.forms) {
                for (Map.Entry<String, String> label : form.labels.entrySet()) {
                    if (!label.getKey().equals(key) && !label.getValue().equalsIgnoreCase(key)) continue;
                    List<String> options = form.options.get(label.getKey());
                    // A select takes only one of its options; anything else fails with the list of
                    // them.
                    if (options != null && !options.contains(text)) throw new IllegalArgumentException(key + " takes one of " + options);
                    // The value is kept in the parsed form and sent on the next submit; the page
                    // is not fetched again.
                    form.values.put(label.getKey(), text);
                    return true;
                }
            }
        }
        return false;
    }

    private Map<WebView, Page> shownPages() {
        Map<WebView, Page> shown = new LinkedHashMap<>();
        for (View view : views()) {
            // Only WebViews reachable on the top screen that have a fetched page.
            if (view instanceof WebView && pages.containsKey(view)) shown.put((WebView) view, pages.get(view));
        }
        return shown;
    }
}
