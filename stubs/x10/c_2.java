// Stand-in for the minified Scarlet name x10.c_2 (Scarlet 0.1.12 is served): Lifecycle, as the Java
// callers hold it. (The Kotlin callers' x10.c_2.a_2 = Lifecycle.State is the package x10.c_2 beside it.)
package x10;

import com.tinder.scarlet.Lifecycle;

public interface c_2 extends Lifecycle {
}
