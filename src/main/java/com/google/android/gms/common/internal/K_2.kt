package com.google.android.gms.common.internal

object K_2 {

    /** Gives [reference], or throws NullPointerException when it is null. */
    fun <T> g( reference: T ): T = Preconditions.checkNotNull( reference )
}
