// Stand-in for p0.p2_2 of the re-typed build, the minified MaterialTheme (a = colors, changed trimmed):
// hands on to the served androidx.compose.material 1.7.x, passing composer, changed and default masks
// unchanged.
package p0;

import androidx.compose.runtime.Composer;

public final class p2_2 {
    private p2_2() {}

    public static androidx.compose.material.Colors a(Composer composer) {
        return androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, 0);
    }
}
