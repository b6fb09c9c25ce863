/*
 * Styles a compact menu row's action button as either a filled "remove" button or an outlined
 * "add" button. The accent colour comes from the theme of the location currently held by
 * AppManager. The holder keeps one outline drawable for its whole lifetime, so every unselected
 * render reconfigures that same GradientDrawable instead of creating a new one.
 */
package com.pririnex.daldazo.global_search.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.CompactMenuItemBindingBase;
import com.pririnex.daldazo.listeners.SelectionListener;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final CompactMenuItemBindingBase binding;
    public final SelectionListener listener;
    public final Context context;
    /**
     * Shared across all renders of this holder; only the unselected branch sets its radius and
     * stroke and then assigns it as the button background.
     */
    public final GradientDrawable outlineDrawable = new GradientDrawable();

    public static final int VIEW_TYPE = 0;

    public ButtonViewHolder(CompactMenuItemBindingBase binding, SelectionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
    }


    public final void updateButtonState(CustomTextView button, boolean isSelected) {
        button.setVisibility(View.VISIBLE);
        LocationDTO location = AppManager.holder.getInstance().location;
        Theme theme;
        String buttonTextColor;
        // Falls back to the default accent when the location defines no button colour
        if (location == null || (theme = location.getTheme()) == null
                || (buttonTextColor = theme.getButtonbackground()) == null) {
            buttonTextColor = "#fffebf34";
        }
        // When selected, the accent colour tints the existing background and the text turns white.
        // The unselected branch must set the tint back to null before applying the outline, or a
        // tint left from an earlier selected render would colour the outline drawable.
        if (isSelected) {
            button.setText(button.getContext().getString(R.string.remove));
            // Color.parseColor throws IllegalArgumentException if the theme supplies a string that
            // is not a valid colour, and this applies in both branches.
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(buttonTextColor)));
            button.setTextColor(ResourcesCompat.getColor(button.getContext().getResources(), R.color.white, null));
        } else {
            button.setText(button.getContext().getString(R.string.add_small_case));
            button.setBackgroundTintList(null);
            // The corner radius is converted from 4 dp to pixels for this context, while the
            // stroke width of 2 is passed to setStroke as raw pixels.
            outlineDrawable.setCornerRadius(AppUtils.dpToPx(context, 4.0F));
            outlineDrawable.setStroke(2, Color.parseColor(buttonTextColor));
            button.setBackground(outlineDrawable);
            button.setTextColor(Color.parseColor(buttonTextColor));
        }
    }

    /**
     * Uses GONE, so both views also give up their layout space; this method never makes them
     * visible again.
     */
    public final void hideSecondaryViews() {
        binding.secondaryView.setVisibility(View.GONE);
        binding.tertiaryView.setVisibility(View.GONE);
    }
}
