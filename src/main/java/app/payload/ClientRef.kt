/*
 * Extends ErrorBody with a nullable, mutable client id.
 */
package app.payload

import app.error.ErrorBody

class ClientRef(
    var clientId: Long?
) : ErrorBody()
