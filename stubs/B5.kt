// Stand-in for a UI engine's key character combiner and an analytics SDK's JSON wrapping.
package B5

import android.view.KeyCharacterMap
import org.json.JSONObject

/** Turns key code points into characters, combining a dead key with the next code point. */
class l_2( kind: Int ) {

    private var deadKey: Int = 0

    fun a( codePoint: Int ): Char? {
        if ( codePoint == 0 ) {
            return null
        }
        if ( ( codePoint and KeyCharacterMap.COMBINING_ACCENT ) != 0 ) {
            deadKey = codePoint and KeyCharacterMap.COMBINING_ACCENT_MASK
            return deadKey.toChar()
        }
        var character = codePoint
        if ( deadKey != 0 ) {
            val combined = KeyCharacterMap.getDeadChar( deadKey, codePoint )
            if ( combined != 0 ) {
                character = combined
            }
            deadKey = 0
        }
        return character.toChar()
    }
}

object h_2 {

    fun F( value: Any? ): Any? = JSONObject.wrap( value )
}
