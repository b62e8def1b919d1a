/*
 * Extends ErrorBody with six nullable, mutable fields describing one file.
 */
package app.payload

import app.error.ErrorBody

class FileInfo(
    var status: Int?,
    var fileLink: String?,
    var size: String?,
    var id: String?,
    var type: String?,
    var name: String?
) : ErrorBody()
