/*
 * Builds the details section for the loaded state inside a lazy list item. The description is an
 * annotated string in which only the link text carries a URL annotation. A remembered
 * LinkClickHandler turns the offset of a tap on ClickableText into that annotation and passes it
 * on to onLinkClick. After the column, a spacer is always emitted, and a divider with a second
 * spacer is added only when the state has rewards.
 */
package app.staking2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import app.ui.util.currencyIcon
import velvirex.ui.StakingViewModel.UiState.LoadedState
import app.theme.AppColors
import app.theme.AppTextStyles

/**
 * Displays the staking description with its "learn more" link, the currency card
 * and the rewards summary of the loaded state.
 *
 * @param item The loaded state whose data is shown.
 * @param onLinkClick Called with the annotation of the clicked link.
 * @param onLearnMore Called when the currency card is clicked.
 */
class StakingDetailsContent(
    private val item: LoadedState,
    private val onLinkClick: (link: String) -> Unit,
    private val onLearnMore: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 10.dp)
        ) {
            // Read once because the code feeds the description text, the card icon lookup and the
            // card label.
            val currencyCode = item.currencyCode
            val annotatedString = buildAnnotatedString {
                // This surface-colored style is never popped, so it also covers the text appended
                // after the link. The builder closes it at the end of the string.
                pushStyle(SpanStyle(color = MaterialTheme.colors.surface))
                // String.format fills the resource's placeholders in order: first the description
                // argument, then the currency code. The newline starts the link text on a new
                // line.
                append(
                    String.format(
                        stringResource(R.string.staking_description),
                        item.descriptionArgument,
                        currencyCode
                    ) + "\n"
                )
                // The link color is opened before the annotation, so both are closed right after
                // the link text and cover exactly that range.
                pushStyle(SpanStyle(color = Color(0xFF64B5F6)))
                // LinkClickHandler looks up this range. A tap on any character of the link text
                // yields this URL resource.
                pushStringAnnotation(
                    tag = "URL",
                    annotation = stringResource(R.string.staking_know_more_url)
                )
                append(stringResource(R.string.staking_description_link))
                // Closes the most recent push, the URL annotation, so only the link text is
                // tappable.
                pop()
                // Closes the link color, leaving the first surface style open.
                pop()
                // This text has no annotation, so a tap on it finds nothing and onLinkClick is not
                // called.
                append(" " + stringResource(R.string.staking_description_link_after))
            }
            // AnnotatedString compares by content. An unchanged text therefore keeps the same
            // handler across recompositions, and a new text or callback creates a new one.
            val onClick = remember(annotatedString, onLinkClick) {
                LinkClickHandler(
                    text = annotatedString,
                    onLinkClick = onLinkClick
                )
            }
            // ClickableText reports the character offset of each tap, and the handler maps that
            // offset to the annotation.
            ClickableText(
                text = annotatedString,
                style = AppTextStyles.titleMedium,
                onClick = onClick
            )
            // Padding is applied before clickable, so the top and bottom margins are outside the
            // area that fires onLearnMore.
            CurrencyCard(
                Modifier
                    .padding(top = 25.dp, bottom = 30.dp)
                    .clickable(onClick = onLearnMore),
                CurrencyCardData(currencyIcon(currencyCode), currencyCode, item.currencyName)
            )
            Text(
                text = stringResource(R.string.staking_rewards_title),
                color = MaterialTheme.colors.background,
                style = AppTextStyles.sectionTitle
            )
            Text(
                text = item.currencyBalance,
                modifier = Modifier.padding(top = 10.dp),
                color = MaterialTheme.colors.surface,
                style = AppTextStyles.balanceText
            )
            // The surface color at 40 percent alpha dims the caption relative to the balance above
            // it.
            Text(
                text = item.caption,
                modifier = Modifier.padding(top = 6.dp),
                color = MaterialTheme.colors.surface.copy(alpha = 0.4f),
                style = AppTextStyles.caption
            )
        }
        // This spacer sits after the Column and is emitted for every state, giving 30 dp of space
        // whether or not rewards follow.
        Spacer(modifier = Modifier.padding(top = 30.dp))
        // An empty rewards list emits no divider or second spacer, so the section ends with the 30
        // dp gap.
        if (item.rewards.isNotEmpty()) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = AppColors.divider
            )
            Spacer(modifier = Modifier.padding(top = 20.dp))
        }
    }
}
