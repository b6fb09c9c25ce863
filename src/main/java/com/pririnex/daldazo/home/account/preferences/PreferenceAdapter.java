/*
 * Shows each dynamic preference as a switch row in a RecyclerView, with the title as the switch
 * text and checked state only for an explicit true value. Each bind attaches a fresh
 * PreferenceSwitchListener holding the row's model and position, and that listener writes toggles
 * back into this adapter's list. updatePreference replaces one item from outside and redraws only
 * that row.
 */
package com.pririnex.daldazo.home.account.preferences;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.BindingInflater;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.SwitchItemBindingBase;
import com.pririnex.daldazo.models.account.DynamicPreferencesModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceAdapter extends RecyclerView.Adapter {
    public final ArrayList<DynamicPreferencesModel> preferences;
    public final PreferencesHost host;

    public PreferenceAdapter(
        ArrayList<DynamicPreferencesModel> preferences,
        PreferencesHost host,
        NotificationEnableFunction notificationSettings
    ) {
        this.preferences = preferences;
        this.host = host;
    }

    /**
     * A null list makes this a no-op; a position outside the list makes ArrayList.set throw.
     */
    public final void updatePreference(int position, DynamicPreferencesModel preference) {
        if (preferences != null) {
            preferences.set(position, preference);
            notifyItemChanged(position);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list shows zero rows.
        return preferences != null ? preferences.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreferenceViewHolder prefHolder = (PreferenceViewHolder) holder;
        
        DynamicPreferencesModel preference = preferences != null ? preferences.get(position) : null;
        
        SwitchItemBindingBase binding = prefHolder.binding;
        binding.switchView.setText(preference != null ? preference.getTitle() : null);
        
        // A null model or a null value leaves the switch unchecked; only Boolean.TRUE checks it.
        boolean isChecked = false;
        if (preference != null) {
            isChecked = Intrinsics.areEqual(preference.getValue(), Boolean.TRUE);
        }
        binding.switchView.setChecked(isChecked);
        // A new listener is created on every bind, so a recycled row always reports to the
        // preference and position it currently shows.
        binding.switchView.setCustomCheckedChangeListener(
            new PreferenceSwitchListener(preference, this, position)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is inflated from list_my_preferance_view and cast to
        // SwitchItemBindingBase.
        return new PreferenceViewHolder(
            (SwitchItemBindingBase) BindingInflater.inflate(
                parent,
                R.layout.list_my_preferance_view,
                parent,
                false,
                "inflate(...)"
            )
        );
    }
}
