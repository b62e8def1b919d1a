// Stand-in for p0.w_2 of the re-typed build, the minified ButtonKt (a = Button; b = Button and c = TextButton with their always-defaulted parameters trimmed):
// hands on to the served androidx.compose.material 1.7.x, passing composer, changed and default masks
// unchanged.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class w_2 {
    private w_2() {}

    /** Button. */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.material.ButtonElevation elevation, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.foundation.BorderStroke border, androidx.compose.material.ButtonColors colors,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.material.ButtonKt.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border,
                colors, contentPadding, content, composer, changed, defaults);
    }

    /**
     * Button(onClick, modifier, elevation, shape, colors, contentPadding, content): enabled, interactionSource and border trimmed.
     * The content is taken as an Object, as the build also passes source-form composable lambdas (a Function3 at run time).
     */
    public static void b(Function0 onClick, Modifier modifier, androidx.compose.material.ButtonElevation elevation,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material.ButtonColors colors,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        androidx.compose.material.ButtonKt.Button(onClick, modifier, true, null, elevation, shape, null, colors,
                contentPadding, (Function3) content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, colors, contentPadding, content); the content as in b. */
    public static void c(Function0 onClick, Modifier modifier, androidx.compose.material.ButtonColors colors,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        androidx.compose.material.ButtonKt.TextButton(onClick, modifier, true, null, null, null, null, colors,
                contentPadding, (Function3) content, composer, changed, defaults);
    }
}
