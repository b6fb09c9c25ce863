/*
 * Implements one Kotlin Function1 whose behaviour is picked by the integer given to the
 * constructor, so a single class can serve as many small callbacks: regex group extraction, string
 * trimming, Intent flag setup, storing a last-known location and an empty-list test. Each call
 * casts its argument to the type its case expects, so passing the wrong type for a kind throws
 * ClassCastException. Cases with no other work return Unit after a non-null check, or with no
 * check at all.
 */
package com.pririnex.daldazo.adapter;

import android.content.Intent;
import android.location.Location;
import android.text.Editable;

import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.dialog.AutomatedLogoutDialog;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import com.pririnex.daldazo.home.history.OrderHistoryFragment;
import com.pririnex.daldazo.location.LocationProvider;
import com.pririnex.daldazo.login.OTPVerificationActivity;
import com.pririnex.daldazo.login.login.LoginFragment;
import com.pririnex.daldazo.menu_filtering.MenuFilteringBottomSheetDialog;
import com.pririnex.daldazo.models.order.PlaceOrderFailResponse;
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampsActivity;
import com.pririnex.daldazo.services.RemoteConfigurationService;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch taken in invoke and is fixed at construction, so one instance always
     * behaves the same way; values 0 to 18 have their own case and any other value falls to the
     * Editable branch.
     */
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                // Group values are created lazily on first access
                List<String> groups = matchResult.getGroupValues();
                Intrinsics.checkNotNull(groups);
                // Index 0 of the group list is the whole match, so index 1 is the first capture
                // group: for a pattern like id=(\d+) matched on "id=42" this returns "42". A
                // pattern with no capture group makes this throw IndexOutOfBoundsException.
                return (String) groups.get(1);
            case 1:
                String str = (String) obj;
                int i = EmptyHolder.defaultType;
                Intrinsics.checkNotNullParameter(str, "it");
                // Kotlin's trim drops leading and trailing whitespace, so "  Paneer Tikka "
                // becomes "Paneer Tikka"; inner spaces are kept.
                return kotlin.text.StringsKt.trim(str).toString();
            case 2:
                Intrinsics.checkNotNullParameter((PlaceOrderFailResponse) obj, "it");
                return unit;
            case 3:
                Intent intent = (Intent) obj;
                int i2 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(intent, "it");
                // setFlags replaces any flags already on the Intent rather than adding to them;
                // this value is FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TOP, the same
                // combination used by kinds 8, 9, 10, 15 and 18.
                intent.setFlags(335544320);
                return unit;
            case 4:
                Intent intent2 = (Intent) obj;
                int i3 = AutomatedLogoutDialog.defaultCode;
                Intrinsics.checkNotNullParameter(intent2, "intent");
                // Unlike the other Intent cases this combines FLAG_ACTIVITY_NEW_TASK with
                // FLAG_ACTIVITY_CLEAR_TASK, so the target starts in a task whose earlier
                // activities are cleared.
                intent2.setFlags(268468224);
                return unit;
            case 5:
                Location location = (Location) obj;
                int i4 = HomeDashboardActivity.DEFAULT_INDEX;
                // Writes a shared static, so every reader of LocationProvider.lastLocation sees
                // the newest value; there is no null check, so a null location is stored as is.
                LocationProvider.lastLocation = location;
                return unit;
            case 6:
                Exception exc = (Exception) obj;
                int i5 = ChooseFoodCourtActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exc, "it");
                return unit;
            case 7:
                Exception exc2 = (Exception) obj;
                int i6 = OrderHistoryFragment.DEFAULT_HISTORY_TYPE;
                Intrinsics.checkNotNullParameter(exc2, "it");
                return unit;
            case 8:
                Intent intent3 = (Intent) obj;
                int i7 = OTPVerificationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(intent3, "it");
                intent3.setFlags(335544320);
                return unit;
            case 9:
                Intent intent4 = (Intent) obj;
                int i8 = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(intent4, "it");
                intent4.setFlags(335544320);
                return unit;
            case 10:
                Intent intent5 = (Intent) obj;
                int i9 = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(intent5, "it");
                intent5.setFlags(335544320);
                return unit;
            case 11:
                Map.Entry entry = (Map.Entry) obj;
                int i10 = MenuFilteringBottomSheetDialog.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(entry, "it");
                // True when the entry's value list is empty, e.g. a key mapped to [] gives true
                // and one mapped to [a] gives false; a value that is not an ArrayList throws
                // ClassCastException.
                return (Boolean) ((ArrayList) entry.getValue()).isEmpty();
            case 12:
                Boolean bool = (Boolean) obj;
                int i11 = FoodStampsActivity.DEFAULT_VALUE;
                return unit;
            case 13:
                Intent intent6 = (Intent) obj;
                RemoteConfigurationService remoteConfigurationService = RemoteConfigurationService.instance;
                Intrinsics.checkNotNullParameter(intent6, "it");
                return unit;
            case 14:
                Intent intent7 = (Intent) obj;
                Map map1 = AppUtils.valueMap;
                Intrinsics.checkNotNullParameter(intent7, "it");
                // FLAG_ACTIVITY_SINGLE_TOP with FLAG_ACTIVITY_CLEAR_TOP reuses an existing
                // instance of the target instead of stacking a new one, and the action string lets
                // the receiving screen tell this launch apart from others.
                intent7.setFlags(603979776);
                intent7.setAction("auto_clear_cart");
                return unit;
            case 15:
                Intent intent8 = (Intent) obj;
                Map map2 = AppUtils.valueMap;
                Intrinsics.checkNotNullParameter(intent8, "it");
                intent8.setFlags(335544320);
                return unit;
            case 16:
                Void v = (Void) obj;
                Map map3 = AppUtils.valueMap;
                return unit;
            case 17:
                ((Integer) obj).getClass();
                Map map4 = AppUtils.valueMap;
                return unit;
            case 18:
                Intent intent9 = (Intent) obj;
                Map map5 = AppUtils.valueMap;
                Intrinsics.checkNotNullParameter(intent9, "it");
                intent9.setFlags(335544320);
                return unit;
            default:
                // Reached for any kind outside 0 to 18; a non-null argument that is not an
                // Editable throws ClassCastException here.
                Editable editable = (Editable) obj;
                return unit;
        }
    }
}
