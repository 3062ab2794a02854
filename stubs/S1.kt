// Stand-in for a media library's utilities that can't be had here: a byte buffer with a read
// position, an empty byte array, a 90 kHz timestamp adjuster and an argument check; c_2 stands
// in for the string joins of an analytics SDK.
package S1

/** Bytes in [a], read from position [b] up to the limit [c]. */
class r_2 {

    @JvmField
    var a: ByteArray = ByteArray( 0 )

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    fun a(): Int = c - b

    fun C( n: Int ) {
        if ( a.size < n ) {
            a = ByteArray( n )
        }
        b = 0
        c = n
    }

    fun D( data: ByteArray, limit: Int ) {
        a = data
        b = 0
        c = limit
    }

    /**
     * The media library's buffer throws for a position outside 0 to the limit; this stub stores
     * any position unchecked.
     */
    fun F( position: Int ) {
        b = position
    }

    fun G( n: Int ) {
        b += n
    }

    fun g(): Int {
        val value = a3.x_2.a( a, b )
        b += 4
        return value
    }

    fun t(): Int = a[b++].toInt() and 0xFF

    fun z(): Int = ( t() shl 8 ) or t()
}

object z_2 {

    @JvmField
    val f = ByteArray( 0 )
}

class w_2 {

    /** A 90 kHz clock value in microseconds. */
    fun b( ticks: Long ): Long = ticks * 1000000L / 90000L
}

object b_2 {

    fun d( message: String, condition: Boolean ) {
        if ( !condition ) {
            throw IllegalArgumentException( message )
        }
    }
}

object c_2 {

    fun l( a: String, b: String, c: String ): String = a + b + c

    fun v( a: String, b: String? ): String = a + b
}
