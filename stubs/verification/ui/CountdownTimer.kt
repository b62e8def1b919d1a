// Stand-in for the KYC vendor SDK's (not served) countdown of its code confirmation screen, which the
// app's merged click handler starts when a code is sent again. The SDK's view of the wait isn't
// rebuilt (the built screen shows none), so starting it changes nothing.
package verification.ui

class CountdownTimer {
    fun start() {}
}
