/*
 * Checks that CaptchaPresenter, given a two-method repository object and trampoline schedulers,
 * first hands an attached view the state it holds and then each state a captcha request passes
 * through. The view only records what it is given, so the assertion compares the exact sequence.
 */
package com.evdatec.android.presentation.captcha

import com.evdatec.android.domain.captcha.interactor.CaptchaInteractor
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.domain.captcha.repository.CaptchaRepository
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.terrakok.cicerone.Router

class CaptchaPresenterTest {

    /**
     * Answers with fixed values, so a request yields the id "id-1" and, from it, the image
     * "image-of-id-1".
     */
    private val repository = object : CaptchaRepository {
        override fun getCaptchaId(): Single<String> = Single.just("id-1")
        override fun getCaptchaImage(captchaId: String): Single<String> = Single.just("image-of-$captchaId")
    }

    /**
     * Both schedulers are trampoline ones, so the presenter's Rx work runs on the calling thread
     * and finishes inside getCaptcha, before the assertion runs.
     */
    private val presenter = CaptchaPresenter(
        Router(),
        CaptchaInteractor(repository),
        PublishSubject.create<CaptchaData>(),
        HttpErrorMapper(Gson()),
        Schedulers.trampoline(),
        Schedulers.trampoline()
    )

    /**
     * Keeps every state in arrival order, and messages are dropped, so the test sees the full
     * sequence.
     */
    private class RecordingView : CaptchaView {
        val states = mutableListOf<CaptchaView.State>()
        override fun setState(state: CaptchaView.State) {
            states += state
        }
        override fun showMessage(text: String?, textResId: Int?) = Unit
    }

    @Test
    fun `the attached view gets the current state and every later one`() {
        val view = RecordingView()

        // Attaching comes first, so the state held before any request, Idle, is the first one
        // recorded.
        presenter.attachView(view)
        presenter.getCaptcha(CaptchaType.SIGN_IN)

        // Loading comes from getCaptcha itself; Data pairs the stub's id with the image built from
        // that id.
        assertEquals(
            listOf(
                CaptchaView.State.Idle,
                CaptchaView.State.Loading,
                CaptchaView.State.Data(captchaImage = "image-of-id-1", captchaId = "id-1", type = CaptchaType.SIGN_IN)
            ),
            view.states
        )
    }
}
