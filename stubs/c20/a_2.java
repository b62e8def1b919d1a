// Stand-in for the minified Scarlet name c20.a_2 (Scarlet 0.1.12 is served): holds the real
// RuntimePlatform (which calls a service's default methods).
package c20;

import com.tinder.scarlet.internal.utils.RuntimePlatform;

public final class a_2 {
    public final RuntimePlatform platform;

    public a_2(RuntimePlatform platform) {
        this.platform = platform;
    }
}
