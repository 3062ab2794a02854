// Stand-in for a sign-in SDK's web-login completion interface.
package C4

import android.os.Bundle

interface Q_2 {

    fun c( bundle: Bundle, callback: i4.l_2 )
}
