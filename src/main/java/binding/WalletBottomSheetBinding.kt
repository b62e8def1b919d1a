package binding

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of wallet_bottom_sheet that WalletBottomSheet updates after inflating it. */
class WalletBottomSheetBinding(
    val root: ConstraintLayout,
    val closeButton: Button,
    val delistingContainer: LinearLayout,
    val delistingDate: TextView,
    val depositContainer: LinearLayout,
    val depositDate: TextView,
    val withdrawContainer: LinearLayout,
    val withdrawDate: TextView,
)
