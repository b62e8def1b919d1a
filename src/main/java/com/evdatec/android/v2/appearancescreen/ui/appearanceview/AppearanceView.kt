/*
 * Draws an appearance picker screen in Compose: a top bar with a back button that calls moveBack,
 * and below it a row with one selectable card per Appearance value. Each card shows a rounded
 * preview tile colored by the private colors extension, the entry's title, and a round marker. The
 * marker is filled with a check only for the entry equal to viewModel.currentAppearance.value.
 * Tapping a card hands that entry to viewModel.selectAppearance. Which card counts as selected is
 * read back from currentAppearance on each composition rather than held locally.
 */
package com.evdatec.android.v2.appearancescreen.ui.appearanceview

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
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import com.evdatec.android.R
import com.evdatec.android.v2.appearancescreen.ui.AppearanceViewModel
import com.evdatec.android.v2.theme.xFF19A1DC
import com.evdatec.android.v2.theme.xFF1F2126
import com.evdatec.android.v2.theme.gilroyFamily

/**
 * The caller supplies moveBack for the back arrow and the view model that provides the current and
 * system appearance and receives selections; modifier applies only to the outer Scaffold.
 */
@Composable
fun AppearanceView(
    modifier : Modifier = Modifier,
    moveBack : () -> Unit,
    viewModel: AppearanceViewModel
) {

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title            = { Text(text = stringResource(R.string.settings_appearance_title)) },
                navigationIcon   = {
                    IconButton(onClick = moveBack) {
                        // A null contentDescription marks the arrow as decorative for
                        // accessibility services.
                        Icon(
                            Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                backgroundColor  = MaterialTheme.colors.surface,
                contentColor     = MaterialTheme.colors.onSurface,
                elevation        = 0.dp
            )
        },
        content = {

            Row(
                Modifier
                    .padding(vertical = 25.dp, horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.Top
            ) {

                // Cards follow the enum declaration order, and weight(1f) gives each an equal
                // share of the row width after the 14dp gaps; with three entries on a 360dp-wide
                // row, that is (360 - 32 padding - 28 gaps) / 3 = 100dp each.
                for (item in AppearanceViewModel.Appearance.values()) {

                    // Equality against the view model's value is the only selection test, so
                    // exactly one card is highlighted when currentAppearance holds one of the enum
                    // entries.
                    val selected = viewModel.currentAppearance.value == item

                    // clickable comes before padding, so the tap area includes the 10dp bottom
                    // padding as well as the tile, title and marker.
                    Column(
                        Modifier
                            .weight(1f)
                            .clickable { viewModel.selectAppearance(item) }
                            .padding(bottom = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The same shape is used for clip and border so the outline follows the
                        // 10dp rounded corners of the tile instead of a square edge.
                        val shape = RoundedCornerShape(10.dp)
                        // For SYSTEM this yields the colors of whichever appearance the view model
                        // reports as the system one, so its tile looks like either the LIGHT or
                        // the DARK tile.
                        val (bgColor, textColor) = item.colors(viewModel)
                        Box(
                            modifier          = Modifier
                                .height(180.dp)
                                .fillMaxWidth()
                                .clip(shape)
                                .border(
                                    if (selected) 2.dp else 1.dp,
                                    if (selected) Color.xFF19A1DC else MaterialTheme.colors.onBackground.copy(alpha = .15f),
                                    shape
                                )
                                .background(bgColor)
                            ,
                            contentAlignment  = Alignment.Center
                        ) {
                            // The serif sample shows how text looks in that appearance, drawn in
                            // the tile's text color on its background.
                            Text(text = "Aa",
                                style = TextStyle(
                                    color = textColor,
                                    fontSize = 26.sp, fontWeight = FontWeight.Light, fontFamily = FontFamily.Serif
                                )
                            )
                        }
                        // The label comes from the entry's own string resource, so each enum value
                        // must carry a valid titleId.
                        Text(text = stringResource(item.titleId), modifier = Modifier.padding( top = 15.dp, bottom = 10.dp),
                            style = TextStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontFamily = gilroyFamily, fontWeight = FontWeight.SemiBold, fontSize = 16.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                        // Both marker branches are 18dp square, so switching selection does not
                        // shift the card layout; in the selected one the 3dp padding leaves a 12dp
                        // area for the white check inside the blue circle.
                        if (selected)
                            Box(
                                modifier          = Modifier
                                    .clip(CircleShape)
                                    .size(18.dp)
                                    .background(Color.xFF19A1DC)
                                    .padding(3.dp)
                                    .clip(CircleShape),
                                contentAlignment  = Alignment.Center
                            ){
                                Icon(
                                    imageVector = Icons.Default.Check,
                                    contentDescription = "",
                                    tint = Color.White
                                )
                            }
                        else
                            Box(
                                Modifier
                                    .size(18.dp)
                                    .background(MaterialTheme.colors.background)
                                    .border(
                                        width = 1.dp,
                                        color = MaterialTheme.colors.secondaryVariant,
                                        shape = CircleShape
                                    )
                            )
                    }

                }

            }

        }
    )

}

// Background and text colors of the preview tile; SYSTEM resolves to the appearance the system currently uses.
@Composable
private fun AppearanceViewModel.Appearance.colors(viewModel: AppearanceViewModel): Pair<Color, Color> {

    // The when is used as an expression with no else branch, so adding an Appearance value makes
    // this fail to compile until that value gets its own colors.
    return when (this) {
        AppearanceViewModel.Appearance.SYSTEM -> viewModel.systemAppearance.colors( viewModel)
        AppearanceViewModel.Appearance.LIGHT ->  Pair(Color.White, Color.Black)
        AppearanceViewModel.Appearance.DARK ->   Pair(Color.xFF1F2126, Color.White)
    }
}
