/*
 * Holds a click callback and, when invoked as a composable, shows a copy-icon button that calls it
 * on each tap, with no content description.
 */
package app.deposit4

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evdatec.android.R

final class ButtonContent(private val onCopyAddress: () -> Unit) {

    @Composable
    operator fun invoke() {
        IconButton(onClick = onCopyAddress) {
            Icon(painterResource(R.drawable.ic_copy), contentDescription = null)
        }
    }
}
