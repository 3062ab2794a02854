// Stand-in for an anti-abuse service's client; no service is reached.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface RecaptchaTasksClient

/** A client for [siteKey]. */
class SiteKeyClient( @JvmField val siteKey: String ) : RecaptchaTasksClient

object Recaptcha {

    /**
     * Ignores application and never fails, unlike the real fetchTaskClient.
     */
    fun fetchTaskClient( application: Application, siteKey: String ): Task<RecaptchaTasksClient> =
        Tasks.forResult( SiteKeyClient( siteKey ) )
}
