// Stand-in for a UI engine's key-handled callback and a sign-in SDK's exception.
package C6

interface q {

    fun d( handled: Boolean )
}

class A_2( message: String? ) : Exception( message )
