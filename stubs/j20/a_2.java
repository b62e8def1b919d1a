// Stand-in for the minified Scarlet name j20.a_2 (RxJava2StreamAdapterFactory; its add-on is not served
// and stands in stubs/com/tinder/scarlet/streamadapter/rxjava2).
package j20;

import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory;

public final class a_2 extends RxJava2StreamAdapterFactory implements x10.l_2.a_2 {
}
