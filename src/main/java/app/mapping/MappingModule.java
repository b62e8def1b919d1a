package app.mapping;

import mapping.SessionMapper;

/**
 * Module of the app.* graph: the session (client environment) mapper.
 */
public final class MappingModule implements p20.b_2 {
    public static final class InstanceHolder {
        public static final MappingModule INSTANCE = new MappingModule();
    }

    @Override
    public final Object get() {
        return SessionMapper.INSTANCE;
    }
}
