/*
 * Copies the content behind a Uri into the app cache directory and returns a file Uri pointing to
 * the copy. The copy can then be read as a plain file, and evict deletes it again.
 */
package app.uricache

import android.content.Context
import android.net.Uri
import app.contentutil.UriUtils
import androidx.core.net.toFile
import java.io.File
import ru.eltebex.common_sdk.entity.exceptions.EltebexDataNotFoundException

class FileUriCache(context: Context) : UriCache {
    private val resolver = context.contentResolver
    private val cacheDir = context.cacheDir

    override fun cache(uri: Uri): Uri? {
        // Files already in the cache directory are returned as they are
        return if (uri.toString().startsWith("file://${cacheDir.absolutePath}")) {
            uri
        } else {
            // If the resolver returns no stream, this ends in EltebexDataNotFoundException instead
            // of returning null.
            resolver.openInputStream(uri)?.use { input ->
                val fileName = UriUtils.getDisplayName(resolver, uri)
                // The new base name is the time in milliseconds followed by the display name's
                // hash code, so copies made in different milliseconds get different names.
                val newFileName = System.currentTimeMillis().toString() + fileName.hashCode()
                val indexOfSubString = fileName.indexOf('.')

                // The extension is kept from the first dot onward, so report.tar.gz keeps .tar.gz;
                // with no dot, or a separator after the dot, the extension is dropped.
                val fileNameResult = if (indexOfSubString == -1 ||
                    fileName.indexOf(File.separatorChar, indexOfSubString) != -1
                ) {
                    newFileName
                } else {
                    val builderResult = StringBuilder(fileName).replace(0, indexOfSubString, newFileName).toString()
                    builderResult
                }
                val file = File(cacheDir, fileNameResult)
                file.outputStream().use { output ->
                    val buf = ByteArray(8192)
                    var len: Int
                    // read returns -1 at end of stream, which ends the copy; each pass writes only
                    // the len bytes just read.
                    while (input.read(buf).also { len = it } >= 0) {
                        output.write(buf, 0, len)
                    }
                }
                Uri.fromFile(file) ?: throw RuntimeException("Something wrong with caching file")
            } ?: throw EltebexDataNotFoundException("Can't read file: $uri")
        }
    }

    override fun evict(uri: Uri): Unit? {
        // toFile throws for Uris that are not file Uris; the exception is printed and swallowed,
        // and Unit is returned either way.
        try {
            uri.toFile().apply {
                if (exists()) {
                    delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }
}
