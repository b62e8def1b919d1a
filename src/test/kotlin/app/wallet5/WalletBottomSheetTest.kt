/*
 * Robolectric test that shows WalletBottomSheet with only a delisting date set, then checks that
 * just the delisting row is visible with that date, that the deposit and withdraw rows are gone,
 * and that the close button dismisses the sheet.
 */
package app.wallet5

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evdatec.android.R
import java.text.DateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletBottomSheetTest {

    @Test
    fun showsARowForEachGivenDateOnlyAndClosesOnItsButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A fixed instant, so the expected text is stable from run to run in one locale and time
        // zone.
        val delisting = Date(1_700_000_000_000)
        val sheet = WalletBottomSheet().apply {
            delistingDate = delisting
            withdrawDate = null
            depositDate = null
        }
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.delisting_container)!!.visibility)
        // The row must show the date in the default locale's medium date format.
        assertEquals(DateFormat.getDateInstance().format(delisting),
            view.findViewById<android.widget.TextView>(R.id.delisting_date)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.deposit_container)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.withdraw_container)!!.visibility)

        view.findViewById<View>(R.id.button_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded turns false once the dismissal has run on the looper.
        assertFalse(sheet.isAdded)
    }
}
