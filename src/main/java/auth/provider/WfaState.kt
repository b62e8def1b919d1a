/*
 * Two-factor state: Disabled, or Enabled holding its TwoFactorType.
 */
package auth.provider

import account.TwoFactorType

sealed class WfaState {
    object Disabled : WfaState()
    data class Enabled(val wfaType: TwoFactorType) : WfaState()
}
