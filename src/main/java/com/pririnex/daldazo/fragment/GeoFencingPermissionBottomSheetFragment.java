/*
 * Bottom sheet with one button that asks the system for fine and coarse location in a single
 * request. The layout is inflated, passed through ViewTextChanger and returned. The permission
 * launcher is made when the fragment object is built, and its result goes to a handler built from
 * this fragment and the number 7.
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
import com.pririnex.daldazo.databinding.LocationPermissionBinding;
import com.pririnex.daldazo.ota.ViewTextChanger;

// The food courts of this location are shown by where the user is: the location permission is needed
public final class GeoFencingPermissionBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public LocationPermissionCallback permissionCallback;
    /**
     * A field initializer runs before onCreate; registering once the fragment is past CREATED
     * throws IllegalStateException.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new androidx.activity.compose.a_2(this, 7));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocationPermissionBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_geofencing_permission, container, false);
        new ViewTextChanger().changeTexts(binding.getRoot());
        // The result map holds one flag per permission, and the two can differ when only
        // approximate location is granted.
        binding.grantLocationButton.setOnClickListener(view -> permissionLauncher.launch(
                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}));
        return binding.getRoot();
    }
}
