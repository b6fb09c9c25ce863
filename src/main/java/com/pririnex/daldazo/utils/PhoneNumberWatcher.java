package com.pririnex.daldazo.utils;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

// Formats a phone number as it is typed with the country's mask ("X" is a digit) and reports the new text.
public final class PhoneNumberWatcher implements TextWatcher {
    public final String mask;
    public final Function1 listener;
    public boolean formatting;

    public PhoneNumberWatcher(String mask) {
        this(mask, null);
    }

    public PhoneNumberWatcher(String mask, Function1 listener) {
        this.mask = mask;
        this.listener = listener;
    }

    public final void applyFormat(Editable editable) {
        if (editable == null || this.formatting) {
            return;
        }
        String formatted = AppUtils.applyMask(this.mask, editable.toString());
        if (!formatted.equals(editable.toString())) {
            this.formatting = true;
            editable.replace(0, editable.length(), formatted);
            this.formatting = false;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.formatting) {
            return;
        }
        applyFormat(editable);
        if (this.listener != null) {
            this.listener.invoke(editable);
        }
    }
}
