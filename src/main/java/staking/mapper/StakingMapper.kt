package staking.mapper

/**
 * The staking mapper that the app.* graph hands to StakingRepositoryImpl.
 */
class StakingMapper
