/*
 * Waits on the cached profile through blockingGet and returns the whole ProfileWrapper.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.domain.profile.model.ProfileWrapper

internal suspend fun loadProfileWrapper(model: WithdrawCoinViewModel): ProfileWrapper =
    model._profileInteractor.getCachedProfile().blockingGet()
