// Stand-in for the minified Scarlet name x10.c_2 (Scarlet 0.1.12 is served): Lifecycle, as the Java
// callers hold it.
package x10;

import com.tinder.scarlet.Lifecycle;

public interface c_2 extends Lifecycle {
}
