/*
 * Covers three bindings picked by the selector and calls both dependencies' get anew on each get.
 * Selector 0 builds a StreamSubscription from an sa0.e_2 and a PublishSubject. Selector 1 builds a
 * MiniBarsRemoteDataSourceImpl from a WsServiceWithObserver and Dispatchers. Any other selector
 * opens "app_preferences" through a StorageContext.
 */
package app.modules;

import android.content.Context;
import android.content.SharedPreferences;


import com.evdatec.android.v2.api.socket.other.galvovan.data.MiniBarsRemoteDataSourceImpl;

import storage.StorageContext;

public final class SwitchProvider implements p20.b_2 {
    public final int selector;
    public final n40.a_2 firstDependency;
    public final n40.a_2 secondDependency;

    /**
     * What each dependency must supply depends on the selector; a mismatched pair throws
     * ClassCastException at get, not at construction.
     */
    public SwitchProvider(n40.a_2 provider, n40.a_2 provider2, int i) {
        this.selector = i;
        this.firstDependency = provider;
        this.secondDependency = provider2;
    }

    @Override // n40.a_2
    public final Object get() {
        switch (this.selector) {
            case 0:
                return new StreamSubscription((sa0.e_2) this.firstDependency.get(), (io.reactivex.subjects.PublishSubject) this.secondDependency.get());
            case 1:
                return new MiniBarsRemoteDataSourceImpl((com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver) this.firstDependency.get(), (kotlinx.coroutines.Dispatchers) this.secondDependency.get());
            default:
                n40.a_2 provider = this.firstDependency;
                n40.a_2 provider2 = this.secondDependency;
                Context context = (Context) provider.get();
                // If the StorageContext is EncryptedPrefsProvider, the key config suffix is
                // appended, so "app_preferences" is only the base file name.
                SharedPreferences preferences = ((StorageContext) provider2.get()).getPreferences(context, "app_preferences");
                ec0.c_2.h(preferences);
                return preferences;
        }
    }
}
