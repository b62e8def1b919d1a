/*
 * Returns the first constant with that type, or null if none matches.
 */
package auth.provider

import account.TwoFactorType

fun findByBaseWfa(baseWfa: TwoFactorType): WfaProvider? {
    return WfaProvider.values().firstOrNull {
        it.baseWfa == baseWfa
    }
}
