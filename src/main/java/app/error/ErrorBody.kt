/*
 * Open error payload with an optional numeric code and message, both initialised to null.
 */
package app.error

open class ErrorBody {

    val code: Int? = null

    val error: String? = null

}
