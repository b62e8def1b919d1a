/*
 * Checks that a sort choice is stored and read back. Each call to openSortScreen builds a new main
 * activity, adds a new sort fragment and waits for its three rows. The test selects Price,
 * reverses its order and then opens a second screen. The second screen must show Price with both
 * icons and the reverse selected, and the other rows with no icons.
 */
package com.evdatec.android.presentation.sort

import android.view.View
import androidx.core.view.children
import com.evdatec.android.R
import com.evdatec.android.drawnRows
import com.evdatec.android.drawnTexts
import com.evdatec.android.isDrawn
import com.evdatec.android.tap
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.sort.ui.fragment.SortFragment
import com.evdatec.android.wallet.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStore

@RunWith(RobolectricTestRunner::class)
class SortPresenterTest {

    @Before
    fun deviceKeyStore() = AndroidKeyStore.install()

    /** Shows the sort screen in the app's activity; returns its list once drawn. */
    private fun openSortScreen() = SortFragment().let { fragment ->
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its binding exists for the wait that follows.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.binding.sortList.drawnRows().size == 3 }
        fragment.binding.sortList
    }

    /** A row's check mark and order button, those of them that are drawn. */
    private fun View.drawnIcons() = listOf(R.id.ic_check, R.id.ic_reverse).map { requireViewById<View>(it) }.filter { it.isDrawn() }

    @Test
    fun reversingPriceIsStoredAndShownSelectedWhenTheScreenOpensAgain() {
        val list = openSortScreen()
        assertEquals(listOf(listOf("Price"), listOf("Amount"), listOf("Total")), list.drawnRows())

        list.tap("Price")
        val price = list.children.first { "Price" in it.drawnTexts() }
        // Selecting a row draws both of its icons. The wait makes index 1 below the reverse button
        // and not the check mark.
        waitUntil { price.drawnIcons().size == 2 }
        price.drawnIcons()[1].tap()
        waitUntil { price.drawnIcons()[1].isSelected }

        // A new screen reads the stored choice back: Price checked and its order reversed, the others plain.
        val reopened = openSortScreen()
        // Maps each row by its one drawn text. single() fails if a row shows anything more.
        val rows = reopened.children.associateBy { it.drawnTexts().single() }
        assertEquals(2, rows.getValue("Price").drawnIcons().size)
        assertTrue(rows.getValue("Price").drawnIcons()[1].isSelected)
        // The other rows draw neither a check mark nor an order button.
        assertEquals(listOf(0, 0), listOf("Amount", "Total").map { rows.getValue(it).drawnIcons().size })
    }
}
