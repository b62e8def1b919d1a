/*
 * Looks up dependency bindings by class in read-only maps. Named lookups try the exact tag first
 * and then a per-class factory. Instance lookups first confirm that the instance belongs to the
 * class, then try a binding keyed by its runtime class, then a factory.
 */
package di.resolver

import di.binding.Binding
import di.binding.FactoryBinding
import di.binding.NamedBinding
import kotlin.reflect.KClass

internal class DefaultResolver : Resolver() {
    val definitions: Map<KClass<*>, ProviderHolder> = emptyMap()
    val implementations: Map<KClass<*>, Map<KClass<*>, Binding<*>>> = emptyMap()
    val factories: Map<KClass<*>, (Any) -> FactoryBinding<*>?> = emptyMap()
    val namedDefinitions: Map<KClass<*>, Map<String, Binding<*>>> = emptyMap()
    val namedFactories: Map<KClass<*>, (String?) -> NamedBinding<*>?> = emptyMap()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> resolve(
        kClass: KClass<T>,
        hasDependencyList: List<Binding<*>>,
    ): Binding<T>? {
        // The dependency list is ignored here. Because T is erased, the as? cast only checks for a
        // Binding and yields null instead of throwing.
        return definitions[kClass]?.provideBinding() as? Binding<T>
    }

    override fun resolveNamed(tag: String?, kClass: KClass<*>): NamedBinding<*>? {
        return (namedDefinitions[kClass]?.get(tag) as? NamedBinding<*>) ?: namedFactories[kClass]?.invoke(tag)
    }

    override fun resolveInstance(instance: Any, kClass: KClass<*>): FactoryBinding<*>? {
        // javaObjectType lets primitive classes such as Int::class match boxed instances.
        return if (kClass.javaObjectType.isInstance(instance)) {
            (implementations[kClass]?.get(instance::class) as? FactoryBinding<*>) ?: factories[kClass]?.invoke(instance)
        } else null
    }
}
