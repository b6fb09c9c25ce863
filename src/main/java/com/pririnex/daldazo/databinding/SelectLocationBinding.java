/*
 * Looks up the select-location screen's views once from a LinearLayout root. These are the
 * toolbar, address and pincode labels and inputs, a permission message with a settings button, a
 * saved-addresses button and a confirm button. Nothing is checked, so any ID absent from the
 * inflated layout leaves its field null.
 */
package com.pririnex.daldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

// View binding of activity_select_location (SelectLocationActivity).
public final class SelectLocationBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView addressText;
    public final TextView pincodeText;
    public final AppCompatEditText addressLineInput;
    public final AppCompatEditText pincodeInput;
    public final TextView permissionMessageText;
    public final TextView openSettingsButton;
    public final TextView savedAddressesButton;
    public final CustomButton confirmButton;

    /**
     * Each field comes from findViewById on the root, which searches the root and all its
     * descendants and returns null when no view has the ID.
     */
    public SelectLocationBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.toolbar = rootLayout.findViewById(R.id.toolbar);
        this.addressText = rootLayout.findViewById(R.id.addressText);
        this.pincodeText = rootLayout.findViewById(R.id.pincodeText);
        this.addressLineInput = rootLayout.findViewById(R.id.addressLineInput);
        this.pincodeInput = rootLayout.findViewById(R.id.pincodeInput);
        this.permissionMessageText = rootLayout.findViewById(R.id.permissionMessageText);
        this.openSettingsButton = rootLayout.findViewById(R.id.openSettingsButton);
        this.savedAddressesButton = rootLayout.findViewById(R.id.savedAddressesButton);
        this.confirmButton = rootLayout.findViewById(R.id.confirmButton);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are ignored until it is attached.
     * The cast fails if the layout's root is not a LinearLayout.
     */
    public static SelectLocationBinding inflate(LayoutInflater inflater) {
        return new SelectLocationBinding((LinearLayout) inflater.inflate(R.layout.activity_select_location, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
