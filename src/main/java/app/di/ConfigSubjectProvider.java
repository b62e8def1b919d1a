package app.di;

public final class ConfigSubjectProvider implements p20.b_2 {

    public static final class InstanceHolder {
        public static final ConfigSubjectProvider INSTANCE = new ConfigSubjectProvider();
    }

    /**
     * Every get returns the same kotlinx.coroutines.Dispatchers.INSTANCE after passing it to ec0.c_2.h.
     */
    @Override // n40.a_2
    public final Object get() {
        kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
        ec0.c_2.h(dispatchers);
        return dispatchers;
    }
}
