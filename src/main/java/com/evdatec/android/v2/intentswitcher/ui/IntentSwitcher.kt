/*
 * Draws one selectable option as a flat, full-width rounded button that reports taps through a
 * callback but holds no selection state itself. The caller owns isSelected and must change it in
 * onSelected for the look to update. A selected option gets a filled background and a leading
 * circle icon, while an unselected one stays transparent. The previews show both states in light
 * and dark mode, plus two options sharing one row.
 */
package com.evdatec.android.v2.intentswitcher.ui

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdatec.android.R

/**
 * titleRes defaults to -1, which means no resource. Any other value is looked up and takes
 * priority over title, so if both are passed only the resource text appears.
 */
@Composable
fun IntentView(
    modifier: Modifier = Modifier,
    title: String = "",
    @StringRes titleRes: Int = -1,
    isSelected: Boolean,
    onSelected: () -> Unit,
) {
    // A selected option uses the theme's secondary colour in dark mode and white in light mode. An
    // unselected option is transparent, so the parent's background shows through. The content
    // colour is always onBackground.
    val colors =
        ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colors.onBackground,
            backgroundColor = if (isSelected)
                if (isSystemInDarkTheme())
                    MaterialTheme.colors.secondary
                else
                    Color.White
            else Color.Transparent
        )
    // Only the default elevation is set to zero, which keeps the button flat. Pressed and other
    // states keep the library's values.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
    )
    val shape = RoundedCornerShape(6.dp)
    Button(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        onClick = { onSelected() },
        colors = colors,
        elevation = elevation,
        shape = shape
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and its 4 dp gap are drawn only when selected, so on selection the label
            // moves right by the icon width plus 4 dp.
            if (isSelected) {
                Image(
                    painter = painterResource(id = R.drawable.ic_circle),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            if (titleRes == -1) {
                Text(text = title, fontSize = 12.sp)
            } else {
                Text(text = stringResource(id = titleRes), fontSize = 12.sp)
            }
        }
    }
}

@Preview(name = "light")
@Preview(name = "dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun IntentViewSelectedPreview() {
    MaterialTheme {
        IntentView(
            title = "Title",
            isSelected = true
        ) { }
    }
}

@Preview(name = "light")
@Preview(name = "dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun IntentViewUnselectedPreview() {
    MaterialTheme {
        IntentView(
            title = "Title",
            isSelected = false
        ) { }
    }
}

@Preview(
    name = "light",
    showBackground = true
)
@Preview(
    name = "dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun IntentViewLongRowPreview() {
    MaterialTheme {
        // Both options get weight 1F, so they split the row width equally whatever their label
        // lengths.
        Row {
            IntentView(
                title = "Example FM",
                modifier = Modifier.weight(1F),
                isSelected = false,
                onSelected = {}
            )
            IntentView(
                title = "Evdatec",
                modifier = Modifier.weight(1F),
                isSelected = true,
                onSelected = {}
            )
        }
    }
}
