// Stand-in for the minified RxJava 2 NotificationLite name (RxJava 2.2.21 is served).
package u30

typealias e_2 = io.reactivex.internal.util.NotificationLite
