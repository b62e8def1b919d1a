/*
 * Opens an app settings dialog with a QR-scan rationale when the camera permission is permanently
 * denied.
 */
package app.ui.util

import android.Manifest
import androidx.fragment.app.Fragment
import com.evdatec.android.R
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * show app settings dialog when camera permission is permanently denied
 */
fun Fragment.requestCameraPermission() {
    val permissionList = listOf(Manifest.permission.CAMERA)
    // Any other state, granted or still requestable, leaves the call doing nothing.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, permissionList)) {
        AppSettingsDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setRationale(R.string.permission_description_QRscan)
            .setPositiveButton(R.string.settings)
            .build()
            .show()
    }
}
