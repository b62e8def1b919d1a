/*
 * A second name for the router class e_2.
 */
package sa0

typealias CoroutineScopeHolder = e_2
