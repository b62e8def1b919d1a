// Stand-in for the minified AndroidX name androidx.lifecycle.m_2 (lifecycle 2.8.7 is served):
// DefaultLifecycleObserver, whose onCreate/onResume/onPause lost their owner argument under the
// names a/o/t.
package androidx.lifecycle

interface m_2 : DefaultLifecycleObserver {
    fun a()
    fun o()
    fun t()

    override fun onCreate(owner: LifecycleOwner) = a()
    override fun onResume(owner: LifecycleOwner) = o()
    override fun onPause(owner: LifecycleOwner) = t()
}
