// Stand-in for a UI engine's key responders; no engine answers here.
package V7

import android.view.KeyEvent

interface B_2 {

    fun a( event: KeyEvent, callback: C6.q )
}

/** Keeps the keys held down in [b], scan code to key code. */
class z_2 : B_2 {

    @JvmField
    val b = HashMap<Int, Int>()

    override fun a( event: KeyEvent, callback: C6.q ) {
        when ( event.action ) {
            KeyEvent.ACTION_DOWN -> b[event.scanCode] = event.keyCode
            KeyEvent.ACTION_UP -> b.remove( event.scanCode )
        }
        callback.d( false )
    }
}
