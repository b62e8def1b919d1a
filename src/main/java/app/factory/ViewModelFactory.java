package app.factory;

import assets.AssetsHistoryRepositoryImpl;

import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSource;

import com.evdatec.android.v2.api.socket.accounting.history.model.mappers.AssetsHistoryDataMapper;

import n40.a_2;

import p20.b_2;

import app.push.mapper.PushResponseMapper;

import pm.SocketCommandApi;

import kotlinx.coroutines.Dispatchers;

/**
 * Builds a repository from three providers chosen by kind. Kind 0 expects first, second and third
 * to yield SocketCommandApi, PushResponseMapper and Dispatchers.
 */
public final class ViewModelFactory implements b_2 {
    public final a_2 first;
    public final a_2 second;
    public final a_2 third;
    public final int kind;

    public ViewModelFactory(b_2 first, b_2 second, b_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        Object value;
        int kind = this.kind;
        a_2 provider3 = this.third;
        a_2 provider2 = this.second;
        a_2 provider = this.first;
        Object inside;
        switch (kind) {
            case 0: {
                SocketCommandApi socketCommandApi = (SocketCommandApi) provider.get();
                PushResponseMapper pushResponseMapper = (PushResponseMapper) provider2.get();
                Dispatchers dispatchers = (Dispatchers) provider3.get();
                inside = new PushRepositoryImpl(socketCommandApi, pushResponseMapper, dispatchers);
                return inside;
            }
            // Any other kind expects AssetsHistoryRemoteDataSource, Dispatchers and AssetsHistoryDataMapper, so here Dispatchers
            // comes from the second provider, not the third; the wiring must match the kind.
            default: {
                value = (AssetsHistoryRemoteDataSource) provider.get();
                Dispatchers dispatchers = (Dispatchers) provider2.get();
                inside = (AssetsHistoryDataMapper) provider3.get();
                value = new AssetsHistoryRepositoryImpl((AssetsHistoryRemoteDataSource) value, dispatchers, (AssetsHistoryDataMapper) inside);
                return value;
            }
        }
    }
}
