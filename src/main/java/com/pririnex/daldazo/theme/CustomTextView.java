/*
 * Text view whose text colour is set once, at construction, to the current location's theme
 * background colour. Without a location, or if reading or parsing fails, it uses a fixed colour
 * literal different from the buttons' default.
 */
package com.pririnex.daldazo.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.utils.AppManager;

public final class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            if (AppManager.holder.getInstance().location != null) {
                LocationDTO location = AppManager.holder.getInstance().location;
                setTextColor(Color.parseColor(location.getTheme().getButtonbackground()));
            } else {
                setTextColor(Color.parseColor("#00BFA5"));
            }
        } catch (Exception unused) {
            setTextColor(Color.parseColor("#00BFA5"));
        }
    }
}
