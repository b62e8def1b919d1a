/*
 * Lets code in package model refer to app.status.StatusResponse unqualified.
 */
package model

typealias StatusResponse = app.status.StatusResponse
