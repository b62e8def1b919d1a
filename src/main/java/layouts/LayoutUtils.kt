/*
 * Gives helpers.ViewInflater, which inflates through a view's context, the name LayoutUtils.
 */
package layouts

typealias LayoutUtils = helpers.ViewInflater
