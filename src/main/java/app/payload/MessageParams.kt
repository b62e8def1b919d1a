/*
 * Only the attachments pairs are passed to ApiRequest.Body; the other five values are kept as
 * properties.
 */
package app.payload

import app.network.ApiRequest

class MessageParams(
    val email: String,
    val name: String,
    val companyId: String,
    val message: String,
    val topic: String,
    attachments: List<Pair<String, String>>
) :
    ApiRequest.Body(attachments)
