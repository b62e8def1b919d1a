package app.location;

import staking.mapper.StakingMapper;

/**
 * Module of the app.* graph: the staking mapper.
 */
public final class LocationModule implements p20.b_2 {
    public static final class InstanceHolder {
        public static final LocationModule INSTANCE = new LocationModule();
    }

    @Override
    public final Object get() {
        return new StakingMapper();
    }
}
