/*
 * Exposes views.ViewFinder in package viewfinder; both names denote one object.
 */
package viewfinder

typealias ViewFinder = views.ViewFinder
