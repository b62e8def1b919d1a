/*
 * Sealed hierarchy of row types for a security list; because it is sealed, a when over
 * SecurityListItem can cover every variant without an else branch. Rows tagged with a SecurityItem
 * id tie back to a setting, while the rest carry display data such as sessions, KYC state or the
 * profile.
 */
package app.security.model

import com.evdatec.android.R
import account.ProfileWrapper
import account.VerificationStatus

sealed class SecurityListItem {

  /**
   * Title is a plain String, but the optional Int fields default to null and enabled defaults to
   * true.
   */
  data class Selector(val id: SecurityItem,
                      val title: String,
                      val drawable: Int? = null,
                      val subTitle: Int? = null,
                      val actionTitle: Int? = null,
                      val enabled: Boolean = true) : SecurityListItem()

  data class Button(val text: String) : SecurityListItem()

  data class Header(val title: String, val subTitle: String = "") : SecurityListItem()

  data class Select2FaHeader(val timeUntilWfaCanBeEnabled: Long?) : SecurityListItem()

  /**
   * The default title is the PIN-number string resource, so callers may omit it.
   */
  data class Switch(
      val id: SecurityItem,
      val title: Int = R.string.profile_item_enablePinNumber,
      val drawable: Int? = null,
      val subTitle: String = "",
      val checked: Boolean
  ) : SecurityListItem()

  data class WfaSwitch(
      val id: SecurityItem,
      val titleRes: Int,
      val drawableRes: Int,
      val checked: Boolean,
      val enabled: Boolean,
      val implemented: Boolean
  ) : SecurityListItem()

  data class Session(
      val title: String,
      val drawable: Int?,
      val address: String?,
      val source: String?,
      val lastVisitDate: String?,
      val ip: String?,
      val isOwner: Boolean,
      val isOnline: Boolean
  ) : SecurityListItem()

  data class Kyc(
    val kycStatus: VerificationStatus,
    val kycReason: String?,
    val kycRejectType: String?,
    val kycRetry: Int?,
    val kycRejectLabels: List<String>?,
    val isCountryRestricted: Boolean,
    val isCountryHighRisk: Boolean,
    val isKycBanned: Boolean,
    val isEmailConfirmed: Boolean
  ) : SecurityListItem()

  data class UserInfo(val profileWrapper: ProfileWrapper?) : SecurityListItem()
}
