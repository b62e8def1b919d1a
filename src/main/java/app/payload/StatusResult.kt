/*
 * Extends ErrorBody with a nullable status that defaults to null when omitted.
 */
package app.payload

import app.error.ErrorBody

class StatusResult(
    val status: Int? = null
) : ErrorBody()
