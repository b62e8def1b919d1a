/*
 * Contract for copying a Uri into local storage and removing that copy.
 */
package app.uricache

import android.net.Uri

interface UriCache {
    fun cache(uri: Uri): Uri?
    fun evict(uri: Uri): Unit?
}
