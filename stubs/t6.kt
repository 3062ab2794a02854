// Stand-in for a sign-in SDK's app object and its options.
package t6

import android.content.Context

/** The app: [a] its application context, [b] its name, [c] its options. */
class g_2( @JvmField val a: Context, @JvmField val b: String, @JvmField val c: Options ) {

    /** The not-deleted check: this stand-in never deletes, so it always passes. */
    fun a() {
    }
}

/** The app's options: [a] the API key. */
class Options( @JvmField val a: String )
