// Stand-in for the minified AndroidX name androidx.fragment.app.a_2 (fragment 1.8.5 is served): the
// back-stack record of a FragmentManager's transaction; e = add(containerViewId, fragment, tag),
// g = commit.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public a_2 e(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public int g() {
        return transaction.commit();
    }
}
