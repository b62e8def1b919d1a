package app.wallet5

import android.view.View

/** The close button of the wallet sheet: closes the sheet it was made for. */
class OnCloseClickListener(
    private val requestCode: Int,
    private val sheet: WalletBottomSheet,
) : View.OnClickListener {

    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
