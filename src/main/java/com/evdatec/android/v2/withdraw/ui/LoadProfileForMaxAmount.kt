/*
 * Same lookup as loadProfileForKyc: waits on the cached profile through blockingGet and returns
 * its Profile.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.domain.profile.model.Profile

internal suspend fun loadProfileForMaxAmount(model: WithdrawCoinViewModel): Profile =
    model._profileInteractor.getCachedProfile().blockingGet().profile
