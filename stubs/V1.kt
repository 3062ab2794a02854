// Stand-in for a media library's data sources that can't be had here; no network is used.
package V1

import android.content.Context

interface h_2

interface g_2 {

    fun createDataSource(): h_2
}

/** The upstream factory: each call gives a new upstream source. */
class n_2 : g_2 {

    override fun createDataSource(): h_2 = object : h_2 {}
}

/** A data source that keeps its [a] context and its [b] upstream source. */
class m_2( @JvmField val a: Context, @JvmField val b: h_2 ) : h_2
