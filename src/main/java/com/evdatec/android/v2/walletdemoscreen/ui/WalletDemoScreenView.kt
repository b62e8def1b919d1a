/*
 * Builds the wallet demo screen: a flat top bar with a settings button, then a column pinned to
 * the bottom that holds a phone image above a collapsed greeting view with sign-up and sign-in
 * actions. The three callbacks default to no-ops, so the two previews can render the screen inside
 * AppTheme with no handlers. A caller wires in real actions, for example from a view model.
 */
package com.evdatec.android.v2.walletdemoscreen.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdatec.android.R
import com.evdatec.android.v2.startscreen.ui.HelloThereView
import com.evdatec.android.v2.startscreen.ui.HelloThereViewStyle
import com.evdatec.android.v2.theme.AppTheme

@Composable
internal fun WalletDemoScreenView(
    modifier: Modifier = Modifier,
    onSettings: () -> Unit = {},
    onSignUp: () -> Unit = {},
    onSignIn: () -> Unit = {},
) {
    // Scaffold hands its content the inner padding as `it`, and that padding is applied to the
    // Surface so the content starts below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onSettings) {
                        Icon(
                            imageVector = Icons.Default.Settings,
                            contentDescription = null
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface,
                elevation = 0.dp
            )
        }
    ) {
        // The caller's modifier comes first in the chain, then the scaffold padding, then
        // fillMaxSize.
        Surface(
            modifier = modifier
                .padding(it)
                .fillMaxSize(),
            color = MaterialTheme.colors.surface
        ) {
            // Arrangement.Bottom stacks the image and greeting at the bottom, so any spare height
            // is left above them.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // FillWidth scales the image to the full width inside a fixed 300dp height, and
                // TopCenter keeps the top of a tall image in view.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    painter = painterResource(id = R.drawable.image_wallet_phone),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    alignment = Alignment.TopCenter
                )
                // Sign-up and sign-in callbacks pass straight through, so this view holds no click
                // logic of its own.
                HelloThereView(
                    onSignUp = onSignUp,
                    onSignIn = onSignIn,
                    style = HelloThereViewStyle.COLLAPSED
                )
            }
        }
    }
}

@Composable
@Preview(
    name = "Night Theme",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
fun WalletDemoScreenViewNightPreview() {
    // AppTheme supplies the MaterialTheme colors read above, and the night uiMode shows its dark
    // variant.
    AppTheme {
        WalletDemoScreenView()
    }
}

@Composable
@Preview(name = "Day Theme", showBackground = true)
fun WalletDemoScreenViewDayPreview() {
    AppTheme {
        WalletDemoScreenView()
    }
}
