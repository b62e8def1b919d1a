// Stand-in for the minified SpacerKt (g0.p1_2) of the re-typed build: a = Spacer, handing on to the
// served androidx.compose.foundation.layout 1.7.x.
package g0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class p1_2 {
    private p1_2() {}

    public static void a(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
