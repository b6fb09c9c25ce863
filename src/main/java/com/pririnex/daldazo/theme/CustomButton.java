/*
 * Styles a button from the theme of AppManager's current location. It falls back to a fixed colour
 * literal and white text when there is no location or reading the theme fails. Two rounded
 * drawables with 6dp corners carry the looks: the fill drawable holds the solid theme look and the
 * grey disabled look, and the border drawable holds the outlined look. Each style method recolours
 * its drawable and sets it as the background, so the most recent call decides the look. Theme
 * colours are read again on every call, not kept.
 */
package com.pririnex.daldazo.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

public final class CustomButton extends AppCompatButton {
    public final GradientDrawable borderDrawable;
    public final GradientDrawable fillDrawable;

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both drawables must exist before applyThemeColors runs, since it paints the fill
        // drawable.
        this.fillDrawable = new GradientDrawable();
        this.borderDrawable = new GradientDrawable();
        this.fillDrawable.setCornerRadius(AppUtils.dpToPx(context, 6.0f));
        this.borderDrawable.setCornerRadius(AppUtils.dpToPx(context, 6.0f));
        applyThemeColors();
    }

    public final void applyThemeColors() {
        GradientDrawable gradientDrawable = this.fillDrawable;
        // A failure here, such as a location with no theme or a string Color.parseColor rejects,
        // reaches the catch and gives the same colours as the no-location branch.
        try {
            if (AppManager.holder.getInstance().location != null) {
                LocationDTO location = AppManager.holder.getInstance().location;
                gradientDrawable.setColor(Color.parseColor(location.getTheme().getButtonbackground()));
                LocationDTO location2 = AppManager.holder.getInstance().location;
                setTextColor(Color.parseColor(location2.getTheme().getButtonforeground()));
            } else {
                gradientDrawable.setColor(Color.parseColor("#fffebf34"));
                Resources resources = getResources();
                setTextColor(ResourcesCompat.getColor(resources, R.color.app_white, null));
            }
        } catch (Exception unused) {
            gradientDrawable.setColor(Color.parseColor("#fffebf34"));
            Resources resources2 = getResources();
            setTextColor(ResourcesCompat.getColor(resources2, R.color.app_white, null));
        }
        // The background is set after the branches, so the fill drawable becomes the background
        // whichever path ran.
        setBackground(gradientDrawable);
    }

    public final void applyBorderStyle() {
        GradientDrawable gradientDrawable = this.borderDrawable;
        try {
            // With a location, the stroke and text take the theme background colour over a white
            // fill.
            if (AppManager.holder.getInstance().location != null) {
                LocationDTO location2 = AppManager.holder.getInstance().location;
                int parseColor = Color.parseColor(location2.getTheme().getButtonbackground());
                LocationDTO location3 = AppManager.holder.getInstance().location;
                // The foreground colour is parsed but not applied in the outlined style.
                Color.parseColor(location3.getTheme().getButtonforeground());
                Resources resources = getResources();
                gradientDrawable.setColor(ResourcesCompat.getColor(resources, R.color.app_white, null));
                setTextColor(parseColor);
                Context context = getContext();
                // The width is truncated after dp conversion: 1dp at density 2.625 gives 2.625,
                // which becomes 2 pixels.
                gradientDrawable.setStroke((int) AppUtils.dpToPx(context, 1.0f), parseColor);
            } else {
                Resources resources2 = getResources();
                gradientDrawable.setColor(ResourcesCompat.getColor(resources2, R.color.app_white, null));
                setTextColor(Color.parseColor("#fffebf34"));
                Context context2 = getContext();
                // Without a location the stroke is 2dp. In the catch below it is 1 raw pixel, with
                // no dp conversion.
                gradientDrawable.setStroke((int) AppUtils.dpToPx(context2, 2.0f), Color.parseColor("#fffebf34"));
            }
        } catch (Exception unused) {
            Resources resources3 = getResources();
            gradientDrawable.setColor(ResourcesCompat.getColor(resources3, R.color.app_white, null));
            setTextColor(Color.parseColor("#fffebf34"));
            gradientDrawable.setStroke(1, Color.parseColor("#fffebf34"));
        }
        setBackground(gradientDrawable);
    }

    // The filled look of the location's theme
    public final void applyPrimaryStyle() {
        applyThemeColors();
    }

    // The outlined look of the location's theme
    public final void applySecondaryStyle() {
        applyBorderStyle();
    }

    /**
     * Only the fill drawable changes, so the colour shows only while that drawable is the
     * background. The next theme or disabled call overwrites it.
     */
    public final void setColor(int color) {
        this.fillDrawable.setColor(color);
    }

    /**
     * True paints the grey disabled look and false restores the theme look. The view's enabled
     * flag is left untouched.
     */
    public final void setDisableAndEnableColor(boolean isValid) {
        if (isValid) {
            GradientDrawable gradientDrawable = this.fillDrawable;
            gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.disabled_grey_2));
            setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            setBackground(gradientDrawable);
            return;
        }
        applyThemeColors();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The superclass call comes first, so the enabled flag is set before the colours are
        // changed to match it.
        super.setEnabled(enabled);
        if (enabled) {
            applyThemeColors();
            return;
        }
        // A failure while painting the disabled look is swallowed, leaving whatever look the
        // button had before.
        try {
            GradientDrawable gradientDrawable = this.fillDrawable;
            gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.disabled_grey_2));
            setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            setBackground(gradientDrawable);
        } catch (Exception unused) {
        }
    }
}
