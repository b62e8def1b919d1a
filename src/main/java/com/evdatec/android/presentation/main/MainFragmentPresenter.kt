/*
 * Keeps the latest profile as MainView state and pushes it to the attached view. Profile updates
 * are observed from construction on, off the main thread, and delivered on the main scheduler.
 * Attaching a view replays the current state.
 */
package com.evdatec.android.presentation.main

import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler

class MainFragmentPresenter
@Inject
constructor(
    profileInteractor: ProfileInteractor,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<MainView>() {

    private var state: MainView.State = MainView.State(null)
        set(value) {
            // Equal data-class states are dropped, so a repeated profile does not redraw the view.
            if (value == field) return
            field = value
            view?.setState(field)
        }

    init {
        compositeDisposable += profileInteractor.observeProfile()
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribe { profile ->
                state = MainView.State(profile.profile)
            }
    }

    override fun attachView(view: MainView) {
        super.attachView(view)
        // The setter only reaches a view while one is attached, so a newly attached view needs the
        // current state here.
        view.setState(state)
    }
}
