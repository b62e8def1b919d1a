/*
 * Lets code in app.inflation use helpers.ViewInflater under this shorter name.
 */
package app.inflation

typealias ViewInflater = helpers.ViewInflater
