/*
 * Each constant carries its TwoFactorType, read back by findByBaseWfa.
 */
package auth.provider

import account.TwoFactorType

enum class WfaProvider(
    val baseWfa: TwoFactorType
) {
    GOOGLE(TwoFactorType.GOOGLE),
    EMAIL(TwoFactorType.EMAIL)
    ;
}
