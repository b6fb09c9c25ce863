/*
 * Themed Material button that sets its shape, elevation and colours through MaterialButton setters
 * instead of drawables. Colours come from AppManager's current location, falling back to a fixed
 * colour literal for the background and white for the text. applyThemeColors gives the filled
 * look, applyThemeStroke a transparent outlined look and applyDisabledColors a grey one.
 * setEnabled and setDisableAndEnableColor switch between the filled and grey looks.
 */
package com.pririnex.daldazo.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Reflection;

public class CustomMaterialButton extends MaterialButton {

    public CustomMaterialButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // All corners are 6dp. Zero elevation and a null state list animator keep the button flat,
        // with no shadow change on press.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
        Context context2 = getContext();
        builder.setAllCornerSizes(AppUtils.dpToPx(context2, 6.0f));
        setShapeAppearanceModel(builder.build());
        setElevation(0.0f);
        setStateListAnimator(null);
        applyThemeColors();
    }

    public final void applyDisabledColors() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.disabled_grey_2));
        setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    public final void applyThemeColors() {
        int color = 0;
        // Background and text are set in separate try blocks, so a bad foreground string does not
        // stop the background from being applied, and the reverse. A failed block leaves that
        // colour as it was; its catch only reads the class name.
        try {
            if (AppManager.holder.getInstance().location != null) {
                LocationDTO location = AppManager.holder.getInstance().location;
                color = Color.parseColor(location.getTheme().getButtonbackground());
            } else {
                color = Color.parseColor("#fffebf34");
            }
            setBackgroundColor(color);
        } catch (Exception unused) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        }
        try {
            if (AppManager.holder.getInstance().location != null) {
                LocationDTO location2 = AppManager.holder.getInstance().location;
                color = Color.parseColor(location2.getTheme().getButtonforeground());
            } else {
                Resources resources = getResources();
                color = ResourcesCompat.getColor(resources, R.color.app_white, null);
            }
            setTextColor(color);
            // The icon tint follows the text colour so the icon and the label match.
            setIconTint(ColorStateList.valueOf(color));
        } catch (Exception unused2) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        }
    }

    /**
     * Outlined look: a transparent fill, with a 1dp stroke, text and icon tint all in the theme
     * background colour.
     */
    public final void applyThemeStroke() {
        Theme theme;
        LocationDTO location = AppManager.holder.getInstance().location;
        String buttonbackground = null;
        if (location != null && (theme = location.getTheme()) != null) {
            buttonbackground = theme.getButtonbackground();
        }
        // A missing location, theme or background string falls back to the default literal before
        // parsing.
        int parseColor = Color.parseColor(buttonbackground != null ? buttonbackground : "#fffebf34");
        try {
            setStrokeColor(ColorStateList.valueOf(AppManager.holder.getInstance().location != null ? parseColor : Color.parseColor("#fffebf34")));
            Resources resources = getResources();
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.transparent, null));
        } catch (Exception unused) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        }
        try {
            Context context = getContext();
            // The dp value is truncated to whole pixels, so 1dp at density 1.5 gives a 1-pixel
            // stroke.
            setStrokeWidth((int) AppUtils.dpToPx(context, 1.0f));
        } catch (Exception unused2) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        }
        try {
            if (AppManager.holder.getInstance().location == null) {
                parseColor = Color.parseColor("#fffebf34");
            }
            setTextColor(parseColor);
            setIconTint(ColorStateList.valueOf(parseColor));
        } catch (Exception unused3) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        }
    }

    /**
     * True shows the grey disabled colours and false the theme colours. The view's enabled flag is
     * not changed.
     */
    public final void setDisableAndEnableColor(boolean isValid) {
        if (isValid) {
            applyDisabledColors();
        } else {
            applyThemeColors();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            applyThemeColors();
            return;
        }
        // Errors from the disabled colours are swallowed, keeping the previous colours.
        try {
            applyDisabledColors();
        } catch (Exception unused) {
        }
    }
}
