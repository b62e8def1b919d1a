/*
 * Makes EventBus another name for sa0.CoroutineScopeHolder, so both names mean the same class.
 */
package events

import sa0.CoroutineScopeHolder

typealias EventBus = CoroutineScopeHolder
