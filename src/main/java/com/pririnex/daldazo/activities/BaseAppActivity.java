/*
 * Base activity that the app's screens extend. It wraps each screen in the app theme, ends the QR
 * journey on the shared app state, and sets up the back arrow. It also times the automatic cart
 * clear: onStop stores the current time when auto-clear is on, and the next onStart either clears
 * the cart when it is due or resets the stored time to 0. onCreate on a fresh start and onDestroy
 * on a real finish also reset that time, so only a stop followed by a start can trigger a clear.
 */
package com.pririnex.daldazo.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.J;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.ota.ThemeContextWrapper;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;
import com.pririnex.daldazo.payment.SodexoPaymentWebViewActivity;
import com.pririnex.daldazo.qr_journey.QrJourneyCallback;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.webutils.WebAppViewActivity;

import java.util.HashMap;

public class BaseAppActivity extends AppCompatActivity implements QrJourneyCallback {

    public J notificationReceiver;

    @Override
    public final void attachBaseContext(Context context) {
        // Only the three web-view screen types get the plain context; every other subclass is
        // wrapped with the app's material theme.
        if (this instanceof PaymentWebViewActivity || this instanceof SodexoPaymentWebViewActivity || this instanceof WebAppViewActivity)
            super.attachBaseContext(context);
        else
            super.attachBaseContext(new ThemeContextWrapper(context, R.style.AppMaterialTheme));
    }

    @Override
    public final void onJourneyFinished() {
        // Ends the QR journey by posting true to the app-wide observable state.
        AppManager.Companion.getInstance().observableState.postValue(true);
    }

    /**
     * Empty hook that subclasses override to receive a filter map.
     */
    public void applyFilters(HashMap filterables) {
    }

    /**
     * Call after setSupportActionBar; with no support action bar every step is skipped, and any
     * exception is printed and swallowed.
     */
    public final void setupBackActionBar() {
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeActionContentDescription(getString(R.string.desc_go_back));
            }
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
            }
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_24dp);
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(upArrow);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public final void registerNotificationReceiver() {
        try {
            // The receiver is kept in the field and registered for the local action string;
            // registration errors are ignored.
            notificationReceiver = new J(this);
            LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("NOTIFICAITION_BASE_STATUS"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a screen the system makes again keeps the time the app was left, for onStart to check
        if (savedInstanceState == null) {
            PreferenceStore.setAutoClearCartTime(this, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // a screen the system destroys in the background keeps the time the app was left
        if (isFinishing()) {
            PreferenceStore.setAutoClearCartTime(this, 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen rather than navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared user service's error listener is cleared and then set to this screen, so the
        // most recently started screen receives its errors.
        UserService userService = AppManager.Companion.getInstance().userService;
        if (userService != null) {
            userService.errorListener = null;
        }
        UserService currentUserService = AppManager.Companion.getInstance().userService;
        if (currentUserService != null) {
            currentUserService.errorListener = this;
        }
        // If onStop stored a time and the clear is now due, the cart is cleared; otherwise the
        // time is reset to 0 so a later start without a new stop cannot clear.
        boolean autoClear = AppUtils.isAutoClearCartDue(this);
        if (autoClear) {
            AppUtils.autoClearCart(this);
        } else {
            PreferenceStore.setAutoClearCartTime(this, 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A time is stored only while auto-clear is enabled; 0 means no clear is pending.
        boolean autoClear = AppUtils.isAutoClearCartEnabled(this);
        String.valueOf(autoClear);
        if (autoClear) {
            PreferenceStore.setAutoClearCartTime(this, System.currentTimeMillis());
        } else {
            PreferenceStore.setAutoClearCartTime(this, 0);
        }
    }
}
