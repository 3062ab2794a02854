// Stand-in for a UI engine's queue of sent settings configurations.
package android.support.v4.media.session

import java.util.concurrent.ConcurrentLinkedQueue

class t_2 {

    @JvmField
    val a = ConcurrentLinkedQueue<Any?>()
}
