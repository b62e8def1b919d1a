/*
 * Defines the closed set of row models a profile list can hold, each variant carrying only the
 * data its row needs. Int fields annotated with StringRes or DrawableRes hold Android resource
 * ids, while String fields carry literal text. Because the class is sealed, a when over
 * ProfileListItem can cover every variant without an else branch.
 */
package com.evdatec.android.view.profile.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evdatec.android.domain.profile.model.KycStatus
import com.evdatec.android.domain.profile.model.ProfileWrapper

sealed class ProfileListItem {

    /**
     * profileWrapper is nullable, so this row can be built before any profile data exists.
     */
    data class UserInfo(val profileWrapper: ProfileWrapper?) : ProfileListItem()

    data class Button(
        val text: String
    ) : ProfileListItem()

    /**
     * The drawable, subtitle and action title default to null, meaning absent, and enabled
     * defaults to true.
     */
    data class Selector(
        val id: ProfileItemId,
        val title: String,
        @DrawableRes val drawable: Int? = null,
        @StringRes val subTitle: Int? = null,
        @StringRes val actionTitle: Int? = null,
        val enabled: Boolean = true
    ) : ProfileListItem()

    data class Header(
        val title: String,
        val subTitle: String = ""
    ) : ProfileListItem()

    /**
     * The title is a string resource id, but subTitle is literal text that defaults to empty.
     */
    data class Switch(
        val id: ProfileItemId,
        @StringRes val title: Int,
        @DrawableRes val drawable: Int? = null,
        val subTitle: String = "",
        val checked: Boolean = false
    ) : ProfileListItem()

    data class Session(
        val title: String,
        @DrawableRes val drawable: Int? = null,
        val address: String = "",
        val source: String = "",
        val lastVisitDate: String = "",
        val ip: String = "",
        val isOwner: Boolean = false,
        val isOnline: Boolean = false
    ) : ProfileListItem()

    data class Kyc(
        val kycStatus: KycStatus,
        val kycReason: String?,
        val kycRejectType: String?,
        val kycRetry: Int?,
        val kycRejectLabels: List<String>?,
        val isCountryRestricted: Boolean,
        val isCountryHighRisk: Boolean,
        val isKycBanned: Boolean,
        val isEmailConfirmed: Boolean
    ) : ProfileListItem()

    data class Text(
        @StringRes val text: Int
    ) : ProfileListItem()

    data class Select2FaHeader(
        val timeUntilWfaCanBeEnabled: Long?
    ) : ProfileListItem()

    /**
     * Unlike Switch, every field here must be passed, the drawable is not optional, and enabled
     * and implemented are separate flags.
     */
    data class WfaSwitch(
        val id: ProfileItemId,
        @StringRes val titleRes: Int,
        @DrawableRes val drawableRes: Int,
        val checked: Boolean,
        val enabled: Boolean,
        val implemented: Boolean
    ) : ProfileListItem()
}
