/*
 * Builds the About screen in Compose: a Scaffold with a flat top bar whose back arrow calls
 * moveBack, and a padded column showing a logo, address, contact email, website and app version,
 * with terms and privacy buttons at its end. Every link and button in the body forwards to a
 * method on the optional AboutViewModel and passes the current Context. When the model is null, as
 * in the preview, those taps do nothing because each call uses a safe call. All visible text
 * except the version string comes from string resources.
 */
package com.evdatec.android.v2.aboutusscreen.ui.aboutscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdatec.android.R
import com.evdatec.android.v2.aboutusscreen.ui.AboutViewModel
import com.evdatec.android.v2.theme.AppTheme

@Composable
fun AboutScreen(modifier: Modifier = Modifier, model: AboutViewModel?, moveBack: () -> Unit) {
    // Read here in composable scope, since CompositionLocal values cannot be read inside the click
    // lambdas, which run outside composition; the lambdas capture this value instead.
    val context = LocalContext.current
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = "") }, navigationIcon = {
                    IconButton(
                        onClick = moveBack,
                        content = { Icon(Icons.Filled.ArrowBack, null) })
                }, backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface,
                elevation = 0.dp
            )
        }, content = {
            Surface(
                Modifier.fillMaxSize()
            ) {
                // spacedBy(20.dp) adds 20 dp between every pair of children, the Spacer included,
                // so the buttons keep that gap even when the Spacer collapses to zero.
                Column(
                    modifier = Modifier.padding(start = 20.dp, top = 25.dp, bottom = 25.dp, end = 20.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    // The logo is drawn at a fixed 153 by 40 dp whatever the drawable's own size.
                    Image(
                        painter = painterResource(id = R.drawable.ic_about_us_logo),
                        null,
                        modifier = Modifier.size(
                            153.dp,
                            40.dp
                        )
                    )

                    // A plain title and message pair with no tap handling.
                    AboutTextElementView(
                        modifier = Modifier.wrapContentSize(),
                        titleText = stringResource(id = R.string.about_us_address_title),
                        messageText = stringResource(id = R.string.about_us_address)
                    )
                    // The same email resource supplies both the shown text and messageUrl, and the
                    // tap goes through openContactUs rather than being handled here.
                    AboutUrlElementView(
                        modifier = Modifier.wrapContentSize(),
                        titleText = stringResource(id = R.string.about_us_contact_email_title),
                        messageText = stringResource(id = R.string.about_us_contact_email),
                        messageUrl = stringResource(id = R.string.about_us_contact_email),
                        urlPressed = {
                            model?.openContactUs(context)
                        })
                    // Unlike the email, the shown text and the URL come from separate resources,
                    // so the label can differ from the link target.
                    AboutUrlElementView(
                        modifier = Modifier.wrapContentSize(),
                        titleText = stringResource(id = R.string.about_us_website_title),
                        messageText = stringResource(id = R.string.about_us_website),
                        messageUrl = stringResource(id = R.string.about_us_website_url),
                        urlPressed = {
                            model?.openWebSite(context)
                        })
                    // The version is a literal string, so the screen shows a new version only when
                    // this value is edited.
                    AboutTextElementView(
                        modifier = Modifier.wrapContentSize(),
                        titleText = stringResource(id = R.string.about_us_app_version_title),
                        messageText = "1.1.3"
                    )
                    // Takes whatever height the column has left after the other children, so the
                    // two buttons end up below it at the end of the column.
                    Spacer(Modifier.weight(1f))
                    // Both buttons share this styling: full width, 50 dp tall, and surface colors
                    // so they look like the background rather than filled buttons.
                    Button(
                        onClick = { model?.openTermsAndConditions(context) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = MaterialTheme.colors.surface,
                            contentColor = MaterialTheme.colors.onSurface
                        )
                    ) {
                        Text(
                            stringResource(id = R.string.settings_terms_and_conditions_title),
                            fontSize = 16.sp
                        )
                    }
                    // Same layout as the terms button; only the handler and label differ.
                    Button(
                        onClick = { model?.openPrivacyPolicy(context) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = MaterialTheme.colors.surface,
                            contentColor = MaterialTheme.colors.onSurface
                        )
                    ) {
                        Text(
                            stringResource(id = R.string.settings_privacy_policy_title),
                            fontSize = 16.sp
                        )
                    }
                }
            }
        })
}

/**
 * Renders the screen in the IDE without a view model, so all model-backed taps are inert.
 */
@Preview
@Composable
fun AboutScreenPreview() {
    // The boolean argument selects an AppTheme variant; the screen itself reads colors only from
    // MaterialTheme.
    AppTheme(true) {
        AboutScreen(model = null, moveBack = {})
    }
}
