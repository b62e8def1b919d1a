package di.resolver

import di.binding.Binding
import di.binding.FactoryBinding
import di.binding.NamedBinding
import kotlin.reflect.KClass

/**
 * Contract for finding bindings by class, by class and tag, or by class and instance; each returns
 * null when nothing matches.
 */
internal abstract class Resolver {
    abstract fun <T : Any> resolve(kClass: KClass<T>, hasDependency: List<Binding<*>>): Binding<T>?

    abstract fun resolveNamed(tag: String?, kClass: KClass<*>): NamedBinding<*>?

    abstract fun resolveInstance(instance: Any, kClass: KClass<*>): FactoryBinding<*>?
}
