/*
 * Extends ErrorBody with one nullable status code.
 */
package app.payload

import app.error.ErrorBody

class StatusOnly(val status: Int?) : ErrorBody()
