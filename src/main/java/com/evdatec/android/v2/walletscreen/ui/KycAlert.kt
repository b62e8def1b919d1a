/*
 * Draws a red alert button that shows an attention icon beside a message and calls the given
 * action when tapped. KysAlertView puts a Material Button inside a Surface, and the caller
 * controls both the text and whether taps are accepted. The preview renders one enabled and one
 * disabled copy with the same message so the two states can be compared.
 */
package com.evdatec.android.v2.walletscreen.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme

/**
 * Red alert button with an attention icon and a message
 */
@Composable
fun KysAlertView(
    modifier: Modifier = Modifier,
    message: String,
    isEnabled: Boolean,
    action: () -> Unit,
) {
    Surface(
        modifier = modifier.background(Color.Transparent)
    ) {
        // Padding comes before clip, so the 8dp rounded corners are cut on the area inside the
        // 16dp margin, not on the outer edge.
        Button(
            onClick = action,
            modifier = Modifier.padding(16.dp).clip(RoundedCornerShape(8.dp)),
            enabled = isEnabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.color_overlay_red),
                contentColor = Color.White,
                disabledBackgroundColor = colorResource(id = R.color.color_overlay_red),
                disabledContentColor = Color.White
            ),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription leaves the icon unlabelled for screen readers, so the
                // message text has to carry the meaning.
                Image(
                    painter = painterResource(id = R.drawable.ic_attention),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )

                Text(message)
            }
        }
    }
}

@Composable
@Preview
fun KysAlertViewPreview() {
    AppTheme {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The trailing empty lambda fills the action parameter, so tapping in the preview does
            // nothing.
            KysAlertView(
                message = stringResource(R.string.wallet_kyc_alert_highrisk),
                isEnabled = true
            ) {}

            KysAlertView(
                message = stringResource(R.string.wallet_kyc_alert_highrisk),
                isEnabled = false
            ) {}
        }
    }
}
