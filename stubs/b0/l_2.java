// Stand-in for the R8 outline b0.l_2 of the re-typed build (no library counterpart): f = the closing run after a Row/Column (dialect B): each flag ends a node when true, else a group.
package b0;

import androidx.compose.runtime.Composer;

public final class l_2 {
    private l_2() {}

    public static void f(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) composer.endNode(); else composer.endReplaceableGroup();
    }
}
