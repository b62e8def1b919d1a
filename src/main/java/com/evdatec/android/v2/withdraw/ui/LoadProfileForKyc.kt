/*
 * Waits on the cached profile through blockingGet and returns only its inner Profile.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.domain.profile.model.Profile

internal suspend fun loadProfileForKyc(model: WithdrawCoinViewModel): Profile =
    model._profileInteractor.getCachedProfile().blockingGet().profile
