/*
 * Lays out the signed-out wallet screen: a flat top bar with a settings button, then the wallet
 * image stacked on the sign-up and sign-in panel at the bottom. All three click handlers default
 * to no-ops.
 */
package app.wallet6

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.auth3.UnauthorizedScreen
import app.auth3.WindowSize
import com.evdatec.android.R

@Composable
fun WalletScaffold(
  modifier: Modifier = Modifier,
  onSettings: () -> Unit = {},
  onSignUp: () -> Unit = {},
  onSignIn: () -> Unit = {},
) {
  // The top bar uses the screen background colours and zero elevation, so it blends into the
  // Surface below; its title slot is empty.
  Scaffold(
    topBar = {
      TopAppBar(
        title = previewContent,
        navigationIcon = {
          IconButton(
            onClick = onSettings,
            content = previewSettings,
          )
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onBackground,
        elevation = 0.dp,
      )
    },
  ) { paddingValues ->
    Surface(
      modifier.padding(paddingValues).fillMaxSize(),
      color = MaterialTheme.colors.background,
    ) {
      // Bottom arrangement keeps the image and panel together at the bottom, leaving any spare
      // height above them.
      Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // FillWidth scales the picture to the full width; if it then runs taller than 300dp,
        // TopCenter keeps its top visible and cuts off the rest.
        Image(
          painter = painterResource(R.drawable.image_wallet_phone),
          contentDescription = null,
          modifier = Modifier.fillMaxWidth().height(300.dp),
          alignment = Alignment.TopCenter,
          contentScale = ContentScale.FillWidth,
        )
        // The panel always uses the collapsed layout, whatever the real window size.
        UnauthorizedScreen(
          onSignUp = onSignUp,
          onSignIn = onSignIn,
          windowSize = WindowSize.COLLAPSED,
        )
      }
    }
  }
}
