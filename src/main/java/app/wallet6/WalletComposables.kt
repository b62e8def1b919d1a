/*
 * Holds composable lambdas for the wallet top bar, an empty title and a settings icon, plus
 * private lambdas rendering the scaffold with its default no-op callbacks.
 */
package app.wallet6

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evdatec.android.R

private val scaffoldPreview: @Composable () -> Unit = {
  WalletScaffold()
}

private val buttonPreview: @Composable () -> Unit = {
  WalletScaffold()
}

internal val previewContent: @Composable () -> Unit = {
}

internal val previewSettings: @Composable () -> Unit = {
  Icon(painter = painterResource(R.drawable.ic_settings), contentDescription = null)
}
