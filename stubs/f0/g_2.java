// Stand-in for the minified FocusInteractionKt (f0.g_2) of the re-typed build: a = collectIsFocusedAsState,
// handing on to the served androidx.compose.foundation 1.7.x (composer and changed passed unchanged).
package f0;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class g_2 {
    private g_2() {}

    /** collectIsFocusedAsState(interactionSource). */
    public static State<Boolean> a(InteractionSource interactionSource, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, changed);
    }
}
