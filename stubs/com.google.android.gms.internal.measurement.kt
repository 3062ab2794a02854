// Stand-in for an analytics SDK's value lookup interface.
package com.google.android.gms.internal.measurement

interface zzo {

    fun zza( key: String ): String?
}
