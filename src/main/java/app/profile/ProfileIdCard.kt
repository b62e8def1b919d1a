/*
 * Draws a rounded card that shows a label above the current profile id, with an icon button at the
 * end that passes that id to onSubmit. ProfileIDViewState supplies the id text, and SubmitIdAction
 * turns a click into the onSubmit call.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import com.evdatec.android.R

/**
 * The caller's modifier is clipped to the radius_tiny corner shape before Surface paints
 * onSecondary, so the fill follows the rounded corners.
 */
@Composable
fun ProfileIdCard(
    modifier: Modifier = Modifier,
    state: ProfileIDViewState,
    onSubmit: (String) -> Unit,
) = Surface(
    modifier = modifier.clip(
        RoundedCornerShape(dimensionResource(id = R.dimen.radius_tiny))
    ),
    color = MaterialTheme.colors.onSecondary,
) {
    // Padding is set for start, top and bottom only; the end side is left to the IconButton's own
    // size.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(id = R.dimen.padding_normal),
                top = dimensionResource(id = R.dimen.padding_xmedium),
                bottom = dimensionResource(id = R.dimen.padding_xmedium),
            ),
    ) {
        // weight(1f) gives the text column all the width left after the IconButton, so a long id
        // wraps inside the column instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_small)),
        ) {
            Text(
                text = stringResource(id = R.string.profile_edit_userid),
                style = TextStyle(
                    color = Color(0xFF737373),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    fontFamily = AppFonts.gilroyFontFamily,
                    lineHeight = 15.sp,
                ),
            )

            Text(
                text = state.profileId,
                style = TextStyle(
                    color = MaterialTheme.colors.surface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontStyle = FontStyle.Normal,
                    fontFamily = AppFonts.gilroyFontFamily,
                    lineHeight = 19.sp,
                ),
            )
        }

        // remember, keyed on onSubmit and state, keeps the same SubmitIdAction across
        // recompositions and builds a new one, carrying the new id, when either changes. The
        // button's content comes from copyIconContent.
        IconButton(
            onClick = remember(onSubmit, state) { SubmitIdAction(onSubmit, state) },
        ) { copyIconContent() }
    }
}
