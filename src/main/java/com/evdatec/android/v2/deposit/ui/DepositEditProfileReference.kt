/*
 * Zero-argument callback bound to a DepositViewModel that sends its navigator to
 * EditProfileScreen.
 */
package com.evdatec.android.v2.deposit.ui

import com.evdatec.android.view.edit_profile.navigation.EditProfileScreen
import e50.k_2 as FunctionReferenceImpl

class DepositEditProfileReference(model: DepositViewModel) : FunctionReferenceImpl(
    0,
    model, DepositViewModel::class.java, "openEditProfile", "openEditProfile()V", 0
), Function0<Unit> {
    /**
     * The receiver is the model given to the constructor.
     */
    override fun invoke() {
        (receiver as DepositViewModel).navigator.navigateTo(EditProfileScreen)
    }
}
