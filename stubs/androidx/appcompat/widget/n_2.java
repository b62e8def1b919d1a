// Stand-in for the R8 outline androidx.appcompat.widget.n_2 of the re-typed build (no library
// counterpart, placed in this package by R8): h = the closing run after a Column (dialect A).
package androidx.appcompat.widget;

import androidx.compose.runtime.Composer;

public final class n_2 {
    private n_2() {}

    public static void h(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
