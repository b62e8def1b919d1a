package di.resolver

/**
 * Holds one DefaultResolver, created when this object is first accessed.
 */
internal object ResolverHolder {

    val resolver: DefaultResolver = DefaultResolver()
}
