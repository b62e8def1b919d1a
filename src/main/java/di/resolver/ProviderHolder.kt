package di.resolver

import di.binding.Binding

/**
 * Supplies a binding on demand for DefaultResolver's unnamed lookups.
 */
internal abstract class ProviderHolder {
    abstract fun provideBinding(): Binding<*>
}
