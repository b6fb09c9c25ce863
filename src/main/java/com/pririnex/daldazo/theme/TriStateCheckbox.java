/*
 * Checkbox tinted with the theme background colour, falling back to a fixed literal. Its icon
 * shows one of three states held in an int, so the drawn state comes from this field and not from
 * the checked flag. setState stores a value and redraws the icon straight away.
 */
package com.pririnex.daldazo.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.utils.AppManager;

public final class TriStateCheckbox extends AppCompatCheckBox {
    public static final int STATE_UNCHECKED = 0;
    public int state;

    public TriStateCheckbox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        try {
            if (AppManager.holder.getInstance().location != null) {
                LocationDTO location = AppManager.holder.getInstance().location;
                setButtonTintList(ColorStateList.valueOf(Color.parseColor(location.getTheme().getButtonbackground())));
            } else {
                setButtonTintList(ColorStateList.valueOf(Color.parseColor("#fffebf34")));
            }
        } catch (Exception unused) {
            setButtonTintList(ColorStateList.valueOf(Color.parseColor("#fffebf34")));
        }
        // The state is set before updateButtonDrawable so the first icon shown is the unchecked
        // one.
        this.state = STATE_UNCHECKED;
        updateButtonDrawable();
        setOnCheckedChangeListener(new com.google.android.material.chip.a_2(this, 4));
    }

    public final void updateButtonDrawable() {
        int currentState = this.state;
        // 1 maps to the checked drawable and 2 to the indeterminate one. Any other value,
        // including 0 and negatives, shows the unchecked drawable.
        setButtonDrawable(currentState != 1 ? currentState != 2 ? R.drawable.ic_baseline_unchecked_check_box : R.drawable.ic_baseline_indeterminate_check_box : R.drawable.ic_baseline_checked_check_box);
    }

    public final int getState() {
        return this.state;
    }

    /**
     * The value is not range-checked: out-of-range values are kept and drawn as unchecked.
     */
    public final void setState(int state) {
        this.state = state;
        updateButtonDrawable();
    }
}
