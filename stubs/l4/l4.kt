// Stand-in for the minified AndroidX name l4.a_2 (exifinterface is served): ExifInterface with the
// members the callers use under their minified names.
package l4

import androidx.exifinterface.media.ExifInterface
import java.io.File

class a_2 : ExifInterface {
    constructor(file: File) : super(file)
    constructor(path: String) : super(path)

    /** getRotationDegrees */
    fun m(): Int = rotationDegrees

    /** setAttribute(TAG_ORIENTATION, value) */
    fun F(value: String?) = setAttribute(TAG_ORIENTATION, value)

    /** saveAttributes */
    fun B() = saveAttributes()
}
