/*
 * Two composables for an empty price alerts list: the bare one draws the picture, and the one with
 * an action stacks that same picture above a button that runs the caller's onClick.
 */
package alerts.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.R

/** The price alerts list with nothing in it: the alerts picture. */
@Composable
fun emptyState(modifier: Modifier) {
    // Filling the width lets CenterHorizontally centre the picture across the whole screen instead
    // of within the picture's own width.
    Column(
        modifier = modifier.fillMaxWidth().padding(top = 60.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // A null contentDescription marks the picture as decorative, so accessibility services
        // skip it.
        Image(painter = painterResource(R.drawable.dashboard_price_alerts), contentDescription = null)
    }
}

/** The empty list with the "create now" button under the picture. */
@Composable
fun emptyStateWithAction(onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A plain Modifier is passed, so the inner column still adds its own full width and 60 dp
        // top padding.
        emptyState(Modifier)
        Button(onClick = onClick, modifier = Modifier.padding(20.dp), content = PriceAlertsComposables.createNowButtonContent)
    }
}
