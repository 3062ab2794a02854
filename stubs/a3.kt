// Stand-in for a media library's extractor helpers that can't be had here: big-endian reads, the
// MPEG-2 program-stream SCR reader and a track id generator.
package a3

object x_2 {

    /** The big-endian four-byte int at [position]. */
    fun a( data: ByteArray, position: Int ): Int =
        ( ( data[position].toInt() and 0xFF ) shl 24 ) or
            ( ( data[position + 1].toInt() and 0xFF ) shl 16 ) or
            ( ( data[position + 2].toInt() and 0xFF ) shl 8 ) or
            ( data[position + 3].toInt() and 0xFF )
}

object y_2 {

    /**
     * The 33-bit system_clock_reference_base of an ISO/IEC 13818-1 pack_header whose SCR bytes
     * start at the buffer's position, read without moving it; -9223372036854775807L when fewer
     * than 6 bytes are left or a marker bit is clear.
     */
    fun c( buffer: S1.r_2 ): Long {
        // The media library's SCR reader needs nine bytes and also checks the 01 prefix and the
        // ninth byte's markers; this stub needs only six.
        if ( buffer.a() < 6 ) {
            return -9223372036854775807L
        }
        val s = LongArray( 6 ) { ( buffer.a[buffer.b + it].toLong() and 0xFF ) }
        if ( ( s[0] and 0x04 ) == 0L || ( s[2] and 0x04 ) == 0L || ( s[4] and 0x04 ) == 0L || ( s[5] and 0x01 ) == 0L ) {
            return -9223372036854775807L
        }
        return ( ( s[0] and 0x38 ) shl 27 ) or ( ( s[0] and 0x03 ) shl 28 ) or ( s[1] shl 20 ) or
            ( ( s[2] and 0xF8 ) shl 12 ) or ( ( s[2] and 0x03 ) shl 13 ) or ( s[3] shl 5 ) or ( s[4] shr 3 )
    }
}

/** Track ids: [a] moves to the next id [d], whose format id is [e]. */
class F_2 {

    @JvmField
    var d: Int = 0

    @JvmField
    var e: String? = null

    fun a() {
        d++
        e = d.toString()
    }

    fun b() {
        if ( e == null ) {
            throw IllegalStateException( "a() must be called first" )
        }
    }
}
