/*
 * Tab layout styled once, in its constructor, from AppManager's current location. The theme
 * background colour drives the indicator, the unselected tab text and a rounded outline, and the
 * foreground colour drives the selected tab text. A fixed colour literal and white are used when
 * there is no location or on any failure.
 */
package com.pririnex.daldazo.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

public final class CustomTabLayout extends TabLayout {
    public int indicatorColor;
    public final GradientDrawable indicatorDrawable;
    public int tabTextColor;

    public CustomTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.indicatorColor = Color.parseColor("#fffebf34");
        Resources resources = getResources();
        this.tabTextColor = ResourcesCompat.getColor(resources, R.color.app_white, null);
        this.indicatorDrawable = new GradientDrawable();
        // If either colour fails to parse, the catch resets both fields together. An indicator
        // already parsed is then replaced by the default too.
        try {
            if (AppManager.holder.getInstance().location != null) {
                LocationDTO location = AppManager.holder.getInstance().location;
                Theme theme;
                String buttonbackground;
                if (location != null && (theme = location.getTheme()) != null) {
                    buttonbackground = theme.getButtonbackground();
                } else {
                    buttonbackground = null;
                }
                this.indicatorColor = Color.parseColor(buttonbackground);
                LocationDTO location2 = AppManager.holder.getInstance().location;
                Theme theme2;
                String buttonforeground;
                if (location2 != null && (theme2 = location2.getTheme()) != null) {
                    buttonforeground = theme2.getButtonforeground();
                } else {
                    buttonforeground = null;
                }
                this.tabTextColor = Color.parseColor(buttonforeground);
            } else {
                this.indicatorColor = Color.parseColor("#fffebf34");
                this.tabTextColor = ResourcesCompat.getColor(getResources(), R.color.app_white, null);
            }
        } catch (Exception unused) {
            this.indicatorColor = Color.parseColor("#fffebf34");
            this.tabTextColor = ResourcesCompat.getColor(getResources(), R.color.app_white, null);
        }
        setSelectedTabIndicatorColor(this.indicatorColor);
        setSelectedTabIndicatorGravity(3);
        // TabLayout takes the normal colour first and the selected colour second. Unselected tabs
        // therefore use indicatorColor and the selected tab uses tabTextColor.
        setTabTextColors(this.indicatorColor, this.tabTextColor);
        this.indicatorDrawable.setCornerRadius(AppUtils.dpToPx(context, 8.0f));
        // The stroke width is truncated to whole pixels: 1.5dp becomes 1px at density 1 and 3px at
        // density 2.
        this.indicatorDrawable.setStroke((int) AppUtils.dpToPx(context, 1.5f), this.indicatorColor);
        setBackground(this.indicatorDrawable);
    }
}
