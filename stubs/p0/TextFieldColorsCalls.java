// Stand-in bridge for the minified TextFieldColors member c of the re-typed build: c =
// indicatorColor, a compiled composable, so Java; p0.kt's TextFieldColors.c hands on to it. Served
// androidx.compose.material 1.7.x.
package p0;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class TextFieldColorsCalls {
    private TextFieldColorsCalls() {}

    /** indicatorColor(enabled, isError, interactionSource). */
    public static State<Color> c(TextFieldColors colors, boolean enabled, boolean isError,
            InteractionSource interactionSource, Composer composer, int changed) {
        return colors.indicatorColor(enabled, isError, interactionSource, composer, changed);
    }
}
