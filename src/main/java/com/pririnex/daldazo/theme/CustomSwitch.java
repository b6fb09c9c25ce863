/*
 * Switch whose thumb is tinted from the current location's theme background colour, read once at
 * construction. A fixed colour literal is the fallback and white is the other tint.
 */
package com.pririnex.daldazo.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.utils.AppManager;

public final class CustomSwitch extends SwitchCompat {
    public static final int DEFAULT_VALUE = 0;
    public CustomCheckedChangeListener customCheckedListener;

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four state sets cover each mix of two states being present or negated. The tint list
        // below gives the first and third sets the theme colour and the second and fourth white.
        int[][] states = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
        Resources resources = getResources();
        int whiteColor = ResourcesCompat.getColor(resources, R.color.app_white, null);
        LocationDTO location = AppManager.holder.getInstance().location;
        Theme theme;
        // The default literal stays when the location or theme is missing. A null colour from the
        // theme is reset to it, and the next line also replaces an empty string.
        String buttonbackground = "#fffebf34";
        if (location != null && (theme = location.getTheme()) != null && (buttonbackground = theme.getButtonbackground()) == null) {
            buttonbackground = "#fffebf34";
        }
        int themeColor = Color.parseColor(buttonbackground.length() == 0 ? "#fffebf34" : buttonbackground);
        setThumbTintList(new ColorStateList(states, new int[]{themeColor, whiteColor, themeColor, whiteColor}));
        setOnCheckedChangeListener(new com.google.android.material.chip.a_2(this, 3));
    }

    /**
     * Only stores the callback; nothing in this class calls it.
     */
    public final void setCustomCheckedChangeListener(CustomCheckedChangeListener customCheckedChangeListener) {
        this.customCheckedListener = customCheckedChangeListener;
    }
}
