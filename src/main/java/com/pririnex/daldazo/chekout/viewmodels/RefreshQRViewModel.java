/*
 * Starts a background refresh loop for an order QR code when the current location's settings turn
 * QR refresh on. scheduleRefresh reads the session's location settings and returns early for any
 * QR type other than order or for a blank value. Otherwise it works out the refresh interval and
 * splits the code's value. It then launches a QRRefreshLoop coroutine on the IO dispatcher inside
 * the view model's scope, so the loop is cancelled when the view model is cleared.
 */
package com.pririnex.daldazo.chekout.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import com.pririnex.daldazo.models.dynamiclanding.Features;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.dynamiclanding.OrderQRRefresh;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.ordersandslots.QRCode;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RefreshQRViewModel extends ViewModel {
    public final MutableLiveData qrCodeLiveData = new MutableLiveData<>();
    public boolean active = true;

    // Starts refreshing an order QR code when the current location enables QR refresh
    public final void scheduleRefresh(QRCode qrCode) {
        String value;
        AppSession session = AppManager.holder;
        LocationDTO location = session.getInstance().location;
        if (location != null) {
            GeneralSettings generalSettings = location.getGeneralsettings();
            if (generalSettings != null) {
                Features features = generalSettings.getFeatures();
                if (features != null) {
                    OrderQRRefresh orderQRRefresh = features.getOrderQRRefresh();
                    // Refresh goes ahead only when the flag equals true; a null or false flag, or
                    // a missing location, settings or features object, returns without starting
                    // anything.
                    if (orderQRRefresh != null && Intrinsics.areEqual(orderQRRefresh.getEnableQRRefresh(), true)) {
                        if (!Intrinsics.areEqual(qrCode.getType(), "order")) {
                            return;
                        }
                        value = qrCode.getValue();
                        if (value != null && !StringsKt.isBlank(value)) {
                            LocationDTO currentLocation = session.getInstance().location;
                            GeneralSettings currentSettings;
                            Features currentFeatures;
                            OrderQRRefresh refreshSettings;
                            // The settings are read from the session a second time, so the
                            // interval comes from the session as it is at this point.
                            if (currentLocation != null && (currentSettings = currentLocation.getGeneralsettings()) != null
                                    && (currentFeatures = currentSettings.getFeatures()) != null) {
                                refreshSettings = currentFeatures.getOrderQRRefresh();
                            } else {
                                refreshSettings = null;
                            }
                            Integer refreshAfterSec;
                            long refreshSeconds;
                            if (refreshSettings != null
                                    && (refreshAfterSec = refreshSettings.getRefreshAfterSec()) != null) {
                                refreshSeconds = refreshAfterSec;
                            } else {
                                // default refresh interval in seconds
                                refreshSeconds = 10L;
                            }
                            // A refreshAfterSec of 30 gives 30000 ms; with no value set, the 10
                            // second default gives 10000 ms.
                            long refreshMillis = refreshSeconds * 1000L;
                            value = qrCode.getValue();
                            Intrinsics.checkNotNull(value);
                            // the QR value holds its parts separated by '#'
                            List qrRefreshParts = StringsKt.split(value, new String[]{"#"}, false, 0);
                            // Each call launches a separate coroutine, and nothing here cancels
                            // one started by an earlier call.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    (scope, continuation) -> new QRRefreshLoop(this, qrRefreshParts, refreshMillis, qrCode).run(scope, continuation));
                        }
                    }
                }
            }
        }

    }

}
