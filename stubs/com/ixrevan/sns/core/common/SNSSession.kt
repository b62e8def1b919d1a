// Stand-in for the KYC vendor SDK's (not served) session: the access token the host hands to
// SNSMobileSDK and the verification flow it opens; it travels to the SDK's screens as an extra.
package com.ixrevan.sns.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SNSSession(
    val accessToken: String,
    val flowName: String? = null,
) : Parcelable
