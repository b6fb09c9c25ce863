/*
 * Bottom sheet asking for location, with a grant button and a close text that both use
 * LocationPermissionClickListener, told apart by the numbers 0 and 1. Its multiple-permission
 * launcher is made when the fragment object is built and hands the result to a handler built from
 * this fragment and 8. The binding is kept in a field and read through getBinding.
 */
package com.pririnex.daldazo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.CheckableItemBinding;
import com.pririnex.daldazo.ota.ViewTextChanger;

// Asks for the location permission; "don't ask again" leaves the food courts unsorted by distance
public final class LocationPermissionBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public LocationPermissionCallback permissionCallback;
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new androidx.activity.compose.a_2(this, 8));
    /**
     * Null until onCreateView has run, so getBinding returns null before then.
     */
    private CheckableItemBinding binding;

    public final CheckableItemBinding getBinding() {
        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The attach flag is false because the dialog adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_location_permission, container, false);
        new ViewTextChanger().changeTexts(binding.getRoot());
        binding.grantButton.setOnClickListener(new LocationPermissionClickListener(this, 0));
        binding.closeDialogTextView.setOnClickListener(new LocationPermissionClickListener(this, 1));
        return binding.getRoot();
    }
}
