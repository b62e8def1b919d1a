/*
 * Draws the news feed in Compose. NewsFeed shows every item of a NewsFeedState in a column, with a
 * divider after each one, and passes the lifecycle's onCreate to the state. NewsItem draws one row
 * as an 80dp thumbnail beside a text column. A Data row shows a Glide image, a title and a
 * subtitle, and opens its link when tapped. A LoadingItem row shows AnimatedColorBox shapes sized
 * like that content, and a row crossfades when its item changes.
 */
package app.news

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evdatec.android.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import components.AnimatedColorBox
import theme.AppFontFamily

@Composable
fun NewsFeed(modifier: Modifier = Modifier, state: NewsFeedState) {
    val owner = LocalLifecycleOwner.current

    // The effect is keyed on the owner, so when the owner changes, the observer is removed from
    // the old lifecycle and a new one is registered.
    DisposableEffect(owner) {
        val observer = object : DefaultLifecycleObserver {
            // A lifecycle catches up a newly added observer to its current state, so this still
            // fires when the feed is composed after the owner was created.
            override fun onCreate(owner: LifecycleOwner) {
                state.onCreate()
            }
        }

        owner.lifecycle.addObserver(observer)

        // Removing the observer on dispose stops the state from getting callbacks after the feed
        // leaves composition.
        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }

    Surface(modifier = modifier) {
        Column {
            // Reading the snapshot list here makes the column recompose whenever items are added,
            // removed or replaced. No keys are given, so rows are matched by their position.
            state.items.forEach { item ->
                Surface(
                    modifier = if (item is NewsFeedState.Data) {
                        Modifier.clickable { state.openLink(item) }
                    } else {
                        Modifier
                    }
                ) {
                    // When the item at this position changes, for example from LoadingItem to
                    // Data, the old row fades out as the new one fades in.
                    Crossfade(targetState = item) {
                        NewsItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 20.dp),
                            item = it
                        )
                    }
                }

                // The 16dp start padding indents the divider to line up with the row content. A
                // divider is drawn after every item, the last one included.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp)
                        .height(1.dp)
                )
            }
        }
    }
}

@Composable
fun NewsItem(modifier: Modifier = Modifier, item: NewsFeedState.NewsFeedItem) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This when and the one in the text column match the same two cases, so both halves of a
        // row show the same state, and any other NewsFeedItem leaves them empty. The clip is
        // applied before the background, so the primaryVariant fill is also rounded to 10dp.
        when (item) {
            is NewsFeedState.Data ->
                GlideImage(
                    imageModel = { item.imageUrl },
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(color = MaterialTheme.colors.primaryVariant),
                    imageOptions = ImageOptions(
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop
                    ),
                    previewPlaceholder = R.drawable.ic_moon
                )

            is NewsFeedState.LoadingItem ->
                AnimatedColorBox(
                    modifier = Modifier.size(80.dp),
                    cornerRadius = 10,
                    tweenDuration = 700,
                )

            else -> {

            }
        }

        // The column is fixed at 80dp to match the thumbnail height, and its text block is centred
        // vertically.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(start = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            when (item) {
                is NewsFeedState.Data -> {
                    // The title is capped at three lines, while the subtitle has no line limit.
                    Text(
                        text = item.title,
                        color = MaterialTheme.colors.onSecondary,
                        maxLines = 3,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFontFamily,
                            lineHeight = 19.5.sp
                        )
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = item.subtitle,
                        color = MaterialTheme.colors.onSecondary.copy(alpha = 0.4f),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFontFamily,
                            lineHeight = 14.sp
                        )
                    )
                }

                is NewsFeedState.LoadingItem -> {
                    // The placeholder bars copy the text they stand in for: 19.5dp matches the
                    // title's 19.5sp line height and 14dp the subtitle's, at the default font
                    // scale. The same 8dp spacer keeps the gap identical.
                    AnimatedColorBox(
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .height(19.5.dp),
                        cornerRadius = 5,
                        tweenDuration = 700,
                        tweenStartDelay = 300,
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // A 500 start delay after the title bar's 300 makes the two text placeholders
                    // animate out of step.
                    AnimatedColorBox(
                        modifier = Modifier
                            .fillMaxWidth(0.6f)
                            .height(14.dp),
                        cornerRadius = 3,
                        tweenDuration = 700,
                        tweenStartDelay = 500,
                    )
                }

                else -> {

                }
            }
        }
    }
}
