/*
 * Handles the two buttons of a permission alert. A click with type 0 requests a permission chosen
 * by the target's a value, using the object cast from its b. Any other type resets a waiting flag
 * on that object instead. Both paths then dismiss the dialog. Each a value must come with the
 * matching type in b, or the cast throws. showLocationPermissionAlert builds such a dialog and
 * wires both of its buttons to this class.
 */
package com.pririnex.daldazo.utils

import android.Manifest
import android.app.Activity
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.address_management.views.AddAddressMapsActivity
import com.pririnex.daldazo.address_management.views.SelectLocationActivity
import com.pririnex.daldazo.databinding.AlertPermissionBinding
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment
import com.pririnex.daldazo.listeners.SearchListener
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity

/**
 * A target that is null or not a b_2 skips the per-value work, but the dialog is still dismissed.
 */
class PermissionDialogOnClickListener(private val target: SearchListener?, val alertDialog: AlertDialog, private val type:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type)
        {
            // Request the permission for the screen that opened the dialog
            0->{
                (target as? b_2)?.let { callback ->
                    when (callback.a) {
                        // The fragment asks through its own permissionLauncher, so no request code
                        // is used here.
                        2 -> {
                            (callback.b as FoodCourtFragment).permissionLauncher.launch(
                                Manifest.permission.CAMERA
                            )

                        }
                        // Location requests use code 123, which Android hands back to that
                        // activity's onRequestPermissionsResult.
                        0->{
                            ActivityCompat.requestPermissions(
                                callback.b as AddAddressMapsActivity,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                123
                            )
                        }
                        3->{
                            (callback.b as ScanAndGoActivity).let {
                                // Here the activity's own requestPermissions is called, with code
                                // 100.
                                it.requestPermissions(arrayOf(Manifest.permission.CAMERA),100)
                            }
                        }
                        1 -> {
                            ActivityCompat.requestPermissions(
                                callback.b as SelectLocationActivity,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                123
                            )

                        }
                        else -> {
                            // Any other a value falls back to a storage write request with code 1,
                            // with b cast to a plain Activity.
                            ActivityCompat.requestPermissions(
                                callback.b as Activity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                1
                            )

                        }
                    }
                }
                alertDialog.dismiss()
            }
            // Permission declined: reset the waiting state of the screen
            else->{
                (target as? b_2)?.let {
                    // Only values 0, 1 and 3 change anything here; for other values the dialog is
                    // just dismissed.
                    when (it.a) {
                        0 ->{
                            (it.b as AddAddressMapsActivity).viewModel.isInitialized = true
                        }
                        1-> {
                            (it.b as SelectLocationActivity).locationPermissionGranted = false
                        }
                        3->{
                            (it.b as ScanAndGoActivity).mViewModel.isLoading.value = false
                        }
                    }
                }
                alertDialog.dismiss()

            }
        }
    }

    companion object {
        // The location permission alert of the address screens; its buttons come back here with the screen's callback kind
        @JvmStatic
        fun showLocationPermissionAlert(activity: Activity, callbackKind: Int) {
            val binding: AlertPermissionBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_permission_alert, null, false)
            // The dialog is created before the listeners so that each listener can hold it. Being
            // non-cancelable, it leaves the two buttons as the way to close it.
            val dialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme).setView(binding.root).setCancelable(false).create()
            binding.titleTextView.text = s.M(activity.getString(R.string.current_location))
            binding.messageTextView.text = s.M(activity.getString(R.string.txt_location_permission_denied))
            binding.primaryButton.text = s.M(activity.getString(R.string.txt_grant_permission))
            binding.secondaryButton.text = s.M(activity.getString(R.string.cancel))
            // The primary button maps to type 0, the request, and the secondary button to type 1,
            // the reset. Each listener gets its own b_2 built from the same activity and
            // callbackKind.
            binding.primaryButton.setOnClickListener(PermissionDialogOnClickListener(b_2(activity, callbackKind), dialog, 0))
            binding.secondaryButton.setOnClickListener(PermissionDialogOnClickListener(b_2(activity, callbackKind), dialog, 1))
            dialog.show()
        }
    }
}
