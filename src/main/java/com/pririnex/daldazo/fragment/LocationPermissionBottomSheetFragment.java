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
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;

/**
 * The sheet asking for the location permission: grant asks the system (the screen then looks again at the
 * location), close may remember that the user does not want to be asked.
 */
public class LocationPermissionBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public LocationPermissionCallback permissionCallback;
    public CheckableItemBinding binding;
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                dismiss();
                if (permissionCallback != null) {
                    ((ChooseFoodCourtActivity) permissionCallback).refreshLocationState();
                }
            });

    public final CheckableItemBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_location_permission, container, false);
        binding.actionButton.setOnClickListener(new LocationPermissionClickListener(this, 0));
        binding.titleTextView.setOnClickListener(new LocationPermissionClickListener(this, 1));
        return binding.getRoot();
    }
}
