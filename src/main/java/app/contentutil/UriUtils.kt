/*
 * Resolves a display name and a MIME type for a Uri and returns an empty string instead of null.
 * Exceptions are printed and swallowed.
 */
package app.contentutil

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

object UriUtils {
    fun getDisplayName(resolver: ContentResolver, uri: Uri): String {
        var result: String? = null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                // Only the first row is read. An empty cursor or a failed column lookup leaves
                // result null for the path fallback.
                resolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(
                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Fall back to the last segment of the path
        if (result == null) {
            try {
                result = uri.path
                // For example, the path /docs/a.pdf gives a.pdf, and a path without a slash is
                // kept whole.
                result?.let { path ->
                    var cut = path.lastIndexOf('/')
                    if (cut >= 0) {
                        result = path.substring(cut + 1)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result ?: ""
    }

    fun getMimeType(resolver: ContentResolver, uri: Uri): String {
        return try {
            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> resolver.getType(uri)
                else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ""
    }
}
