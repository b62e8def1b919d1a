/*
 * Builds the About screen: a top bar whose back arrow calls onBack, then a column with the logo,
 * address, contact email, website, version and two full-width buttons at the bottom for the terms
 * and the privacy policy. Each click handler is an action object built from the nullable view
 * model and the current Context. Every one of these actions returns at once when info is null, so
 * the screen still renders but its links and buttons do nothing. The email and website actions
 * have the (String) -> Unit shape that LinkRow takes, while the terms and privacy actions are ()
 * -> Unit for Button.
 */
package app.about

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import about.AboutViewModel

@Composable
fun AboutDialog(
    modifier: Modifier = Modifier,
    info: AboutViewModel?,
    onBack: () -> Unit
) {
    // Read during composition so the action objects can read string resources and start activities
    // from this screen's Context.
    val context = LocalContext.current

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.about)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The back icon has no content description.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.onSurface,
                contentColor = MaterialTheme.colors.surface,
                elevation = 0.dp
            )
        }
    ) { paddingValues ->
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // spacedBy puts 20dp between each pair of children, including around the Spacer.
            Column(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 25.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_about_us_logo),
                    contentDescription = null,
                    modifier = Modifier.size(width = 153.dp, height = 40.dp)
                )

                InfoRow(
                    modifier = Modifier.wrapContentSize(),
                    label = stringResource(R.string.address),
                    value = stringResource(R.string.about_us_address)
                )

                // Value and link come from the same resource, and ContactEmailAction ignores the
                // string it is passed and reads that resource itself. A new action object is
                // created on each recomposition, holding only info and context.
                LinkRow(
                    modifier = Modifier.wrapContentSize(),
                    label = stringResource(R.string.about_contact_email),
                    value = stringResource(R.string.about_us_contact_email),
                    link = stringResource(R.string.about_us_contact_email),
                    onClick = ContactEmailAction(info, context)
                )

                // OpenWebsiteAction also ignores its argument and opens about_us_website_url, so
                // changing link here alone does not change what opens.
                LinkRow(
                    modifier = Modifier.wrapContentSize(),
                    label = stringResource(R.string.about_website),
                    value = stringResource(R.string.about_us_website),
                    link = stringResource(R.string.about_us_website_url),
                    onClick = OpenWebsiteAction(info, context)
                )

                // The version shown is a literal in this composable, so it changes only when this
                // text is edited.
                InfoRow(
                    modifier = Modifier.wrapContentSize(),
                    label = stringResource(R.string.about_version),
                    value = "1.4.0"
                )

                // weight(1f) takes the column's leftover height, which pushes the two buttons to
                // the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))

                // The button colors reuse the top bar's inverted onSurface/surface pair.
                Button(
                    onClick = OpenTermsAction(info, context),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.onSurface,
                        contentColor = MaterialTheme.colors.surface
                    )
                ) {
                    Text(text = stringResource(R.string.about_us_terms))
                }

                Button(
                    onClick = OpenPrivacyPolicyAction(info, context),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.onSurface,
                        contentColor = MaterialTheme.colors.surface
                    )
                ) {
                    Text(text = stringResource(R.string.about_us_privacy))
                }
            }
        }
    }
}
