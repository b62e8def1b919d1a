/*
 * Lists the permissions requested before the gallery picker opens.
 */
package app.camera2

import android.Manifest

object StoragePermissions {

	val STORAGE_PERMISSIONS = arrayOf(
		Manifest.permission.READ_EXTERNAL_STORAGE
	)
}
