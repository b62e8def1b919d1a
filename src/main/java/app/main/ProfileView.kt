/*
 * View contract receiving a State that wraps a Profile, which may be null.
 */
package app.main

import account.Profile

interface ProfileView {
    data class State(val profile: Profile?)

    fun showState(state: State)
}
