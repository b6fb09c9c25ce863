package com.pririnex.daldazo.login.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.pririnex.daldazo.databinding.LoginContentBinding;

// The login screen's single field (0 the e-mail, 1 the mobile number): the typed text becomes the field's value
// and the send button is enabled once there is one.
public final class FieldTextWatcher implements TextWatcher {
    public final LoginFragment fragment;
    public final LoginContentBinding binding;
    public final int kind;

    public FieldTextWatcher(LoginFragment fragment, LoginContentBinding binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable != null ? editable.toString() : "";
        if (fragment.selectedField != null) {
            fragment.selectedField.setValue(text);
        }
        binding.sendOTPButton.setDisableAndEnableColor(text.isEmpty());
    }
}
