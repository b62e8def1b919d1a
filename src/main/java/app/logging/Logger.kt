/*
 * Gives logging.Logger the name Logger under the app.logging package.
 */
package app.logging

typealias Logger = logging.Logger
