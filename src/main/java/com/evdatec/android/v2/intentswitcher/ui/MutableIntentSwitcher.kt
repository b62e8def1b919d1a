/*
 * Draws a row of choices on a rounded surface, one IntentView per ChooseIntentObject, with the
 * entry at selectedIndex marked as selected. The composable keeps no state of its own. A tap only
 * reports the index and object through onSelected, so the caller must store the new index and pass
 * it back as selectedIndex for the mark to move. Two previews show the switcher with three and
 * with four items.
 */
package com.evdatec.android.v2.intentswitcher.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.intentswitcher.model.ChooseIntentObject
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF2A2C31

/**
 * An index outside 0 until objects.size, such as -1, leaves every item unselected. An empty list
 * draws only the empty surface.
 */
@Composable
fun MutableIntentSwitcher(
    modifier: Modifier = Modifier,
    selectedIndex:Int,
    onSelected: (index:Int, chooseIntentObject: ChooseIntentObject) -> Unit,
    objects: List<ChooseIntentObject>,
) {

    val isSystemInDarkTheme = isSystemInDarkTheme()
    // Dark theme uses the fixed xFF2A2C31 color, while light theme takes the theme's secondary
    // color, so only the light background follows AppTheme.
    val background = if (isSystemInDarkTheme) {
        Color.xFF2A2C31
    }else {
        MaterialTheme.colors.secondary
    }
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(6.dp),
        color = background
    ) {
        // The 4.dp horizontal padding keeps the first and last items inside the rounded edges.
        Row(modifier = Modifier.padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
            // Each item gets weight 1f, so all items share the row width equally. Selection
            // compares the loop index, the same index that onSelected gets.
            objects.forEachIndexed {index,item ->
                IntentView(modifier = Modifier.weight(1f), title = item.chooseTitle,
                    isSelected = index == selectedIndex ) {
                    // Both index and item are passed, so the caller need not look the object up
                    // again.
                    onSelected(index, item)
                }
            }

        }
    }

}

@Preview
@Composable
fun MutableIntentSwitcherPreview3Items(){
    // The anonymous objects supply only chooseTitle, the one member the switcher reads.
    val list : List<ChooseIntentObject> = listOf(object : ChooseIntentObject {
        override val chooseTitle: String
            get() = "Hi"
    },
        object : ChooseIntentObject {
            override val chooseTitle: String
                get() = "There"
        },
        object : ChooseIntentObject {
            override val chooseTitle: String
                get() = "Developer"
        })
    AppTheme {
        // With selectedIndex 1, the second title, "There", is drawn selected. The empty onSelected
        // means taps change nothing in the preview.
        MutableIntentSwitcher(selectedIndex = 1, onSelected = {_,_ -> },
            objects = list)
    } }
@Preview
@Composable
fun MutableIntentSwitcherPreview4Items(){
    val list : List<ChooseIntentObject> = listOf(object : ChooseIntentObject {
        override val chooseTitle: String
            get() = "Hi"
    },
        object : ChooseIntentObject {
            override val chooseTitle: String
                get() = "There"
        },
        object : ChooseIntentObject {
            override val chooseTitle: String
                get() = "Developer"
        },
        object : ChooseIntentObject {
            override val chooseTitle: String
                get() = "Again"
        }
    )
    AppTheme {
        // The selection is the same as in the three-item preview, but with four items each one
        // gets a quarter of the row width.
        MutableIntentSwitcher(selectedIndex = 1, onSelected = {_,_ -> },
            objects = list)
    } }
