/*
 * Holds the latest profile as a cached State and pushes it to the view. The profile event
 * subscription starts at construction, runs on the io scheduler, delivers on the main scheduler
 * and is kept in disposables.
 */
package app.main

import app.base.BasePresenter
import account2.AccountService
import io.reactivex.Scheduler

class ProfilePresenter(
    accountService: AccountService,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : BasePresenter<ProfileView>(null) {
    private var state = ProfileView.State(null)

    init {
        disposables.add(
            accountService.profileEvents()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe { profileWrapper ->
                    val newState = ProfileView.State(profileWrapper.profile)

                    // Data-class equality skips repeated profiles, so the view is redrawn only
                    // when the profile changes.
                    if (newState != state) {
                        state = newState
                        view?.showState(newState)
                    }
                }
        )
    }

    override fun attach(view: ProfileView) {
        super.attach(view)
        // Replays the cached state so a newly attached view shows the current profile at once.
        view.showState(state)
    }
}
