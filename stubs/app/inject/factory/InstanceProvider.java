// Stand-in for the re-typed name of Dagger's InstanceFactory (Dagger 2.44.2 is served): create() hands on to
// InstanceFactory.create, a provider that always returns the one instance it was given.
package app.inject.factory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class InstanceProvider<T> implements p20.b_2<T> {
    private final Factory<T> instance;

    private InstanceProvider(Factory<T> instance) {
        this.instance = instance;
    }

    public static <T> InstanceProvider<T> create(T instance) {
        return new InstanceProvider<>(InstanceFactory.create(instance));
    }

    @Override
    public T get() {
        return instance.get();
    }
}
