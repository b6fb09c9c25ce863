/*
 * Builds the debug button and flag on screens as they resume. The constructor stores its settings
 * and registers fresh activity callbacks, first unregistering those of any earlier instance, so
 * only the newest instance acts. On each resume, attach compares the static switches with what the
 * screen's content view holds, found again by view tag, then adds or removes the button and flag
 * to match. Because views are found by tag, resuming a screen again adds no duplicates, and
 * switches changed in between take effect the next time a screen resumes.
 */
package com.daldazo.debug_window.debug_flag;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.daldazo.debug_window.custom_ui.DiagonalFlagView;
import com.daldazo.debug_window.models.FlagModel;
import com.daldazo.debug_window.ui.DebugActivity;
import com.daldazo.debug_window.util.DragTouchListener;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.utils.app_info.AppInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

// The debug overlay: while the debug button is switched on (showDebugButton), every screen of the app gets the
// button (buttonLayout) in its bottom corner; a tap runs onClick, which opens the debug window. Unless fixedPosition
// is set the button can be dragged. With isEnabled the screens also carry the diagonal debug flag.
public final class DebugFlags {
    public static AppInfo appInfo;
    /**
     * The button is shown only while both this and showDebugButton are true; either being false
     * removes it on the next resume.
     */
    public static boolean isDebugWindowEnabled;
    public static boolean showDebugButton;
    /**
     * Set by every constructor call, so the most recently built instance decides whether the flag
     * is shown.
     */
    public static boolean isEnabled;

    /**
     * Holds the one callbacks object kept registered; it is replaced on each construction, so
     * older instances stop attaching views.
     */
    private static Application.ActivityLifecycleCallbacks registeredCallbacks;

    private final int buttonLayout;
    private final FlagModel flagModel;
    private final boolean fixedPosition;
    private final Function0<?> onClick;

    public DebugFlags(Context context, boolean isEnabled, int buttonLayout, FlagModel flagModel, boolean fixedPosition, Function0<?> onClick) {
        DebugFlags.isEnabled = isEnabled;
        this.buttonLayout = buttonLayout;
        this.flagModel = flagModel;
        this.fixedPosition = fixedPosition;
        this.onClick = onClick;
        // The application context must be an Application, or this cast throws.
        Application application = (Application) context.getApplicationContext();
        if (registeredCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(registeredCallbacks);
        }
        registeredCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Runs on every resume rather than on create, so a screen that is returned to
                // picks up switches changed while it was hidden.
                attach(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        application.registerActivityLifecycleCallbacks(registeredCallbacks);
    }

    private void attach(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The debug window itself never gets the button or the flag, and a screen without a
        // content view is left alone.
        if (content == null || activity instanceof DebugActivity) {
            return;
        }
        // The tag marks the button so a later resume finds it rather than inflating a second one.
        View button = content.findViewWithTag("debug_button");
        if (!showDebugButton || !isDebugWindowEnabled) {
            if (button != null) {
                content.removeView(button);
            }
        } else if (button == null) {
            button = LayoutInflater.from(activity).inflate(buttonLayout, content, false);
            button.setTag("debug_button");
            // 16dp in pixels: at density 2.0 the margin is 32 px on each side.
            int margin = (int) (16 * activity.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            params.setMargins(margin, margin, margin, margin);
            content.addView(button, params);
            // The button does nothing itself; each tap calls the onClick given to the constructor.
            button.setOnClickListener(view -> onClick.invoke());
            // With fixedPosition true the button only answers taps and cannot be dragged.
            if (!fixedPosition) {
                button.setOnTouchListener(new DragTouchListener(button, new Ref.FloatRef(), new Ref.FloatRef(), new Ref.FloatRef(), new Ref.FloatRef()));
            }
        }
        View flag = content.findViewWithTag("debug_flag");
        if (isEnabled && flag == null) {
            DiagonalFlagView flagView = new DiagonalFlagView(activity);
            flagView.setTag("debug_flag");
            // A missing model, or a model whose colour is 0, falls back to the resource id
            // android.R.color.black.
            int textColor = flagModel != null && flagModel.textColor != 0 ? flagModel.textColor : android.R.color.black;
            flagView.setFlagText(textColor, activity.getString(R.string.debug));
            // A square of 64dp at the top start corner; at density 3.0 that is 192 px a side.
            int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
            content.addView(flagView, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START));
        } else if (!isEnabled && flag != null) {
            content.removeView(flag);
        }
    }
}
