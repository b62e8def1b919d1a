// Stand-in name for the minified Kotlin stdlib file helper files.FileUtils (kotlin-stdlib is served):
// copy = File.copyTo, replacing the target.
package files

import java.io.File

object FileUtils {
    @JvmStatic
    fun copy(source: File, target: File): File = source.copyTo(target, overwrite = true)
}
