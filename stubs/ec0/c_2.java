// Stand-in for the minified static holder ec0.c_2 of the re-typed build (Compose part): k hands on to
// the served androidx.compose.runtime 1.7.x RecomposeScopeImplKt.updateChangedFlags; h (merged in from
// Dagger 2.44.2, served) is dagger.internal.Preconditions.checkNotNullFromProvides.
package ec0;

public final class c_2 {
    private c_2() {}

    /** updateChangedFlags. */
    public static int k(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Dagger's checkNotNullFromProvides. */
    public static <T> T h(T instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance);
    }
}
