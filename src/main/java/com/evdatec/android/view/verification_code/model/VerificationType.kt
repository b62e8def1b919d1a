/*
 * Names the flows the code screen serves: sign-in, withdrawal, sign-up and a toggle carrying a
 * status flag, each Parcelable for Bundle transport.
 */
package com.evdatec.android.view.verification_code.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class VerificationType {

    @Parcelize
    object SignIn : VerificationType(), Parcelable

    @Parcelize
    object Withdraw : VerificationType(), Parcelable

    @Parcelize
    object SignUp : VerificationType(), Parcelable

    @Parcelize
    class Toggle(val status: Boolean) : VerificationType(), Parcelable
}
