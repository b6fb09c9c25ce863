/*
 * Lazily builds values for several screens, chosen by actionId: location requests, a screen-size
 * value, search helpers, English resources, a bordered drawable and a constant. Actions with no
 * result return Unit.
 */
package com.pririnex.daldazo.address_management.views;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;

import com.google.android.gms.location.LocationRequest;
import com.pririnex.daldazo.fragment.OrderSuccessFragment;
import com.pririnex.daldazo.global_search.GlobalSearchDataFormatter;
import com.pririnex.daldazo.global_search.GlobalSearchFilter;
import com.pririnex.daldazo.home.account.profile.ProfileActivity;
import com.pririnex.daldazo.ota.OtaFiles;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressLazyProvider implements Function0 {
    /**
     * Selects the branch in invoke; values outside 0..10 return Unit.
     */
    public final int actionId;

    public AddressLazyProvider(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                int flag = AddAddressMapsActivity.DEFAULT_FLAG;
                LocationRequest request = LocationRequest.create();
                // Updates are asked for every 10 seconds, but may arrive as often as every 5
                // seconds.
                request.setInterval(10000L);
                request.setFastestInterval(5000L);
                // Priority 100 is validated before it is set
                request.setPriority(100);
                return request;
            }
            case 1: {
                // Same settings as action 0.
                int flag = SelectLocationActivity.DEFAULT_FLAG;
                LocationRequest request = LocationRequest.create();
                request.setInterval(10000L);
                request.setFastestInterval(5000L);
                request.setPriority(100);
                return request;
            }
            case 2: {
                int flag = OrderSuccessFragment.DEFAULT_FLAG;
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                // Returns the shorter screen side in pixels, boxed as an Integer; a 1080 by 2340
                // display gives 1080 in either orientation.
                return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            }
            case 3:
                return new GlobalSearchFilter();
            case 4:
                return new GlobalSearchDataFormatter();
            case 5: {
                int index = ProfileActivity.DEFAULT_INDEX;
                // Actions 5, 7 and 8 only read a static value, leave it unused and return Unit.
                return unit;
            }
            case 6:
                return OtaFiles.getEnglishResources();
            case 7: {
                Map map = AppUtils.valueMap;
                return unit;
            }
            case 8: {
                Map map2 = AppUtils.valueMap;
                return unit;
            }
            case 9: {
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Fill colour 0 is fully transparent and shape 0 is a rectangle, with corners
                // rounded by 10 pixels and a 4-pixel border.
                gradientDrawable.setColor(0);
                gradientDrawable.setCornerRadius(10.0f);
                gradientDrawable.setShape(0);
                gradientDrawable.setStroke(4, -65536);
                return gradientDrawable;
            }
            case 10:
                return 33554432;
            default:
                return unit;
        }
    }
}
