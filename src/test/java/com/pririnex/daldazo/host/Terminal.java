package com.pririnex.daldazo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.pririnex.daldazo.fcm.FCMMessagingService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The host's part of running the app from a terminal. Robolectric is the phone: it starts MyApplication and the
 * launcher activity from the manifest, then every activity the app starts; this class shows the screen and turns
 * the commands a person types into taps, text, back presses, scanned codes and push messages. No app logic here.
 */
@RunWith(RobolectricTestRunner.class)
public class Terminal {

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Terminal.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An activity on the back stack, with the request it was started for (requestCode -1: none). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    /** A scanner the app started (an activity this host has no camera for), waiting for `scan`. */
    private ShadowActivity.IntentForResult pendingScan;
    private Activity pendingScanCaller;
    /** An activity waiting for the person's answer to its permission request (`allow` or `deny`). */
    private Activity pendingPermissionCaller;

    @Test
    public void session() throws Exception {
        BackendServer server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("beta_test", Context.MODE_PRIVATE).edit().putString("Base URL ", server.baseUrl()).commit();
        System.out.println("backend: " + server.baseUrl());
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle(3);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "quit": server.stop(); return;
                    case "show": show(); continue;
                    case "wait": settle(Double.parseDouble(rest)); break;
                    case "tap": tap(rest); break;
                    case "type": type(rest); break;
                    case "back": back(); break;
                    case "scan": scan(rest); break;
                    case "allow": answerPermission(true); break;
                    case "deny": answerPermission(false); break;
                    case "push": push(rest); break;
                    case "": continue;
                    default: System.out.println("commands: show, tap <id|text> [row], type <id> <text>, back, wait <s>, scan <text>, allow, deny, push <json>, quit"); continue;
                }
                settle(1);
                show();
            } catch (Exception e) {
                System.out.println("! " + e);
            }
        }
        server.stop();
    }

    // --- activities -------------------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.peek().controller.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Entry below = stack.peek();
        stack.push(new Entry(controller, intent, requestCode));
        if (below != null && !below.controller.get().isFinishing()) below.controller.stop();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Lets the main looper and background work run for about this many seconds, following the app's navigation. */
    private void settle(double seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void follow() throws Exception {
        for (Entry entry : new ArrayList<>(stack)) {
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(entry.controller.get()).getNextStartedActivityForResult()) != null) {
                if (PERMISSIONS.equals(started.intent.getAction())) {
                    pendingPermissionCaller = entry.controller.get();
                    System.out.println("(the app asks for " + String.join(", ", shadowOf(pendingPermissionCaller).getLastRequestedPermission().requestedPermissions) + ": type allow or deny)");
                } else if (started.intent.getComponent() == null || isScanner(started.intent)) {
                    pendingScan = started;
                    pendingScanCaller = entry.controller.get();
                    System.out.println("(" + (isScanner(started.intent) ? "the app is scanning: type scan <text>" : "outside the app: " + started.intent) + ")");
                } else {
                    open(started.intent, started.requestCode);
                }
            }
        }
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (started.getComponent() != null && !isScanner(started)) open(started, -1);
        }
        while (top() != null && top().isFinishing()) {
            Entry done = stack.pop();
            done.controller.pause().stop().destroy();
            Entry below = stack.peek();
            if (below == null) break;
            if (done.requestCode >= 0) {
                ShadowActivity finished = shadowOf(done.controller.get());
                shadowOf(below.controller.get()).receiveResult(done.intent, finished.getResultCode(), finished.getResultIntent());
            }
            below.controller.restart().resume();
        }
    }

    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** The person's answer to the permission request on the screen, as the system's dialog gives it. */
    private void answerPermission(boolean allow) {
        if (pendingPermissionCaller == null) throw new IllegalStateException("no permission request on the screen");
        ShadowActivity.PermissionsRequest request = shadowOf(pendingPermissionCaller).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        Activity caller = pendingPermissionCaller;
        pendingPermissionCaller = null;
        caller.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static boolean isScanner(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : "";
        return "com.google.zxing.client.android.SCAN".equals(intent.getAction()) || name.startsWith("com.journeyapps.barcodescanner.");
    }

    // --- commands ---------------------------------------------------------------------------------------------

    private void tap(String args) {
        String[] parts = args.split("\\s+");
        if (parts.length == 2 && parts[1].matches("\\d+")) {
            View list = find(parts[0]);
            if (list instanceof RecyclerView) {
                RecyclerView recycler = (RecyclerView) list;
                int row = Integer.parseInt(parts[1]);
                recycler.scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(row);
                if (holder == null) throw new IllegalArgumentException("no row " + row);
                click(holder.itemView);
                return;
            }
            if (list instanceof AdapterView) {
                AdapterView<?> adapterView = (AdapterView<?>) list;
                int row = Integer.parseInt(parts[1]);
                adapterView.performItemClick(adapterView.getChildAt(row - adapterView.getFirstVisiblePosition()), row, adapterView.getItemIdAtPosition(row));
                return;
            }
        }
        View view = find(args);
        if (view == null) throw new IllegalArgumentException("nothing called " + args);
        click(view);
    }

    private static void click(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.isClickable() ? target : view).performClick();
    }

    private void type(String args) {
        String[] parts = args.split("\\s+", 2);
        View view = find(parts[0]);
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no field " + parts[0]);
        view.requestFocus();
        ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
    }

    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (top() instanceof ComponentActivity) {
            ((ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
    }

    /** A scanned code: to the scanner activity the app started, or to the camera view on the screen. */
    private void scan(String text) throws Exception {
        if (pendingScan != null) {
            Intent result = new Intent().putExtra("SCAN_RESULT", text).putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
            shadowOf(pendingScanCaller).receiveResult(pendingScan.intent, Activity.RESULT_OK, result);
            pendingScan = null;
            return;
        }
        for (View view : views()) {
            if (view instanceof BarcodeView) {
                Field field = BarcodeView.class.getDeclaredField("callback");
                field.setAccessible(true);
                BarcodeCallback callback = (BarcodeCallback) field.get(view);
                if (callback != null) {
                    callback.barcodeResult(new BarcodeResult(new com.google.zxing.Result(text, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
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
            data.putString(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
        }
        Robolectric.setupService(FCMMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification notification : shadowOf(manager).getActiveNotifications()) {
            System.out.println("notification: " + notification.getNotification().extras.getCharSequence("android.title")
                    + " / " + notification.getNotification().extras.getCharSequence("android.text"));
        }
    }

    // --- the screen -------------------------------------------------------------------------------------------

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (top() != null) roots.add(top().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    private List<View> views() {
        List<View> all = new ArrayList<>();
        for (View root : roots()) collect(root, all);
        return all;
    }

    private static void collect(View view, List<View> into) {
        if (!view.isShown()) return;
        into.add(view);
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }

    private View find(String key) {
        View byText = null;
        for (View view : views()) {
            if (key.equals(idName(view))) return view;
            if (byText == null && view instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) byText = view;
        }
        if (byText != null) return byText;
        for (View view : views()) {
            if (view instanceof RecyclerView) {
                RecyclerView recycler = (RecyclerView) view;
                for (int i = 0; i < recycler.getChildCount(); i++) {
                    List<View> row = new ArrayList<>();
                    collect(recycler.getChildAt(i), row);
                    for (View cell : row) {
                        if (key.equals(idName(cell)) || cell instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) cell).getText()).trim())) return cell;
                    }
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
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
            for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) describe(fragment, "   ");
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) System.out.println("   dialog " + dialog.getClass().getSimpleName());
        }
        for (View root : roots()) print(root, "");
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("toast: " + toast);
        ShadowToast.reset();
        System.out.println("--");
    }

    private static void describe(Fragment fragment, String indent) {
        if (!fragment.isVisible() && !(fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null)) return;
        System.out.println(indent + "fragment " + fragment.getClass().getSimpleName());
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) describe(child, indent + "  ");
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) return;
        String id = idName(view);
        String name = id != null ? id : "";
        if (view instanceof RecyclerView || view instanceof AdapterView) {
            ViewGroup list = (ViewGroup) view;
            System.out.println(indent + "list " + name + " (" + list.getChildCount() + " rows shown)");
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                int position = view instanceof RecyclerView ? ((RecyclerView) view).getChildAdapterPosition(row) : ((AdapterView<?>) view).getFirstVisiblePosition() + i;
                List<View> cells = new ArrayList<>();
                collect(row, cells);
                StringBuilder texts = new StringBuilder();
                for (View cell : cells) {
                    if (cell instanceof TextView && ((TextView) cell).getText().length() > 0) texts.append(" | ").append(((TextView) cell).getText());
                }
                System.out.println(indent + "  [" + position + "]" + texts);
            }
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println(indent + "field " + name + " hint=\"" + field.getHint() + "\" text=\"" + field.getText() + "\"");
        } else if (view instanceof CompoundButton) {
            CompoundButton check = (CompoundButton) view;
            System.out.println(indent + "check " + name + " [" + (check.isChecked() ? "x" : " ") + "] " + check.getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (view.isClickable() ? "button " + name + ": " : "") + ((TextView) view).getText());
        } else if (view.isClickable() && id != null && !(view instanceof ViewGroup)) {
            System.out.println(indent + "button " + name);
        } else if (view.isClickable() && id != null) {
            System.out.println(indent + "button " + name + " (area)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
