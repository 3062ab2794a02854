// Stand-in for a sign-in SDK's per-tenant anti-abuse client cache.
package l6

import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaTasksClient

/** [b] maps a tenant to its client task under the lock [a]; [c] is the last response. */
class n_2( @JvmField val d: t6.g_2 ) {

    @JvmField
    val a = Any()

    @JvmField
    val b = HashMap<String, Task<RecaptchaTasksClient>>()

    @JvmField
    var c: zzagt? = null
}
