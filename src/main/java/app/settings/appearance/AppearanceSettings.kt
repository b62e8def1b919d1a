/*
 * Draws the appearance settings screen: a top bar whose back button calls onDismiss, above a row
 * with one equal-width, clickable preview column for each Appearance value. Each column asks
 * appearanceColors for a background and text color pair, then draws a bordered sample tile, the
 * appearance's title and a selection marker. Tapping a column that is not already selected first
 * writes its int value to the view model's preferences and then passes it to setAppearance. The
 * row's 16dp/25dp padding is applied before the scaffold's content padding, so both insets add up.
 */
package app.settings.appearance

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.appearance.AppearanceViewModel
import app.appearance.AppearanceViewModel.Appearance
import app.theme.AppColors
import app.theme.AppFonts

@Composable
fun Content(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    viewModel: AppearanceViewModel,
) {
    // The top bar's background uses onSurface and its content uses surface, which swaps the usual
    // pairing; elevation 0 leaves no shadow under it.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = AppearanceComposables.titleContent,
                navigationIcon = {
                    IconButton(onClick = onDismiss, content = AppearanceComposables.iconContent)
                },
                backgroundColor = MaterialTheme.colors.onSurface,
                contentColor = MaterialTheme.colors.surface,
                elevation = 0.dp,
            )
        },
    ) { contentPadding ->
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 25.dp)
                .fillMaxWidth()
                .padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Columns follow the enum's declaration order, and weight(1f) splits the row evenly,
            // so three values each get a third of the width less the 14dp gaps.
            for (appearance in Appearance.values()) {
                // Drives the tile border and the marker below. At most one column matches, and
                // none does if the current selection equals no enum value.
                val isSelected = viewModel.selectedAppearance.value == appearance

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // Tapping the already selected column does nothing, so the preference
                            // is not rewritten and setAppearance is not called again.
                            if (viewModel.selectedAppearance.value != appearance) {
                                // The choice is stored under PREFERRED_APPEARANCE as the enum's
                                // int value, not its name. apply() writes asynchronously, so a
                                // reader that runs right after the tap may still see the old
                                // value.
                                viewModel.preferences.edit()
                                    .putInt("PREFERRED_APPEARANCE", appearance.value)
                                    .apply()

                                // Runs only after the preference edit has been queued, so the
                                // stored value and the view model agree once both steps finish.
                                viewModel.setAppearance(appearance)
                            }
                        }
                        .padding(bottom = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // colors preview, 'Aa' + border, selected = accent stroke
                    val shape = RoundedCornerShape(10.dp)
                    // For SYSTEM this resolves to the colors of whichever concrete appearance the
                    // view model reports as current, so the tile shows what the system setting
                    // currently yields.
                    val (backgroundColor, textColor) = appearanceColors(viewModel, appearance)

                    // Border comes before background in the chain, so the stroke is drawn over the
                    // fill. A selected tile gets a 2dp accent stroke; the others get a 1dp
                    // secondary stroke at 15% alpha.
                    Box(
                        modifier = Modifier
                            .height(180.dp)
                            .fillMaxWidth()
                            .clip(shape)
                            .border(
                                width = if (isSelected) 2.dp else 1.dp,
                                color = if (isSelected) AppColors.accent else MaterialTheme.colors.secondary.copy(alpha = 0.15f),
                                shape = shape,
                            )
                            .background(backgroundColor),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The sample text takes the pair's second color, so LIGHT shows black on
                        // white and DARK shows white on the dark background.
                        Text(
                            text = "Aa",
                            style = TextStyle(
                                color = textColor,
                                fontSize = 26.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily.SansSerif,
                            ),
                        )
                    }

                    // The label always uses the theme's secondary color, whatever colors the tile
                    // above it previews.
                    Text(
                        text = stringResource(appearance.titleId),
                        modifier = Modifier.padding(top = 15.dp, bottom = 10.dp),
                        style = TextStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFonts.primary,
                            textAlign = TextAlign.Center,
                        ),
                    )

                    // The selected marker is an 18dp accent circle. Its 3dp padding shrinks the
                    // white check icon to 12dp inside it.
                    if (isSelected) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(18.dp)
                                .background(AppColors.accent)
                                .padding(3.dp)
                                .clip(CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = "",
                                tint = Color.White,
                            )
                        }
                    } else {
                        // The unselected marker is the same 18dp size with a 1dp onBackground
                        // circular outline, so the label does not shift when the selection
                        // changes.
                        Box(
                            modifier = Modifier
                                .size(18.dp)
                                .background(MaterialTheme.colors.primary)
                                .border(1.dp, MaterialTheme.colors.onBackground, CircleShape),
                        )
                    }
                }
            }
        }
    }
}

// Preview background and text colors for an appearance; SYSTEM falls back to LIGHT when unknown
@Composable
fun appearanceColors(
    viewModel: AppearanceViewModel,
    appearance: Appearance,
): Pair<Color, Color> {
    // A null currentAppearance previews as LIGHT.
    return if (appearance == Appearance.SYSTEM) {
        // Example: if currentAppearance is DARK, a SYSTEM tile takes the DARK branch and returns
        // darkBackground with white text.
        appearanceColors(viewModel, AppearanceViewModel.currentAppearance ?: Appearance.LIGHT)
    } else if (appearance == Appearance.LIGHT) {
        Pair(
            first = Color.White,
            second = Color.Black,
        )
    } else if (appearance === Appearance.DARK) {
        // Identity comparison works here because each enum constant is a single instance.
        Pair(
            first = AppColors.darkBackground,
            second = Color.White,
        )
    } else {
        throw NoWhenBranchMatchedException()
    }
}
