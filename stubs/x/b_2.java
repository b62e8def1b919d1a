// Stand-in for the minified AIDL interface x.b_2 of the re-typed build (androidx.browser is served): the
// binder interface a custom-tabs client hands to the service's call c (written as a strong interface).
package x;

import android.os.IInterface;

public interface b_2 extends IInterface {
}
