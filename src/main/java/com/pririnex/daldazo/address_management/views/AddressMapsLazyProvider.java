/*
 * Lazily creates either a Geocoder or the view binding for the add-address maps screen, chosen by
 * actionId. The binding path inflates the maps layout and looks up each required view in a fixed
 * order. The first view not found aborts with an exception that names it. Only when all are found
 * is an AccountFormBinding built from the root and the views it keeps.
 */
package com.pririnex.daldazo.address_management.views;

import android.app.Activity;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.AccountFormBinding;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class AddressMapsLazyProvider implements Function0 {
    /**
     * 0 selects the Geocoder; any other value builds the binding.
     */
    public final int actionId;
    public final AddAddressMapsActivity activity;

    public AddressMapsLazyProvider(AddAddressMapsActivity addAddressMapsActivity, int actionId) {
        this.actionId = actionId;
        this.activity = addAddressMapsActivity;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        // Widened to Activity, which is all the two branches need: a Context for the Geocoder and
        // a layout inflater for the binding.
        Activity activity = this.activity;
        switch (actionId) {
            case 0: {
                int flag = AddAddressMapsActivity.DEFAULT_FLAG;
                // The Geocoder takes the device's default locale as it is at this moment, so
                // looked-up addresses come back in that locale.
                return new Geocoder(activity, Locale.getDefault());
            }
            default: {
                int flag = AddAddressMapsActivity.DEFAULT_FLAG;
                // Inflated with no parent and attachToRoot false, so the root gets no layout
                // params from a container and is not attached to anything here.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_maps, (ViewGroup) null, false);
                // missingId always holds the ID of the view about to be checked, so whichever
                // lookup fails leaves its own ID in place for the error message below.
                int missingId = R.id.addressCardView;
                // Nine views are only checked for presence and not kept: the address, landmark,
                // mobile number, name, postal code and save-as cards, the mapCardView image, the
                // permission message and placesCardView.
                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.addressCardView)) != null) {
                    missingId = R.id.addressEditText;
                    // Each cast assumes the layout's view class; a view of another class would
                    // throw ClassCastException here rather than the missing-view error.
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.addressEditText);
                    if (appCompatEditText != null) {
                        missingId = R.id.defaultAddressCheckBox;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.defaultAddressCheckBox);
                        if (checkBox != null) {
                            missingId = R.id.landMarkCardView;
                            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.landMarkCardView)) != null) {
                                missingId = R.id.landMarkEditText;
                                AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.landMarkEditText);
                                if (appCompatEditText2 != null) {
                                    missingId = R.id.map;
                                    // The map container is a FragmentContainerView and is kept in
                                    // the binding.
                                    FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.map);
                                    if (fragmentContainerView != null) {
                                        missingId = R.id.mapCardView;
                                        // The view with ID mapCardView is looked up as an
                                        // AppCompatImageView.
                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.mapCardView)) != null) {
                                            missingId = R.id.mobileNumberCardView;
                                            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.mobileNumberCardView)) != null) {
                                                missingId = R.id.mobileNumberEditText;
                                                AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.mobileNumberEditText);
                                                if (appCompatEditText3 != null) {
                                                    missingId = R.id.nameCardView;
                                                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.nameCardView)) != null) {
                                                        missingId = R.id.nameEditText;
                                                        AppCompatEditText appCompatEditText4 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.nameEditText);
                                                        if (appCompatEditText4 != null) {
                                                            missingId = R.id.noPermissionMessageTextView;
                                                            // Only its presence matters; the binding does not
                                                            // hold it.
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.noPermissionMessageTextView)) != null) {
                                                                missingId = R.id.openPermissionButton;
                                                                // The open-permission control is a CustomTextView.
                                                                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(inflate, R.id.openPermissionButton);
                                                                if (customTextView != null) {
                                                                    missingId = R.id.permissionGroup;
                                                                    // The Group is kept in the binding, so the views it
                                                                    // references can have their visibility changed
                                                                    // together through it.
                                                                    Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.permissionGroup);
                                                                    if (group != null) {
                                                                        missingId = R.id.placesCardView;
                                                                        // placesCardView is checked as a ConstraintLayout
                                                                        // and then dropped.
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.placesCardView)) != null) {
                                                                            missingId = R.id.postalCodeCardView;
                                                                            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.postalCodeCardView)) != null) {
                                                                                missingId = R.id.postalCodeEditText;
                                                                                AppCompatEditText appCompatEditText5 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.postalCodeEditText);
                                                                                if (appCompatEditText5 != null) {
                                                                                    missingId = R.id.progressBar;
                                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                                                                    if (progressBar != null) {
                                                                                        missingId = R.id.saveAddressAsCardView;
                                                                                        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.saveAddressAsCardView)) != null) {
                                                                                            missingId = R.id.saveAddressAsEditText;
                                                                                            // Like every edit text here, this is an
                                                                                            // AppCompatEditText; the binding holds six of them.
                                                                                            AppCompatEditText appCompatEditText6 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.saveAddressAsEditText);
                                                                                            if (appCompatEditText6 != null) {
                                                                                                missingId = R.id.saveAddressButton;
                                                                                                CustomButton customButton = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.saveAddressButton);
                                                                                                if (customButton != null) {
                                                                                                    missingId = R.id.toolbar;
                                                                                                    // The toolbar is the last of the 22 lookups.
                                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                                    if (toolbar != null) {
                                                                                                        // Reached only when all 22 lookups succeed. The root
                                                                                                        // is cast to FrameLayout, so the layout's top-level
                                                                                                        // view must be one. The 13 kept views follow the
                                                                                                        // root in lookup order.
                                                                                                        return new AccountFormBinding((FrameLayout) inflate, appCompatEditText, checkBox, appCompatEditText2, fragmentContainerView, appCompatEditText3, appCompatEditText4, customTextView, group, appCompatEditText5, progressBar, appCompatEditText6, customButton, toolbar);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/entry form, so a missing
                // nameEditText produces a message ending in id/nameEditText.
                String resourceName = inflate.getResources().getResourceName(missingId);
                // Every failed lookup falls out of the nested ifs to this point, so invoke throws
                // a NullPointerException here instead of returning.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
