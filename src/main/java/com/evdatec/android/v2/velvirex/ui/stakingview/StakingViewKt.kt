/*
 * Renders the staking screen from the view model's state. It shows a loading view until data
 * arrives and passes errors out through onError. Otherwise it shows a scrolling list that starts
 * with a tappable description, a currency selector and reward totals. Only when rewards exist does
 * the list add a title, a pinned column header and one row per reward. Back navigation, currency
 * selection and link taps are handed to the caller's callbacks. generateDescription tags the link
 * text with a string annotation, and the click handler reads that annotation back to find which
 * URL to open.
 */
package com.evdatec.android.v2.velvirex.ui.stakingview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.loadingscreen.LoadingView
import com.evdatec.android.v2.velvirex.ui.StakingViewModel
import com.evdatec.android.v2.velvirex.ui.StakingViewModel.State
import com.evdatec.android.v2.theme.color_divider
import com.evdatec.android.v2.theme.stakingDescriptionTextStyle
import com.evdatec.android.v2.theme.stakingHistorySubtitleTextStyle
import com.evdatec.android.v2.theme.stakingHistoryTitleTextStyle
import com.evdatec.android.v2.theme.stakingTotalTitleTextStyle
import com.evdatec.android.v2.theme.stakingTotalUsdValueTextStyle
import com.evdatec.android.v2.theme.stakingTotalValueTextStyle
import com.evdatec.android.view.base.extension.getCoinIconUrl

/**
 * The opt-in is needed for stickyHeader, which is marked with ExperimentalFoundationApi.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StakingView(
    modifier: Modifier = Modifier,
    viewModel: StakingViewModel,
    moveBack: () -> Unit,
    onError: (State.Error) -> Unit,
    onCurrencyTapped: () -> Unit,
    onLinkTapped: (String) -> Unit
) {
    // The back button in the top bar calls moveBack directly, and the screen body is picked by the
    // state's subtype.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                modifier = Modifier,
                title = {
                    Text(
                        text = stringResource(R.string.staking_title),
                        textAlign = TextAlign.Center
                    )
                },
                navigationIcon = {
                    Button(
                        modifier = Modifier,
                        onClick = moveBack,
                        elevation = ButtonDefaults.elevation(0.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            contentDescription = null,
                            tint = MaterialTheme.colors.onSurface
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface,
                elevation = 0.dp
            )
        },
        content = {
            when (viewModel.state) {
                is State.Uninitialized, State.Loading -> LoadingView()
                is State.Data -> {
                    // Storing the cast value in a local means every item built below reads the
                    // same Data instance.
                    val state = viewModel.state as State.Data
                    // The LazyColumn builder only declares items, and each item is composed when
                    // it scrolls into view.
                    LazyColumn {
                        // The description, selector, totals and optional divider all sit in one
                        // item, so they scroll together as a single block.
                        item {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 25.dp, vertical = 10.dp)
                            ) {
                                // The click lambda is remembered with text and onLinkTapped as
                                // keys, so it is rebuilt only when either key stops being equal to
                                // its previous value.
                                val text = generateDescription(state.currencyCode, state.requiredCurrencyAmount)
                                // Opens the link annotated at the tapped character, if any
                                val onClick = remember(text, onLinkTapped) {
                                    { offset: Int ->
                                        val annotation = text.getStringAnnotations(offset, offset)
                                            .firstOrNull()
                                        // Tapping a character outside the annotated range returns
                                        // an empty list, so the tap does nothing. This covers the
                                        // description sentence and the trailing text.
                                        if (annotation != null) {
                                            // The item holds the staking_know_more_url string
                                            // pushed in generateDescription. The first annotation
                                            // found is used, whatever its tag.
                                            onLinkTapped(annotation.item)
                                        }
                                    }
                                }
                                ClickableText(
                                    text = text,
                                    style = stakingDescriptionTextStyle,
                                    onClick = onClick
                                )
                                // The clickable modifier makes the whole selector call
                                // onCurrencyTapped. The icon URL is derived from the currency code
                                // alone.
                                SelectCurrencyView(
                                    modifier = Modifier
                                        .padding(top = 25.dp, bottom = 30.dp)
                                        .clickable(onClick = onCurrencyTapped),
                                    currencyIconUrl = getCoinIconUrl(state.currencyCode),
                                    currencyCode = state.currencyCode,
                                    currencyBalance = state.currencyBalance
                                )
                                Text(
                                    text = stringResource(id = R.string.staking_total_rewards),
                                    color = MaterialTheme.colors.onSecondary,
                                    style = stakingTotalTitleTextStyle
                                )
                                // totalRewards and totalRewardsUsd are already strings in the
                                // state and are shown without further formatting.
                                Text(
                                    modifier = Modifier.padding(top = 10.dp),
                                    text = state.totalRewards,
                                    color = MaterialTheme.colors.onSurface,
                                    style = stakingTotalValueTextStyle
                                )
                                Text(
                                    modifier = Modifier.padding(top = 6.dp),
                                    text = state.totalRewardsUsd,
                                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.4f),
                                    style = stakingTotalUsdValueTextStyle
                                )
                            }
                            // A Spacer with only top padding takes up 30dp of height, which
                            // separates the totals from whatever follows.
                            Spacer(modifier = Modifier.padding(top = 30.dp))
                            // The divider and the extra 20dp gap appear only when history rows
                            // follow them.
                            if (state.rewards.isNotEmpty()) {
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp),
                                    color = color_divider
                                )
                                Spacer(modifier = Modifier.padding(top = 20.dp))
                            }
                        }
                        // Returning from the builder here skips the title, the sticky header and
                        // the rows. With no rewards, the list therefore holds exactly one item.
                        if (state.rewards.isEmpty()) {
                            return@LazyColumn
                        }
                        item {
                            Text(
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 10.dp, bottom = 8.dp),
                                text = stringResource(id = R.string.staking_last_rewards),
                                color = MaterialTheme.colors.onSurface,
                                style = stakingHistoryTitleTextStyle
                            )
                        }
                        // The header stays pinned at the top while reward rows scroll underneath
                        // it. The Box paints the background color so rows don't show through.
                        stickyHeader {
                            Box(
                                modifier = Modifier
                                    .background(MaterialTheme.colors.background)
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            horizontal = 16.dp,
                                            vertical = 4.dp
                                        )
                                ) {
                                    // The currency suffix is added to both column labels. For
                                    // example, currencyCode "XYZ" yields " (XYZ)" after each
                                    // label.
                                    val subtitle = " (${state.currencyCode})"
                                    Text(
                                        text = stringResource(id = R.string.staking_header_subtitle_left) + subtitle,
                                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.4f),
                                        style = stakingHistorySubtitleTextStyle
                                    )
                                    // The weighted Spacer takes the leftover width, which pushes
                                    // the right-hand label away from the left one.
                                    Spacer(modifier = Modifier.weight(1f))
                                    Text(
                                        text = stringResource(id = R.string.staking_header_subtitle_right) + subtitle,
                                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.4f),
                                        style = stakingHistorySubtitleTextStyle
                                    )
                                }
                            }
                        }
                        // Each reward becomes its own lazy item, in the same order as
                        // state.rewards.
                        for (stakingReward in state.rewards) {
                            item {
                                StakingRewardView(
                                    model = stakingReward
                                )
                            }
                        }
                    }
                }
                is State.Error -> onError(viewModel.state as State.Error)
            }
        }
    )
}

/**
 * The function is composable because it reads string resources and theme colors. It returns text
 * whose link span carries a "URL" annotation, which StakingView's click handler depends on.
 */
@Composable
private fun generateDescription(currencyCode: String, requiredCurrencyAmount: String): AnnotatedString {
    return buildAnnotatedString {
        // This outer style is never popped, so it stays open to the end and also colors the
        // trailing sentence added last.
        pushStyle(SpanStyle(color = MaterialTheme.colors.onSurface))

        // The amount fills the first placeholder and the currency code the second, so
        // staking_description must expect them in that order. For example, "100" and "XYZ" are
        // passed in that order. The newline starts the link on its own line.
        append(String.format(stringResource(R.string.staking_description), requiredCurrencyAmount, currencyCode) + "\n")

        // The link color is a fixed value and does not follow the theme.
        pushStyle(SpanStyle(color = Color(0xFF64B5F6)))
        // The annotation covers exactly the text appended before the matching pop. Only taps that
        // land on those characters produce a link.
        pushStringAnnotation(
            tag = "URL",
            annotation = stringResource(R.string.staking_know_more_url)
        )
        append(stringResource(R.string.staking_description_link))
        // The first pop closes the annotation and the second closes the link color. Together they
        // keep the trailing text unclickable and in the outer color.
        pop()
        pop()

        // The leading space separates the trailing text from the link, because the link text
        // itself does not end in a space.
        append(" " + stringResource(R.string.staking_description_link_after))
    }
}
