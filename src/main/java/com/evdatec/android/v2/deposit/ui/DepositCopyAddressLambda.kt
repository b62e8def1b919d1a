/*
 * Copies the deposit address from the view model's current UI state to the Compose clipboard and
 * then shows a short "copied" toast, as a zero-argument click callback.
 */
package com.evdatec.android.v2.deposit.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.evdatec.android.R
import kotlin.jvm.internal.Lambda

class DepositCopyAddressLambda(
    private val fragment: DepositFragment,
    private val clipboard: ClipboardManager,
    private val context: Context
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The state is read when the callback runs, not when it is built, so the latest address is
        // copied.
        val uiState = fragment.viewModel.uiState.value

        uiState.evdaTecViewState.addressValue?.let {
            clipboard.setText(AnnotatedString(it))
        }

        // The toast appears even when there is no address and nothing was copied.
        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT)
            .show()
    }
}
