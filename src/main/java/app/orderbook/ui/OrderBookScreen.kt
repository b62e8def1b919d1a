/*
 * Lays out the full order book screen as a scaffold whose top bar shows the state's title and a
 * back button that calls onClose, with the bid and ask section as its body. A splash screen covers
 * everything while the state reports loading. The bid and ask selection callbacks pass through
 * unchanged to the section.
 */
package app.orderbook.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.bookview.BookViewState
import com.evdatec.android.R
import splash.SplashScreen

@Composable
fun OrderBookScreen(
  modifier: Modifier = Modifier,
  state: BookViewState,
  onClose: () -> Unit,
  onBidSelect: (
  amount: String,
  price: String
  ) -> Unit,
  onAskSelect: (
  amount: String,
  price: String
  ) -> Unit
) {
  // The outer Box lets the splash screen stack on the scaffold, since Box draws its children in
  // order and later ones cover earlier ones.
  Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.TopStart
  ) {

    // The scaffold's inner padding keeps the section below the top bar and is applied after the
    // medium side and bottom margins, with a zero top margin so rows start right under the bar.
    Scaffold(
      modifier = Modifier.fillMaxSize(),
      topBar = {
        TopAppBar(
          title = { OrderBookHeaderLambda(state)() },
          navigationIcon = {
            CloseButtonLambda(onClose)()
          },
          backgroundColor = MaterialTheme.colors.onSurface,
          contentColor = MaterialTheme.colors.surface,
          elevation = 0.dp
        )
      }
    ) { padding ->
      OrderBookSection(

        modifier = Modifier.padding(
          start = dimensionResource(R.dimen.padding_medium),
          top = 0.dp,
          end = dimensionResource(R.dimen.padding_medium),
          bottom = dimensionResource(R.dimen.padding_medium)
        )
          .padding(padding),
        state = state,
        onBidSelect = onBidSelect,
        onAskSelect = onAskSelect
      )
    }

    // Composed last in the Box, so it covers the scaffold, which stays composed underneath while
    // loading.
    if (state.isLoading) {
      SplashScreen()
    }
  }
}
