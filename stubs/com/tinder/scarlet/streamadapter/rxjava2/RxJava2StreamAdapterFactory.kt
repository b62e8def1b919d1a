// Stand-in for Scarlet's stream-adapter-rxjava2 add-on (not served): hands a Scarlet Stream to the
// service as an RxJava 2 Flowable. Other return types are refused, so Scarlet tries its next factory.
package com.tinder.scarlet.streamadapter.rxjava2

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import io.reactivex.Flowable
import java.lang.reflect.Type

open class RxJava2StreamAdapterFactory : StreamAdapter.Factory {
    override fun create(type: Type): StreamAdapter<Any, Any> {
        require(type.getRawType() == Flowable::class.java) { "$type is not a Flowable" }
        return FlowableStreamAdapter()
    }

    private class FlowableStreamAdapter : StreamAdapter<Any, Any> {
        override fun adapt(stream: Stream<Any>): Any = Flowable.fromPublisher(stream)
    }
}
