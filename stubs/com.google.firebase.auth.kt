// Stand-in for a sign-in SDK's auth entry point; no sign-in service is reached.
package com.google.firebase.auth

/** The app [a], its tenant id and its custom auth domain [B], as the caller sets them. */
class FirebaseAuth( @JvmField val a: t6.g_2, private val tenantId: String?, @JvmField val B: String? ) {

    fun b(): String? = tenantId
}
