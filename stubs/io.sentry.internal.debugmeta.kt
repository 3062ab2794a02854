// Stand-in for a metadata reader's annotation deserializer.
package io.sentry.internal.debugmeta

class c_2( module: Y8.y_2, notFoundClasses: com.google.firebase.messaging.u_2 ) {

    /** The annotation's class name. */
    fun h( annotation: r9.g_2, nameResolver: t9.f_2 ): Any = nameResolver.getString( annotation.a )

    /** The constant that [value] stands for. */
    fun t( expectedType: N9.D_2, value: r9.d_2, nameResolver: t9.f_2 ): Any? = nameResolver.getString( value.a )
}
