package app.mosaic.repository;

import app.di.ConfigSubjectProvider;

import mosaicmapping.MosaicMapper;
import mosaicmapping.MosaicMapperProvider;

import mosaicremote.MosaicRemoteDataSource;

import kotlinx.coroutines.Dispatchers;

/**
 * Builds a new MosaicRepositoryImpl per call. Only the remote data source is injected; the other
 * two providers are shared holder instances fixed when the fields are initialised.
 */
public final class ConfigProvider implements p20.b_2 {
    public final n40.a_2<MosaicRemoteDataSource> configProvider;
    public final n40.a_2<Dispatchers> clockProvider = ConfigSubjectProvider.InstanceHolder.INSTANCE;
    public final n40.a_2<MosaicMapper> mapperProvider = MosaicMapperProvider.InstanceHolder.INSTANCE;

    public ConfigProvider(n40.a_2 provider) {
        this.configProvider = provider;
    }

    @Override
    public final Object get() {
        return new MosaicRepositoryImpl(
                this.configProvider.get(),
                this.clockProvider.get(),
                this.mapperProvider.get());
    }
}
