/*
 * Wraps EasyPermissions checks and the Fragment permission request for camera access.
 * showRationaleIfNeeded opens the app-settings dialog only when the permission is permanently
 * denied, and then returns true so the caller can skip a normal request; otherwise it returns
 * false.
 */
package com.evdatec.android.view.base.extension

import android.Manifest
import androidx.fragment.app.Fragment
import com.evdatec.android.R
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

const val CAMERA_REQUEST_CODE = 1002

fun Fragment.hasPermission(permission: String): Boolean {
    return EasyPermissions.hasPermissions(requireContext(), permission)
}

fun Fragment.showRationaleIfNeeded(perm: String, rationale: Int): Boolean {
    return if (EasyPermissions.somePermissionPermanentlyDenied(this, listOf(perm))) {
        showPermissionDialog(rationale)
        true
    } else {
        false
    }
}

fun Fragment.showPermissionDialog(rationale: Int) {
    val appSettingsDialog = AppSettingsDialog.Builder(this)
        .setTitle(R.string.app_name)
        .setRationale(rationale)
        .setPositiveButton(R.string.app_settings)
        .build()

    appSettingsDialog.show()
}

fun Fragment.requestCameraPermission() {
    // The result arrives in the Fragment's onRequestPermissionsResult tagged with
    // CAMERA_REQUEST_CODE.
    requestPermissions(
        arrayOf(Manifest.permission.CAMERA),
        CAMERA_REQUEST_CODE
    )
}
