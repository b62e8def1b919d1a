// The minified build placed one of the project's own classes under this library name: the holder of a
// screen's providers that the app.* graph hands to a view model factory (b = the router's provider, c =
// the repository's provider; the first argument, which tells the holders apart, is read by nobody).
package com.google.android.gms.internal.measurement;

public final class i_2 {
    public final Object b;
    public final Object c;

    public i_2(int a, Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
