/*
 * Screen contract that renders a state holding an optional profile.
 */
package com.evdatec.android.presentation.main

import com.evdatec.android.domain.profile.model.Profile

interface MainView {
    data class State(
        val profile: Profile?
    )

    fun setState(state: State)
}
