// Stand-in for the minified StringResources_androidKt (c2.h_2) of the re-typed build: a(id, composer) = stringResource
// with the trimmed changed passed as 0, handing on to the served androidx.compose.ui 1.7.x.
package c2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;


public final class h_2 {
    private h_2() {}

    public static String a(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
