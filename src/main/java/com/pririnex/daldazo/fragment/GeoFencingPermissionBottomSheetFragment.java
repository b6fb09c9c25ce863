package com.pririnex.daldazo.fragment;

/** The location permission sheet the food court chooser shows when the venue is geo-fenced. */
public final class GeoFencingPermissionBottomSheetFragment extends LocationPermissionBottomSheetFragment {
}
