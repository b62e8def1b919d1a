// Stand-in for the minified RxJava 2 SubscriptionHelper name (RxJava 2.2.21 is served).
package t30

typealias d_2 = io.reactivex.internal.subscriptions.SubscriptionHelper
