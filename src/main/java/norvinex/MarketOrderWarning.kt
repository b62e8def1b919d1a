/*
 * Renders a confirmation sheet for market orders with four warning checkboxes and an OK button.
 * The composable holds no state of its own: it draws the checkbox ticks and the button's enabled
 * flag from the passed view state and reports each toggle and the OK tap through callbacks, so a
 * change shows only once the caller supplies a new view state. In the second warning the FAQ
 * phrase is coloured and tagged with a URL, and UrlClickHandler turns a tap on that phrase into
 * opening the link.
 */
package norvinex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import app.theme.AppColors

/**
 * Every callback defaults to a no-op, so a caller that omits one gets a checkbox that never
 * changes or an OK button that does nothing.
 */
@Composable
fun MarketOrderWarning(
    modifier: Modifier = Modifier,
    viewState: MarketOrderWarningViewState,
    onCheckbox1Changed: (Boolean) -> Unit = {},
    onCheckbox2Changed: (Boolean) -> Unit = {},
    onCheckbox3Changed: (Boolean) -> Unit = {},
    onCheckbox4Changed: (Boolean) -> Unit = {},
    onOkClick: () -> Unit = {},
) {
    // Read here during composition because the click handler runs outside composition, where
    // CompositionLocals cannot be read.
    val uriHandler = LocalUriHandler.current
    val trigger2 = stringResource(R.string.order_market_faq)
    // The FAQ phrase is passed as the format argument of the second warning, so the phrase
    // searched for below is the same text the user sees.
    val res2 = stringResource(R.string.order_market_warning2, trigger2)
    // The link range comes from searching the formatted text, and the end is exclusive: if res2
    // were "Read the FAQ first" and trigger2 "FAQ", start2 is 9 and end2 is 12. indexOf returns
    // the first occurrence, so an identical word earlier in the warning would take the link
    // instead.
    val start2 = res2.indexOf(trigger2)
    val end2 = start2 + trigger2.length
    val linkColor = AppColors.accent
    val annotatedText = buildAnnotatedString {
        append(res2)
        // The whole warning gets the secondary colour first, and the link style is added after it
        // over start2 until end2, so only the phrase shows the accent colour.
        addStyle(style = SpanStyle(color = MaterialTheme.colors.secondary), 0, res2.length)
        addStyle(style = SpanStyle(color = linkColor), start2, end2)
        // UrlClickHandler queries this "URL" tag and this range, so a change to the tag must be
        // made in both places. Taps outside the range open nothing.
        addStringAnnotation(
            tag = "URL",
            annotation = stringResource(R.string.market_order_warning_faq_url),
            start = start2,
            end = end2
        )
    }
    Surface(modifier = modifier) {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Handle bar
            Box(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .height(4.dp)
                    .width(32.dp)
                    .background(MaterialTheme.colors.secondary.copy(alpha = 0.5f))
            )
            // This height is added on top of the Column's spacedBy gap and does not replace it.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_normal)))

            // Warning 1
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Only the checked colour is overridden. The unchecked colours keep the theme
                // defaults.
                Checkbox(
                    checked = viewState.isCheckboxChecked1,
                    onCheckedChange = onCheckbox1Changed,
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.accent,
                    ),
                )
                Text(text = stringResource(R.string.order_market_warning1))
            }

            // Warning 2
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = viewState.isCheckboxChecked2,
                    onCheckedChange = onCheckbox2Changed,
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.accent,
                    ),
                )
                // ClickableText passes the character offset of each tap to the handler. This lets
                // a tap on the phrase open the link while a tap anywhere else in the warning does
                // nothing.
                ClickableText(
                    text = annotatedText,
                    onClick = UrlClickHandler(annotatedText, uriHandler)
                )
            }

            // Warning 3
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = viewState.isCheckboxChecked3,
                    onCheckedChange = onCheckbox3Changed,
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.accent,
                    )
                )
                Text(text = stringResource(R.string.order_market_warning3))
            }

            // Warning 4
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = viewState.isCheckboxChecked4,
                    onCheckedChange = onCheckbox4Changed,
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.accent,
                    )
                )
                Text(text = stringResource(R.string.order_market_warning4))
            }

            // OK button
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_xlarge)))
            // The button is usable only while viewState.okButtonEnabled is true. The view model in
            // this package sets that flag to the AND of all four checkbox flags.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp)
                    .padding(horizontal = dimensionResource(R.dimen.padding_normal)),
                onClick = onOkClick,
                enabled = viewState.okButtonEnabled,
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.buttonBackground(),
                    contentColor = Color.White,
                )
            ) {
                Text(text = stringResource(R.string.ok))
            }
        }
    }
}
