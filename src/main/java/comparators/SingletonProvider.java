/*
 * get() builds a fresh OrderComparator on every call, while SingletonHolder keeps one shared
 * provider instance.
 */
package comparators;

public final class SingletonProvider 
implements p20.b_2 {

    @Override
    public final Object get() {
        return new OrderComparator();
    }

    public static final class SingletonHolder {
        public static final SingletonProvider INSTANCE;

        static {
            INSTANCE = new SingletonProvider();
        }
    }
}
