/*
 * Draws a full-screen notice that shows the exchange disclaimer text above two full-width buttons,
 * with a back arrow in the top bar. It holds no state: each of the three taps is passed straight
 * to a caller-supplied callback. The second function renders the screen inside AppTheme with empty
 * callbacks.
 */
package com.evdatec.android.v2.exchangeattention

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.attentionDescriptionTextStyle

/**
 * The caller decides what back, confirm and cancel do. The modifier applies only to the outer
 * Scaffold.
 */
@Composable
fun AttentionView(
    modifier: Modifier = Modifier,
    moveBack: () -> Unit,
    confirm: () -> Unit,
    cancel: () -> Unit
) {
    // The top bar has no title and uses the surface color with zero elevation, so it blends into
    // the body below it.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    Button(
                        onClick = moveBack,
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent,
                        ),
                    ) {
                        // The arrow sits in a Button with a transparent background and no
                        // elevation, so only the icon is visible while the whole button stays
                        // tappable.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp
            )
        },
    ) { innerPadding ->
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.surface
        ) {
            // The twelve-dp spacing is added between every child, including around the spacer.
            Column(
                modifier = Modifier
                    .padding(
                        top = 12.dp,
                        start = 25.dp,
                        end = 25.dp,
                        bottom = 25.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The disclaimer text comes from string resources, while the button labels below
                // are fixed English strings.
                Text(
                    text = stringResource(id = R.string.rp_exchange_disclaimer),
                    style = attentionDescriptionTextStyle
                )
                // The weight makes this spacer take whatever height the text and buttons leave
                // free, which pushes both buttons toward the bottom.
                Spacer(modifier = Modifier.fillMaxWidth().weight(1F, fill = true))
                // Confirm is the filled, primary-styled button, shown first.
                Button(
                    onClick = confirm,
                    modifier = Modifier.fillMaxWidth().height(60.dp)
                ) {
                    Text(text = "I understand")
                }
                // Outlined colors on the surface background make cancel look secondary to confirm.
                Button(
                    onClick = cancel,
                    modifier = Modifier.fillMaxWidth().height(60.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = MaterialTheme.colors.surface,
                        contentColor = MaterialTheme.colors.onSurface,
                    ),
                ) {
                    Text(text = "Cancel")
                }
            }
        }
    }
}

/**
 * The callbacks do nothing, so tapping any button here has no effect.
 */
@Composable
fun AttentionScreenPreview() {
    AppTheme {
        AttentionView(
            moveBack = {
                /* Stub callback */
            },
            confirm = {
                /* Stub callback */
            },
            cancel = {
                /* Stub callback */
            },
        )
    }
}
