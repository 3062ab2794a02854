// Stand-in for a sign-in SDK's internal helpers: client version, string checks, a splitter and a
// site-key response.
package com.google.android.gms.internal.firebase_auth_api

class zzaed private constructor() {

    /** The client version string. */
    fun zzb(): String = "Android/Stand-in"

    companion object {

        private val instance = zzaed()

        fun zza(): zzaed = instance
    }
}

object zzae {

    fun zzc( s: String? ): Boolean = s.isNullOrEmpty()
}

/** Splits text on [separator], keeping empty parts. */
class zzv private constructor( private val separator: Char ) {

    fun zza( text: CharSequence ): List<String> = text.split( separator )

    companion object {

        fun zza( separator: Char ): zzv = zzv( separator )
    }
}

/** A site-key response. */
class zzagt( private val siteKey: String? ) {

    fun zza(): String? = siteKey
}
