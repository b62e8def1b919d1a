// Stand-in for p0.h2_2 of the re-typed build, the minified IconButtonKt (a = IconButton):
// hands on to the served androidx.compose.material 1.7.x, passing composer, changed and default masks
// unchanged.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class h2_2 {
    private h2_2() {}

    public static void a(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Function2 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.material.IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer,
                changed, defaults);
    }
}
