// Stand-in for a UI toolkit's logger.
package T3

import android.util.Log

class b_2 {

    fun d( message: String ) {
        Log.d( "Logger", message )
    }
}
