/*
 * Gives helpers.ViewInflater, which inflates through a view's context, the name
 * inflation.ViewInflater.
 */
package inflation

typealias ViewInflater = helpers.ViewInflater
