/*
 * Adds a gallery import path to a camera screen. A visible gallery button asks for storage read
 * permission, and a grant fires the view model's resultEvent, whose observer opens a content
 * picker. The picked item is resolved to a file URI when a real path can be found, and otherwise
 * stays a content URI. It is then copied, in the view model's scope, into a temp file in the cache
 * directory and posted to resultEvents as a CapturedDocument. Request codes 0 and 1 tie the
 * permission and picker results to these steps.
 */
package app.camera2

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.face.SendLogUseCase
import app.rotation.SnsUtils
import applicant.CapturedDocument
import applicant.LogLevel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdatec.android.R
import events.Event
import files.FileUtils
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

abstract class BaseGalleryActivity<VM : CameraPhotoViewModel> : BaseCameraActivity<VM>() {

	/**
	 * Returns the view that starts the gallery flow; with null, the flow has no trigger.
	 */
	abstract fun getGalleryButton(): View?

	private fun isInAppDataDir(file: File): Boolean {
		// Canonical paths resolve symlinks and .. segments first; the separator suffix keeps a
		// sibling such as /data/user/0/appx from matching a data dir of /data/user/0/app.
		val dataDir = File(applicationInfo.dataDir).canonicalPath
		val target = file.canonicalPath
		return target == dataDir || target.startsWith(dataDir + File.separator)
	}

	final override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		when (requestCode) {
			0 -> {
				// An empty grant array counts as denied.
				val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
				if (!granted) {
					// The settings dialog is offered only when no rationale can be shown for any
					// storage permission; otherwise a denial ends with no message.
					if (!StoragePermissions.STORAGE_PERMISSIONS.any {
							ActivityCompat.shouldShowRequestPermissionRationale(this, it)
						}) {
						// Permission denied
						MaterialAlertDialogBuilder(this).apply {
							setMessage(getLocalizedString(R.string.sns_alert_lackOfPhotoLibraryPermissions))
							setPositiveButton(getLocalizedString(R.string.sns_alert_action_ok), null)
							setNegativeButton(getLocalizedString(R.string.sns_alert_action_settings)) { _, _ ->
								// Open app settings
								startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
									data = Uri.fromParts("package", packageName, null)
								})
							}
							show()
						}
					}
				} else {
					// Posting a new Event lets the observer set up in onCreate open the picker.
					vm.resultEvent.value = Event(Any())
				}

				return
			}
		}

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The gallery button stays hidden unless the launching intent sets this extra to true.
		val hasGallery = intent.getBooleanExtra("EXTRA_GALLERY_AVAILABLE", false)
		getGalleryButton()?.isVisible = hasGallery
		getGalleryButton()?.setOnClickListener {
			ActivityCompat.requestPermissions(this, StoragePermissions.STORAGE_PERMISSIONS, 0)
		}

		vm.resultEvent.observe(this, Observer {
			// A null or already-handled event returns without opening the picker.
			it?.getContentIfNotHandled() ?: return@Observer

			val intent = Intent(Intent.ACTION_GET_CONTENT)
			intent.setType(resources.getString(R.string.sns_gallery_type))

			// Request code 1 is the one onActivityResult checks.
			startActivityForResult(intent, 1)
		})
	}

	final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 1 &&
			resultCode == Activity.RESULT_OK
		) {
			val selectedMediaUri = if (resultCode == Activity.RESULT_OK && data != null) {
				// The MIME type comes from the intent, then the content resolver, then a guess
				// from the file name; a failed guess leaves it null, which takes the image branch.
				var mimeType = data.type
				if (mimeType == null && data.data != null) {
					data.data?.let { selectedFile ->
						if (selectedFile.path?.isNotEmpty() == true) {
							mimeType = contentResolver.getType(selectedFile)
							if (mimeType == null) {
								try {
									mimeType =
										URLConnection.guessContentTypeFromName(File(selectedFile.path).name)
								} catch (ex: Exception) {

								}
							}
						}
					}
				}

				// Images (or an unknown type) are resolved through the media store
				if (mimeType.isNullOrEmpty() || mimeType.startsWith("image") || mimeType.endsWith("/image")) {
					if (resultCode == Activity.RESULT_OK) {
						data.data?.let { originalUri ->
							var url = originalUri
							// URIs from this provider authority are rewritten to the other
							// authority before the query.
							if (originalUri.toString().startsWith("content://com.android.gallery3d.provider")) {
								url = Uri.parse(
									originalUri.toString()
										.replace("com.android.gallery3d", "com.google.android.gallery3d")
								)
							}
							// The media store DATA column is read for a file path; a cursor that
							// is null or has no rows falls back to SnsUtils.getRealPath.
							val proj = arrayOf(MediaStore.Images.Media.DATA)
							var path =
								contentResolver.query(url, proj, null, null, null).use { cursor ->
									if (cursor != null && cursor.count > 0) {
										val column_index: Int =
											cursor.getColumnIndex(MediaStore.Images.Media.DATA)
										cursor.moveToFirst()

										// URIs with this prefix go through SnsUtils.getRealPath;
										// otherwise a missing DATA column yields null.
										val ret = when {
											url.toString()
												.startsWith("content://com.sec.android.gallery3d") -> {
												SnsUtils.getRealPath(this, url)
											}

											column_index != -1 -> {
												cursor.getString(column_index)
											}

											else -> null
										}

										cursor.close()

										ret
									} else {
										SnsUtils.getRealPath(this, url)
									}
								}
							// A null path from any branch gets one more getRealPath attempt before
							// the content URI is kept.
							if (path == null)
								path = SnsUtils.getRealPath(this, url)

							// Fall back to the content uri when no file path was found
							if (path != null) {
								Uri.fromFile(File(path))
							} else {
								url
							}
						}
					} else null
				} else {
					// Non-image content and file URIs become a file URI via getRealPath, or null
					// when no path is found; other schemes pass through unchanged.
					data.data?.let {
						if (it.toString().startsWith("content://") || it.toString().startsWith("file://")) {
							SnsUtils.getRealPath(this, it)?.let { realPath -> Uri.fromFile(File(realPath)) }
						} else {
							it
						}
					}
				}
			} else {
				null
			}

			val uriString = selectedMediaUri.toString()
			val extension = uriString.lastIndexOf(".").let { if (it >= 0) uriString.substring(it) else null }
			val tmpFile = File.createTempFile("from_gallery", extension, cacheDir)
			vm.viewModelScope.launch {
				selectedMediaUri?.path?.let { source ->
					if (source.isNotEmpty()) {
						try {
							// For a content URI kept as a fallback, this is the URI's path
							// component rather than a real file, and it is still checked against
							// private storage.
							val sourceFile = File(source).canonicalFile
							if (isInAppDataDir(sourceFile)) {
								throw IllegalArgumentException("Gallery file points to application private storage")
							}
							// Content URIs are streamed through the content resolver; file URIs
							// are copied from the canonical file.
							if (selectedMediaUri != null && selectedMediaUri.scheme == "content") {
								contentResolver.openInputStream(selectedMediaUri)?.use { input ->
									tmpFile.outputStream().use { output -> input.copyTo(output) }
								} ?: throw IllegalStateException("Can't open gallery content")
							} else {
								FileUtils.copy(sourceFile, tmpFile)
							}
							// The temp file is passed as both file arguments, together with the
							// view model's side.
							vm.resultEvents.postValue(
								Event(CapturedDocument(tmpFile, tmpFile, side = vm.side))
							)
						} catch (e: Exception) {
							// Any failure, including the private-storage rejection, is logged
							// locally and sent through the log use case on the IO dispatcher, and
							// nothing is posted.
							Logger.exception(e)
							vm.viewModelScope.launch(Dispatchers.IO) {
								vm.logger.execute(
									SendLogUseCase.LogData(LogLevel.Error, e, "Can't copy gallery file")
								)
							}
						}
					}
				}
			}
		}
	}
}
