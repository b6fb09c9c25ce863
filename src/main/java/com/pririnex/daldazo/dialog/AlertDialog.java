/*
 * Inflates the slot selection dialog layout through data binding and runs ViewTextChanger over its
 * views. It then wires the submit button to AlertDialogClickListener with action 1.
 */
package com.pririnex.daldazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.AbstractButtonTextBinding;
import com.pririnex.daldazo.listeners.TextListener;
import com.pririnex.daldazo.ota.ViewTextChanger;

// Asks for a slot before ordering from the menu; the button takes the user back to choose one.
public final class AlertDialog extends DialogFragment {
    public AbstractButtonTextBinding binding;
    public TextListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = (AbstractButtonTextBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_slot_selection, container, false);
        // The texts are changed after inflation and before the view is returned, so the dialog
        // first appears with the changed texts.
        new ViewTextChanger().changeTexts(this.binding.getRoot());
        // The target fragment becomes the listener only if it implements TextListener; otherwise
        // listener stays null.
        if (getTargetFragment() instanceof TextListener) {
            this.listener = (TextListener) getTargetFragment();
        }
        this.binding.submitButton.setOnClickListener(new AlertDialogClickListener(this, 1));
        return this.binding.getRoot();
    }
}
