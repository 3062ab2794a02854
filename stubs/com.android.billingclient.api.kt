// Stand-in for the media library's format hand-off that can't be had here.
package com.android.billingclient.api

object a_2 {

    /** Builds the format from [builder] and hands it to [track]. */
    fun s( builder: P1.q, track: u2.F_2 ) {
        track.format = P1.r_2( builder )
    }
}
