package com.evdatec.android.v2.deposit.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.evdatec.android.R
import kotlin.jvm.internal.Lambda

class DepositCopyTagLambda(
    private val fragment: DepositFragment,
    private val clipboard: ClipboardManager,
    private val context: Context
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val uiState = fragment.viewModel.uiState.value

        uiState.evdaTecViewState.memo?.let {
            clipboard.setText(AnnotatedString(it))
        }

        // As with the address, the toast appears even when the tag is null and the clipboard is
        // left unchanged.
        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }
}
