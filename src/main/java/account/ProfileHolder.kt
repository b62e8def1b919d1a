/*
 * Internal singleton with no members, visible only within its module.
 */
package account

internal object ProfileHolder
