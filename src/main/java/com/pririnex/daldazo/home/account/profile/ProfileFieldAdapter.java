/*
 * Binds each Field of a shared, mutable list to one list_dynamic_profile row, showing its value,
 * or its default when the value is null. editMode together with each field's editable flag decides
 * whether the text, the country code picker and the scan tap respond, and showErrors turns on the
 * mandatory-field error. setFields swaps the list's contents and redraws every row.
 */
package com.pririnex.daldazo.home.account.profile;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.CountryCodeBaseBinding;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;
import com.pririnex.daldazo.models.location.Field;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

// The fields of the user's dynamic profile: editable in edit mode, mandatory ones marked when the save finds them empty;
// a mobile number has its country code picker, a scannable field is filled by scanning a code
public class ProfileFieldAdapter extends RecyclerView.Adapter<ProfileFieldAdapter.FieldViewHolder> {
    public final Resources resources;
    public final List<Field> fields;
    public final ProfileFieldListener activityCallback;
    public Activity activity;
    public boolean notifyOnChange;
    public boolean showErrors;
    public boolean editMode;

    public ProfileFieldAdapter(Resources resources, ArrayList fields, ProfileFieldListener activityCallback) {
        this.resources = resources;
        // The list is stored as given rather than copied, so ProfileResultCallback can change
        // these same Field objects and then redraw.
        this.fields = fields;
        this.activityCallback = activityCallback;
    }

    public static final class FieldViewHolder extends RecyclerView.ViewHolder {
        public final CountryCodeBaseBinding binding;

        public FieldViewHolder(CountryCodeBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * newFields must be a different list, because clear runs first and passing fields itself would
     * leave it empty.
     */
    public final void setFields(List<Field> newFields) {
        fields.clear();
        fields.addAll(newFields);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return fields.size();
    }

    @Override
    public final FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FieldViewHolder((CountryCodeBaseBinding) com.google.android.material.internal.e_2.e(parent, R.layout.list_dynamic_profile, parent, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(FieldViewHolder holder, int position) {
        Field field = fields.get(position);
        CountryCodeBaseBinding binding = holder.binding;
        // Only an explicit TRUE hides the row, and null shows it.
        binding.getRoot().setVisibility(Boolean.TRUE.equals(field.getHidden()) ? View.GONE : View.VISIBLE);
        binding.textInputLayout.setHint(AppUtils.formatText(field.getLabel()));
        // The old watcher is removed before setText, so filling a recycled row does not report an
        // edit for the position it showed before.
        Object oldWatcher = binding.textInputEditText.getTag();
        if (oldWatcher instanceof TextWatcher) {
            binding.textInputEditText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        String value = field.getValue() != null ? field.getValue() : field.getDefault();
        binding.textInputEditText.setText(value);
        // A null editable flag counts as editable, so input is enabled in edit mode unless the
        // field is marked FALSE.
        boolean editable = editMode && !Boolean.FALSE.equals(field.getEditable());
        binding.textInputEditText.setEnabled(editable);
        TextWatcher watcher = new FieldTextWatcher(this, position, 0);
        binding.textInputEditText.addTextChangedListener(watcher);
        // The watcher is added after setText, so binding itself reports no change, and the tag
        // lets the next bind of this row find it.
        binding.textInputEditText.setTag(watcher);
        // A value of only spaces trims to empty and counts as missing.
        boolean missing = field.getMandatory() && (value == null || value.trim().length() == 0);
        binding.textInputLayout.setError(showErrors && missing ? resources.getString(R.string.please_fill_mandatory_fields) : null);
        if (field.getCountrycode() != null) {
            binding.countryCodeView.setVisibility(View.VISIBLE);
            binding.countryCodeTextView.setText(field.getCountrycode());
            // Outside edit mode the listener is null, so the picker does not respond.
            binding.countryCodeView.setOnClickListener(editable ? new PreferencesClickListener(binding, this, 1) : null);
        } else {
            binding.countryCodeView.setVisibility(View.GONE);
        }
        if (Boolean.TRUE.equals(field.getScannable())) {
            // setFocusable(false) also clears focusable-in-touch-mode, so a tap opens no keyboard
            // and reaches the click listener instead.
            binding.textInputEditText.setFocusable(false);
            binding.textInputEditText.setOnClickListener(editable ? new PreferencesClickListener(this, field, 2) : null);
        } else {
            // Both flags are restored because a recycled row may have been showing a scannable
            // field.
            binding.textInputEditText.setFocusable(true);
            binding.textInputEditText.setFocusableInTouchMode(true);
            binding.textInputEditText.setOnClickListener(null);
        }
    }
}
