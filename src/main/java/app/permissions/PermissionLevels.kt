package app.permissions

import android.Manifest

/** The SDK level from which each newer runtime permission exists; below it the permission isn't asked. */
object PermissionLevels {
    @JvmField
    val MIN_SDK_BY_PERMISSION: Map<String, Int> = mapOf(
        Manifest.permission.READ_MEDIA_IMAGES to 33,
        Manifest.permission.READ_MEDIA_VIDEO to 33,
        Manifest.permission.POST_NOTIFICATIONS to 33,
    )
}
