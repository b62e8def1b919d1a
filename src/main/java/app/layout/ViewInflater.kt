/*
 * Lets code in app.layout use helpers.ViewInflater under this shorter name.
 */
package app.layout

typealias ViewInflater = helpers.ViewInflater
