// Stand-in for the minified ScrollKt (d0.r_2) of the re-typed build, handing on to the served
// androidx.compose.foundation 1.7.x: b = rememberScrollState() (initial 0, changed trimmed).
package d0;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

public final class r_2 {
    private r_2() {}

    public static ScrollState b(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
