/*
 * Marker type with no methods; LocationPermissionClickListener casts it to
 * ChooseFoodCourtActivity.
 */
package com.pririnex.daldazo.fragment;

public interface LocationPermissionCallback {
}
