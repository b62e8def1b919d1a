package com.evdatec.android.view.kyc.ui.fragment

import android.os.Looper
import android.view.View
import com.evdatec.android.drawnTexts
import com.evdatec.android.presentation.kyc.KycView
import com.evdatec.android.view.main.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStore

/** The KYC limit screen shows, through its ViewStateDelegate, the views of the state it is given and hides the rest. */
@RunWith(RobolectricTestRunner::class)
class KycLimitFragmentTest {

    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    @Test
    fun eachStateShowsItsViewsAndHidesTheOthers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = KycLimitFragment.newInstance() as KycLimitFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val data = fragment.binding.kycLimitData
        val progress = fragment.binding.kycLimitProgress

        // The presenter hands the attached screen its first state, Data: the screen's title and its two labelled buttons.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(data.visibility, progress.visibility))
        assertEquals(listOf("Limit exceeded", "Pass KYC", "Cancel"), fragment.requireView().drawnTexts())

        fragment.setState(KycView.State.Loading)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(data.visibility, progress.visibility))

        fragment.setState(KycView.State.Error(text = "failed"))
        assertEquals(listOf(View.GONE, View.GONE), listOf(data.visibility, progress.visibility))
    }
}
