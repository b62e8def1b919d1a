// Stand-in for the minified RowScopeInstance (g0.m1_2) of the re-typed build: a = the instance of the
// served androidx.compose.foundation.layout 1.7.x.
package g0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class m1_2 {
    private m1_2() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
