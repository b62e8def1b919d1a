/*
 * Builds a new MosaicRepositoryImpl on each get from three suppliers: a remote data source,
 * dispatchers and a mapper. Only the remote source is injected. The other two are fixed when the
 * fields are initialised, from a singleton holder and from MosaicDataMapper_Factory.create.
 */
package app.mosaic.repository;

import app.di.ConfigSubjectProvider;

import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSource;
import com.evdatec.android.v2.api.socket.mosaic.model.mappers.MosaicDataMapper;
import com.evdatec.android.v2.api.socket.mosaic.model.mappers.MosaicDataMapper_Factory;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepositoryImpl;

import kotlinx.coroutines.Dispatchers;

public final class ConfigProvider implements p20.b_2 {
    public final javax.inject.Provider<MosaicRemoteDataSource> configProvider;
    /**
     * Field initialisers run before the constructor body, so both fixed suppliers already exist
     * before get can be called.
     */
    public final n40.a_2<Dispatchers> clockProvider = ConfigSubjectProvider.InstanceHolder.INSTANCE;
    public final javax.inject.Provider<MosaicDataMapper> mapperProvider = MosaicDataMapper_Factory.create();

    public ConfigProvider(javax.inject.Provider provider) {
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
