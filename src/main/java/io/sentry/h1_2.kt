/*
 * Keeps two untyped slots, b and c, whose contents and use are fixed by the kind code in a. Each
 * constructor sets a kind and fills the slots, and only the methods written for that kind work on
 * the instance. For example, j creates a kind-11 instance holding a locked file channel and its
 * lock, which F later releases. Kind 18 holds a map of mediators that k fills and r runs events
 * through, and kind 5 holds a protocol and a loader used by the annotation-reading methods.
 * Calling a method meant for another kind fails on the casts of b or c.
 */
package io.sentry

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Choreographer
import android.view.KeyEvent
import android.view.View

import androidx.compose.ui.platform.AndroidComposeView

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzae
import com.google.android.gms.internal.firebase_auth_api.zzaed
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.internal.firebase_auth_api.zzv
import com.google.android.gms.internal.measurement.zzo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.FirebaseAuth

import io.sentry.protocol.SentryPackage

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.concurrent.CopyOnWriteArraySet

import org.json.JSONException

/**
 * Shared holder whose meaning of [b] and [c] depends on the kind stored in [a].
 */
class h1_2 : Continuation<zzagt, Task<RecaptchaTasksClient>>, J9.b_2<Any, Any>, C4.Q_2, zzo, V1.g_2,
    V7.B_2, Y.n_2, U4.b_2<Any>, u2.h_2, f8.r_2, f8.d_2<Any?>, f2.p_2 {

    /**
     * Kind code fixed at construction; it decides what b and c hold, and toString branches on it
     * (23 versus every other value).
     */
    @JvmField
    val a: Int

    /**
     * First slot, typed by a: for example a file channel for kind 11, a mediator map for kind 18
     * or a reply map for kind 25.
     */
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    /**
     * Takes c before b, the reverse of the four-argument form, so arguments must be passed in that
     * order.
     */
    constructor( kind: Int, c: Any?, b: Any? ) {
        a = kind
        this.b = b
        this.c = c
    }

    constructor( kind: Int, b: Any?, c: Any?, flag: Boolean ) {
        a = kind
        this.b = b
        this.c = c
    }

    constructor( kind: Int, flag: Boolean ) {
        a = kind
    }

    /**
     * Sets kind 1: b becomes the parameter bundle filled from the auth instance and provider id,
     * and c the custom-parameter bundle that o later writes into; the custom bundle is put under
     * its key while still empty.
     */
    constructor( providerId: String, firebaseAuth: FirebaseAuth ) {
        a = 1
        val parameters = Bundle()
        b = parameters
        val customParameters = Bundle()
        c = customParameters
        val firebaseApp = firebaseAuth.a
        firebaseApp.a()
        parameters.putString(
            "com.google.firebase.auth.KEY_API_KEY",
            firebaseApp.c.a,
        )
        parameters.putString(
            "com.google.firebase.auth.KEY_PROVIDER_ID",
            providerId,
        )
        parameters.putBundle(
            "com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS",
            customParameters,
        )
        parameters.putString(
            "com.google.firebase.auth.internal.CLIENT_VERSION",
            zzaed.zza().zzb(),
        )
        parameters.putString(
            "com.google.firebase.auth.KEY_TENANT_ID",
            firebaseAuth.b(),
        )
        firebaseApp.a()
        parameters.putString(
            "com.google.firebase.auth.KEY_FIREBASE_APP_NAME",
            firebaseApp.b,
        )
        parameters.putString(
            "com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN",
            firebaseAuth.B,
        )
    }

    constructor( context: Context, b: T3.b_2, c: A.o_2 ) {
        a = 12
        this.b = b
        this.c = c
    }

    /**
     * Kind 10 keeps the logger in c and the reflected field in b; if the lookup throws, b stays
     * null and a debug message is logged, so users of b must allow null.
     */
    constructor( logger: T3.b_2 ) {
        a = 10
        b = null
        this.c = logger
        try {
            // Access the private layoutDelegate field of LayoutNode to get the LayoutNodeLayoutDelegate.
            val declaredField = y0.D_2::class.java.getDeclaredField(
                "layoutDelegate",
            )
            b = declaredField
            declaredField.isAccessible = true
        } catch (e: Exception) {
            logger.d(
                "Could not find LayoutNode.layoutDelegate field",
            )
        }
    }

    /**
     * Kind 23 keeps c as the described object and starts an empty entry list in b for m and
     * toString; any other kind stores the argument in b and records the calling thread in c.
     */
    constructor( c: Any?, kind: Int ) {
        a = kind
        when ( kind ) {
            23 -> {
                this.c = c
                b = ArrayList<Any?>()
            }
            else -> {
                b = c
                this.c = Thread.currentThread()
            }
        }
    }

    /**
     * Kind 15: b is the channel that a sends key messages through, and c is the helper a applies
     * to the event's unicode value.
     */
    constructor( b: X7.f_2 ) {
        a = 15
        c = B5.l_2( 3 )
        this.b = b
    }

    /**
     * Kind 25 starts b as an empty map so onMethodCall can answer before any keyboard state has
     * been read.
     */
    constructor( c: Z4.k_2 ) {
        a = 25
        this.c = c
        b = HashMap<Any?, Any?>()
    }

    /**
     * Kind 5 backs the annotation-reading methods: b holds the protocol whose extensions pick
     * which list to read from a proto, and c the loader that converts each entry.
     */
    constructor(
        module: Y8.y_2,
        notFoundClasses: com.google.firebase.messaging.u_2,
        protocol: K9.a_2,
    ) {
        a = 5
        b = protocol
        c = io.sentry.internal.debugmeta.c_2( module, notFoundClasses )
    }

    /**
     * Kind 21: c is an output-track array with one null slot per format, filled by A at matching
     * indices.
     */
    constructor( closedCaptionFormats: List<*> ) {
        a = 21
        b = closedCaptionFormats
        c = arrayOfNulls<u2.F_2>( closedCaptionFormats.size )
    }

    /**
     * Kind 26 creates the channel, stores it in b and registers a handler built around this
     * instance.
     */
    constructor( messenger: X7.b_2 ) {
        a = 26
        val handler = X7.f_2( this, 15 )
        val channel = f8.t_2( messenger, "flutter/platform_views_2", f8.z_2.a, null )
        b = channel
        channel.b( handler )
    }

    /**
     * Kind 18 gives b one empty mediator per plugin type; kind 24 pairs a plain lock object with
     * an insertion-ordered map; every other value, including 0 from E, gives two concurrent sets.
     */
    constructor( kind: Int ) {
        a = kind
        when ( kind ) {
            18 -> {
                val before = Y3.g_2.Before
                val beforeMediator = Y3.f_2()
                val beforePair = Pair(
                    before,
                    beforeMediator,
                )
                val enrichment = Y3.g_2.Enrichment
                val enrichmentMediator = Y3.f_2()
                val enrichmentPair = Pair(
                    enrichment,
                    enrichmentMediator,
                )
                val destination = Y3.g_2.Destination
                val destinationMediator = Y3.f_2()
                val destinationPair = Pair(
                    destination,
                    destinationMediator,
                )
                val utility = Y3.g_2.Utility
                val utilityMediator = Y3.f_2()
                // Exactly four types get a mediator; k drops plugins and r returns null for any
                // type missing from this map.
                b = mapOf(
                    beforePair,
                    enrichmentPair,
                    destinationPair,
                    Pair(
                        utility,
                        utilityMediator,
                    ),
                )
            }
            24 -> {
                b = Any()
                c = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                b = CopyOnWriteArraySet<Any?>()
                c = CopyOnWriteArraySet<Any?>()
            }
        }
    }

    /**
     * Kind 20: b converts raw pack timestamps in b(), and c is the scratch buffer that b() reads
     * into and h empties.
     */
    constructor( b: S1.w_2 ) {
        a = 20
        this.b = b
        c = S1.r_2()
    }

    /**
     * Kind 14 keeps the application context rather than the one passed in, plus the wrapped
     * factory used by createDataSource.
     */
    constructor( context: Context, c: V1.n_2 ) {
        a = 14
        b = context.applicationContext
        this.c = c
    }

    /**
     * Kind 13 leaves c null so the first C call builds the backend map.
     */
    constructor( b: Context ) {
        a = 13
        c = null
        this.b = b
    }

    /**
     * Kind 7 must be built on a thread with a Looper, because Choreographer.getInstance throws
     * otherwise.
     */
    constructor( view: View, composeView: AndroidComposeView ) {
        a = 7
        N5.T0( view )
        Choreographer.getInstance()
        b = view
        // LazyThreadSafetyMode.NONE means the lazy value has no locking and should be read from
        // one thread only.
        c = lazy(
            LazyThreadSafetyMode.NONE,
            A9.d_2( this, 16 ),
        )
    }

    companion object {
        /**
         * Lock file name under the app's files directory; every process calling j contends for the
         * lock on this same file.
         */
        private const val LOCK_FILE = "generatefid.lock"
        private const val TAG = "CrossProcessLock"

        @JvmField
        @Volatile
        var d: h1_2? = null

        @JvmStatic
        fun E(): h1_2? {
            if ( d == null ) {
                synchronized( h1_2::class.java ) {
                    if ( d == null ) {
                        d = h1_2( 0 )
                    }
                }
            }
            return d
        }

        /** Opens the lock file and blocks until an exclusive lock on it is held; returns null on failure. */
        @JvmStatic
        fun j( context: Context ): h1_2? {
            // Declared outside the try so a partly opened channel or lock can be cleaned up after
            // a failure.
            var channel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val lockFile = File( context.filesDir, LOCK_FILE )
                channel =
                    RandomAccessFile(
                        lockFile,
                        "rw",
                    ).channel
                // FileChannel.lock blocks until no other process holds the lock; a second
                // overlapping lock in the same process throws OverlappingFileLockException
                // instead, caught below.
                fileLock = channel.lock()
                // Kind 11 stores the channel in b and the lock in c, where F reads them back.
                return h1_2( 11, channel, fileLock, false )
            } catch (e: IOException) {
                Log.e(
                    TAG,
                    "encountered error while creating and acquiring the lock, ignoring",
                    e,
                )
            } catch (e: Error) {
                Log.e(
                    TAG,
                    "encountered error while creating and acquiring the lock, ignoring",
                    e,
                )
            } catch (e: OverlappingFileLockException) {
                Log.e(
                    TAG,
                    "encountered error while creating and acquiring the lock, ignoring",
                    e,
                )
            }
            // Reached only after a failure: releases the lock before closing its channel and
            // ignores errors, so null is still returned.
            try {
                if ( fileLock != null ) {
                    fileLock.release()
                }
            } catch (e: IOException) {
                // Ignore error.
            }
            try {
                if ( channel != null ) {
                    channel.close()
                }
            } catch (e: IOException) {
                // Ignore error.
            }

            return null
        }
    }

    /**
     * Handles each closed caption format from the kind-21 constructor, replacing the null slot of
     * c at the same index with a new track.
     */
    fun A( extractorOutput: u2.p_2, idGenerator: a3.F_2 ) {
        val outputTracks = c as Array<u2.F_2?>
        for ( i in outputTracks.indices ) {
            idGenerator.a()
            idGenerator.b()
            val outputTrack: u2.F_2 = extractorOutput.t(
                idGenerator.d,
                3,
            )
            val oldClosedCaptionFormat = ( b as List<*> )[i] as P1.r_2
            val mimeType = oldClosedCaptionFormat.m
            // Only cea-608 and cea-708 MIME types pass this check; the message includes the
            // rejected type.
            S1.b_2.d(
                "Invalid closed caption MIME type provided: " + mimeType,
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
            )
            // The new format takes its id from the generator and copies selected fields from the
            // old one, then is applied to the output track.
            val newClosedCaptionFormat = P1.q()
            idGenerator.b()
            newClosedCaptionFormat.a = idGenerator.e
            newClosedCaptionFormat.l = P1.I_2.n( mimeType )
            newClosedCaptionFormat.e = oldClosedCaptionFormat.e
            newClosedCaptionFormat.d = oldClosedCaptionFormat.d
            newClosedCaptionFormat.E = oldClosedCaptionFormat.F
            newClosedCaptionFormat.o = oldClosedCaptionFormat.p
            com.android.billingclient.api.a_2
                .s(
                    newClosedCaptionFormat,
                    outputTrack,
                )
            outputTracks[i] = outputTrack
        }
    }

    /**
     * Serializes pending malformed events and error log entries into one JSON string and clears
     * both, so each entry is reported once; returns null when both are empty. Example: no events
     * and error set {x} give an object with only error_logs holding [x].
     */
    @Throws( JSONException::class )
    fun B(): String? {
        val pendingMalformedEvents =
            b as MutableList<Any?>?
        val pendingErrorEntries =
            c as MutableSet<String>
        if ( ( pendingMalformedEvents != null && !pendingMalformedEvents.isEmpty() ) ||
            !pendingErrorEntries.isEmpty()
        ) {
            val result: MutableMap<String, Any> = LinkedHashMap()
            // Each key is added only when its collection has content, so an empty list never
            // appears in the output.
            if ( pendingMalformedEvents != null && !pendingMalformedEvents.isEmpty() ) {
                result["malformed_events"] = pendingMalformedEvents
            }
            if ( !pendingErrorEntries.isEmpty() ) {
                result["error_logs"] = pendingErrorEntries.toList()
            }
            val parsed: Any? = B5.h_2.F( result )
            val json = parsed.toString()
            // Clearing comes after the string is built, so a conversion that throws leaves the
            // pending data in place.
            if ( pendingMalformedEvents != null ) {
                pendingMalformedEvents.clear()
            }
            pendingErrorEntries.clear()
            return json
        }
        return null
    }

    /**
     * Maps a backend name to a factory instance, building the name-to-class map from service
     * metadata on the first call and caching it in c, even when empty.
     */
    fun C( priority: String ): CctBackendFactory? {
        if ( c == null ) {
            val context: Context =
                b as Context
            var metadata: Bundle?
            try {
                val packageManager =
                    context.packageManager
                // Every failure to read metadata ends in an empty cached map, so later calls skip
                // the lookup and return null.
                if ( packageManager == null ) {
                    Log.w(
                        "BackendRegistry",
                        "Context has no PackageManager.",
                    )
                    metadata = null
                } else {
                    val info: ServiceInfo? =
                        packageManager.getServiceInfo(
                            ComponentName(
                                context,
                                TransportBackendDiscovery::class.java,
                            ),
                            PackageManager.GET_META_DATA,
                        )
                    if ( info != null ) {
                        metadata = info.metaData
                    } else {
                        Log.w(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info.",
                        )
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w(
                    "BackendRegistry",
                    "Application info not found.",
                )
                metadata = null
            }
            if ( metadata == null ) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends.",
                )
                c = Collections.emptyMap<String, String>()
            } else {
                val backends: MutableMap<String, String> = HashMap()
                for ( key in metadata.keySet() ) {
                    val value: Any? = metadata.get( key )
                    // Only string values under keys starting with backend: count; the value lists
                    // names separated by commas and the key's tail is the class. Example: key
                    // backend:com.x.Factory with value "cct, gcs" maps cct and gcs to
                    // com.x.Factory.
                    if ( value is String && key.startsWith( "backend:" ) ) {
                        val names: List<String> = value.split( "," )
                        for ( name in names ) {
                            val trimmed = name.trim { it <= ' ' }
                            if ( !trimmed.isEmpty() ) {
                                // substring(8) drops the 8-character backend: prefix; blank names
                                // from extra commas are skipped, and a name listed under two keys
                                // keeps the last key iterated.
                                backends[trimmed] = key.substring( 8 )
                            }
                        }
                    }
                }
                c = backends
            }
        }
        // An unknown name returns null without trying to load a class.
        val name =
            ( c as Map<String, String> )[priority] ?: return null
        // The class must extend CctBackendFactory and have a no-argument constructor; each
        // reflection failure is logged and gives null.
        try {
            return Class
                .forName(
                    name,
                ).asSubclass(
                    CctBackendFactory::class.java,
                ).getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w(
                "BackendRegistry",
                "Class $name is not found.",
                e,
            )
        } catch (e: IllegalAccessException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate $name.",
                e,
            )
        } catch (e: InstantiationException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate $name.",
                e,
            )
        } catch (e: NoSuchMethodException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate $name",
                e,
            )
        } catch (e: InvocationTargetException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate $name",
                e,
            )
        }
        return null
    }

    fun D(): J3.e_2 {
        // Returns c, or throws UninitializedPropertyAccessException when it was never set; k calls
        // this first, so k fails before registering anything while c is null.
        val amplitude = c as J3.e_2?
        if ( amplitude == null ) {
            throw UninitializedPropertyAccessException( "lateinit property amplitude has not been initialized" )
        }
        return amplitude
    }

    fun F() {
        // Releases the lock in c and then closes the channel in b; an IOException from either step
        // is logged and not rethrown.
        try {
            ( c as FileLock ).release()
            ( b as FileChannel ).close()
        } catch (e: IOException) {
            Log.e( TAG, "encountered error while releasing, ignoring", e )
        }
    }

    override fun a( event: KeyEvent, callback: C6.q ) {
        val action = event.action
        // Only down and up actions are forwarded. Any other action is answered with false at once
        // and never reaches the channel.
        if ( action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP ) {
            callback.d( false )
            return
        }
        val character = ( c as B5.l_2 ).a( event.unicodeChar )
        // Given the filter above, every forwarded action that is not down is up.
        val isKeyUp = action != KeyEvent.ACTION_DOWN
        val reply = K4.w_2( callback, 7 )
        val keyEventChannel = b as X7.f_2
        val message = HashMap<String, Any>()
        // The message carries both the unicode value with meta state applied and the plain one
        // from getUnicodeChar(0), which ignores modifiers.
        message["type"] = if ( isKeyUp ) "keyup" else "keydown"
        message["keymap"] = "android"
        message["flags"] = event.flags
        message["plainCodePoint"] = event.getUnicodeChar( 0 )
        message["codePoint"] = event.unicodeChar
        message["keyCode"] = event.keyCode
        message["scanCode"] = event.scanCode
        message["metaState"] = event.metaState
        message["character"] = character.toString()
        message["source"] = event.source
        message["deviceId"] = event.deviceId
        message["repeatCount"] = event.repeatCount
        // The callback is wrapped twice and sent to the channel's target together with the message
        // map.
        val messageReply = com.google.firebase.messaging.E_2( reply, 2 )
        ( keyEventChannel.b as com.google.firebase.messaging.u_2 ).X( message, messageReply )
    }

    /** Scans a window of the input for pack headers and compares their timestamps with [targetTimestamp]. */
    override fun b( input: u2.k_2, targetTimestamp: Long ): u2.g_2 {
        val startPosition = input.d
        // Reads at most 20000 bytes from the current position, fewer near the end. Example:
        // position 990000 of 1000000 reads 10000.
        val bytesToSearch = Math.min( 20000L, input.c - startPosition ).toInt()
        val buffer = c as S1.r_2
        buffer.C( bytesToSearch )
        input.c( buffer.a, 0, bytesToSearch, false )
        // These are offsets inside the buffer; results add startPosition to make them absolute.
        var lastEndPosition = -1
        var lastStartPosition = -1
        // -9223372036854775807L marks an unset timestamp.
        var lastTimestamp = -9223372036854775807L
        while ( buffer.a() >= 4 ) {
            // Advances one byte at a time until the four bytes at the read position equal 442, the
            // value the scan treats as a pack start.
            if ( a3.x_2.a( buffer.a, buffer.b ) != 442 ) {
                buffer.G( 1 )
                continue
            }
            buffer.G( 4 )
            val scrValue = a3.y_2.c( buffer )
            // Packs whose timestamp reads as unset are skipped but still move lastEndPosition.
            if ( scrValue != -9223372036854775807L ) {
                val timestamp = ( b as S1.w_2 ).b( scrValue )
                // The first pack past the target ends the scan: with no earlier timestamp, kind -1
                // is returned with this pack's timestamp; otherwise the offset recorded for the
                // previous pack is returned.
                if ( timestamp > targetTimestamp ) {
                    if ( lastTimestamp == -9223372036854775807L ) {
                        return u2.g_2( -1, timestamp, startPosition )
                    }
                    return u2.g_2( 0, -9223372036854775807L, startPosition + lastStartPosition )
                }
                // A pack less than 100000 below the target is close enough, so the position after
                // its timestamp is returned. Example: target 500000 and timestamp 450000 give
                // 550000 > 500000, a match.
                if ( timestamp + 100000L > targetTimestamp ) {
                    val position = startPosition + buffer.b
                    return u2.g_2( 0, -9223372036854775807L, position )
                }
                lastStartPosition = buffer.b
                lastTimestamp = timestamp
            }
            val limit = buffer.c
            // Skips the rest of the pack: header, stuffing, optional system header and PES packets.
            run skipPack@{
                if ( buffer.a() < 10 ) {
                    buffer.F( limit )
                } else {
                    buffer.G( 9 )
                    // Only the low three bits of this byte give the stuffing count, so 0 to 7
                    // bytes are skipped.
                    val stuffingLength = buffer.t() and 7
                    if ( buffer.a() < stuffingLength ) {
                        buffer.F( limit )
                    } else {
                        buffer.G( stuffingLength )
                        if ( buffer.a() >= 4 ) {
                            // A block starting with 443 may follow the stuffing; its two-byte
                            // length is read and the whole block skipped, or the buffer jumps to
                            // its limit when the block is cut off.
                            if ( a3.x_2.a( buffer.a, buffer.b ) == 443 ) {
                                buffer.G( 4 )
                                val systemHeaderLength = buffer.z()
                                if ( buffer.a() < systemHeaderLength ) {
                                    buffer.F( limit )
                                    return@skipPack
                                }
                                buffer.G( systemHeaderLength )
                            }
                            while ( buffer.a() >= 4 ) {
                                val startCode = a3.x_2.a( buffer.a, buffer.b )
                                // Packets are skipped until the next 442, a 441, or four bytes not
                                // starting with the prefix 00 00 01, since ushr 8 keeps the top
                                // three bytes.
                                if ( startCode == 442 || startCode == 441 || ( startCode ushr 8 ) != 1 ) {
                                    break
                                }
                                buffer.G( 4 )
                                if ( buffer.a() < 2 ) {
                                    buffer.F( limit )
                                    break
                                }
                                val packetLength = buffer.z()
                                // The jump is clamped to the buffer limit so a length past the
                                // window cannot move beyond it.
                                buffer.F( Math.min( buffer.c, buffer.b + packetLength ) )
                            }
                        } else {
                            buffer.F( limit )
                        }
                    }
                }
            }
            lastEndPosition = buffer.b
        }
        // When every timestamp was below the target, kind -2 reports the last one and the end of
        // the last parsed pack; with no timestamp at all the fixed default result is returned.
        if ( lastTimestamp != -9223372036854775807L ) {
            return u2.g_2( -2, lastTimestamp, startPosition + lastEndPosition )
        }
        return u2.g_2.d
    }

    /**
     * Forwards to the handler in b together with the request kept in c.
     */
    override fun c( bundle: Bundle, callback: i4.l_2 ) {
        val handler = b as K4.D_2
        val request = c as K4.s_2
        handler.r( request, bundle, callback )
    }

    /**
     * Wraps each source from the factory in c together with the stored application context.
     */
    override fun createDataSource(): V1.h_2 {
        val dataSource = ( c as V1.n_2 ).createDataSource()
        return V1.m_2( b as Context, dataSource )
    }

    override fun d( container: J9.v_2, proto: r9.G_2 ): List<Any> {
        return emptyList()
    }

    override fun e( o: Any? ) {
        val queueHolder = c as android.support.v4.media.session.t_2
        val queue = queueHolder.a
        val configuration = b as e8.i_2
        queue.remove( configuration )
        if ( !queue.isEmpty() ) {
            Log.e( "SettingsChannel", "The queue becomes empty after removing config generation ${configuration.a}" )
        }
    }

    /**
     * Reads the list picked by the protocol's h extension, treating a missing list as empty, and
     * converts each entry with the loader in c and the container's name resolver.
     */
    override fun f( container: J9.v_2, proto: r9.t_2 ): List<Any> {
        val annotations = proto.k( ( b as K9.a_2 ).h ) as List<r9.g_2>? ?: emptyList()
        return annotations.map {
            ( c as io.sentry.internal.debugmeta.c_2 ).h( it, container.b as t9.f_2 )
        }
    }

    /**
     * b must be a function of a scope and a value; its result is returned unchanged.
     */
    override fun g( scope: Y.b_2, value: Any? ): Any? {
        return ( b as ( Y.b_2, Any? ) -> Any? )( scope, value )
    }

    override fun get(): Any {
        return Z4.h_2(
            androidx.lifecycle.N_2( 2 ),
            androidx.lifecycle.W_2( 1 ),
            Z4.a_2.f,
            ( b as Z4.k_2 ).get() as Z4.j_2,
            c as v8.a_2,
        )
    }

    /**
     * Resets the buffer in c to the shared empty array with zero length.
     */
    override fun h() {
        val emptyBytes = S1.z_2.f
        ( c as S1.r_2 ).D( emptyBytes, emptyBytes.size )
    }

    /**
     * Returns null when the proto has no entry for the protocol's i extension; otherwise returns
     * the loader's result for the expected type.
     */
    override fun i( container: J9.v_2, proto: r9.G_2, expectedType: N9.D_2 ): Any? {
        val propertySignature = v4.d_2.u(
            proto, ( b as K9.a_2 ).i,
        ) as r9.d_2? ?: return null
        return ( c as io.sentry.internal.debugmeta.c_2 )
            .t(
                expectedType, propertySignature, container.b as t9.f_2,
            )
    }

    /**
     * D is called first, so registering throws while c is unset; a plugin whose type has no
     * mediator still receives the value from D but is not stored.
     */
    fun k( plugin: Y3.h_2 ) {
        plugin.c( D() )
        val mediator = ( b as Map<*, *> )[plugin.type] as Y3.f_2?
        if ( mediator != null ) {
            mediator.a.add( plugin )
        }
    }

    override fun l( proto: r9.W_2, nameResolver: t9.f_2 ): ArrayList<Any> {
        val constructorSignature =
            proto.k(
                ( b as K9.a_2 ).l,
            ) as List<r9.g_2>? ?: emptyList()
        return constructorSignature.mapTo( ArrayList() ) {
            ( c as io.sentry.internal.debugmeta.c_2 ).h( it, nameResolver )
        }
    }

    /**
     * Adds one entry built from the name, "=" and the value's string form, which is "null" for a
     * null value; toString of kind 23 joins these in insertion order.
     */
    fun m( value: Any?, name: String ) {
        val entry = S1.c_2.l( name, "=", value.toString() )
        ( b as ArrayList<String> ).add( entry )
    }

    override fun n(
        container: J9.v_2,
        callableProto: x9.l_2,
        kind: J9.a_2,
        parameterIndex: Int,
        proto: r9.Z_2,
    ): List<Any> {
        val functionSignature = proto.k( ( b as K9.a_2 ).j ) as List<r9.g_2>? ?: emptyList()
        return functionSignature.map {
            ( c as io.sentry.internal.debugmeta.c_2 ).h( it, container.b as t9.f_2 )
        }
    }

    /**
     * Copies every entry into the custom-parameter bundle; keys and values must be strings or
     * null, or the cast throws.
     */
    fun o( map: Map<*, *> ) {
        for ( entry in map.entries ) {
            val key = entry.key as String?
            val value = entry.value as String?
            ( c as Bundle ).putString( key, value )
        }
    }

    /**
     * While the keyboard manager's b is null, every call gets the stored map, initially empty;
     * afterwards only getKeyboardState is answered and other methods get result.b().
     */
    override fun onMethodCall( call: f8.p_2, result: f8.s_2 ) {
        val keyboardManager = c as Z4.k_2
        if ( keyboardManager.b == null ) {
            result.a( b as Map<*, *>? )
            return
        }
        val method = call.a
        if ( method != "getKeyboardState" ) {
            result.b()
            return
        }
        try {
            val responders = ( keyboardManager.b as o5.l_2 ).b
            // Snapshots the first responder's state as a read-only map kept in b, which later
            // replies return.
            b = Collections.unmodifiableMap( ( responders[0] as V7.z_2 ).b )
        } catch (e: IllegalStateException) {
            result.c( null, "error", e.message )
            return
        }
        result.a( b as Map<*, *>? )
    }

    /**
     * Adds a log entry and trims the set to at most 10 by removing from the front of its iteration
     * order; a duplicate entry does not grow the set.
     */
    fun p( log: String ) {
        val pendingLogEntries = c as MutableSet<String>
        pendingLogEntries.add( log )

        while ( pendingLogEntries.size > 10 ) {
            pendingLogEntries.remove( pendingLogEntries.first() )
        }
    }

    /**
     * c is the second concurrent set made by the default branch of the single-kind constructor, as
     * for the kind-0 instance from E.
     */
    fun q( name: String, version: String ) {
        val sentryPackage = SentryPackage( name, version )
        ( c as CopyOnWriteArraySet<Any> ).add( sentryPackage )
    }

    /**
     * A null event is returned as null and a type without a mediator gives null. Plugins run in
     * list order, each ordinary plugin replacing the event with its result; once a result is null
     * the rest are skipped and null is returned.
     */
    fun r( type: Y3.g_2, event: X3.a_2? ): X3.a_2? {
        val mediator = ( b as Map<*, *> )[type] as Y3.f_2?
        if ( event != null ) {
            if ( mediator != null ) {
                var current: X3.a_2? = event
                for ( plugin in mediator.a ) {
                    if ( current != null ) {
                        // Plugins of this type never change the event: when enabled they run their
                        // own timeline's Before and then Enrichment stages and receive the result;
                        // disabled ones and ones that throw are skipped.
                        if ( plugin is a4.c_2 ) {
                            try {
                                if ( !plugin.d ) {
                                    continue
                                }
                                val timeline = plugin.b
                                val beforeResult = timeline.r( Y3.g_2.Before, current )
                                val enrichmentResult = timeline.r( Y3.g_2.Enrichment, beforeResult )
                                if ( enrichmentResult != null ) {
                                    plugin.d( enrichmentResult )
                                }
                                continue
                            } catch (e: Exception) {
                                e.printStackTrace()
                                continue
                            }
                        }
                        current = plugin.b( current )
                    }
                }
                return current
            }
            return null
        }
        return event
    }

    /**
     * Picks the annotation extension by proto type; for r9.G_2 the callable kind's ordinal 1, 2 or
     * 3 selects e, f or g, and any other ordinal throws, as does an unrecognised proto.
     */
    override fun s( container: J9.v_2, proto: x9.l_2, kind: J9.a_2 ): List<Any> {
        val protocol = b as K9.a_2
        val annotations: List<r9.g_2>?
        if ( proto is r9.l_2 ) {
            annotations = proto.k( protocol.b ) as List<r9.g_2>?
        } else if ( proto is r9.y_2 ) {
            annotations = proto.k( protocol.d ) as List<r9.g_2>?
        } else {
            if ( proto !is r9.G_2 ) {
                throw IllegalStateException( "Unknown message: $proto" )
            }
            annotations = when ( kind.ordinal ) {
                1 -> proto.k( protocol.e ) as List<r9.g_2>?
                2 -> proto.k( protocol.f ) as List<r9.g_2>?
                3 -> proto.k( protocol.g ) as List<r9.g_2>?
                else -> throw IllegalStateException( "Unsupported callable kind with property proto" )
            }
        }
        return ( annotations ?: emptyList() ).map {
            ( c as io.sentry.internal.debugmeta.c_2 ).h( it, container.b as t9.f_2 )
        }
    }

    override fun t( container: J9.t_2 ): ArrayList<Any> {
        // Class-level annotations come from the container's own proto through the protocol's c
        // extension.
        val annotations = container.e.k( ( b as K9.a_2 ).c ) as List<r9.g_2>? ?: emptyList()
        return annotations.mapTo( ArrayList() ) {
            ( c as io.sentry.internal.debugmeta.c_2 ).h( it, container.b as t9.f_2 )
        }
    }

    /**
     * Turns a site-key lookup into a task for a reCAPTCHA client: failures and empty keys become
     * failed tasks, and on success the fetched client task is cached for the tenant held in b.
     */
    override fun then( task: Task<zzagt> ): Task<RecaptchaTasksClient> {
        if ( !task.isSuccessful ) {
            val exception =
                task.exception
            // A failed task must carry an exception with a message; checkNotNull throws otherwise.
            Preconditions.checkNotNull(
                exception,
            )
            val message = exception!!.message
            Preconditions.checkNotNull(
                message,
            )
            return Tasks.forException( C6.A_2( message ) )
        }

        val response = task.result
        val siteKey = response.zza()
        if ( zzae.zzc( siteKey ) ) {
            val message = S1.c_2.v( "No Recaptcha Enterprise siteKey configured for tenant/project ", b as String )
            return Tasks.forException( C6.A_2( message ) )
        }

        val parts: List<String> = zzv
            .zza( '/' )
            .zza( siteKey as CharSequence )
        // The key must split on '/' into exactly four parts, and the fourth is the id. Example:
        // a/b/c/d gives d, while a/b/c gives null and a failed task.
        val siteKeyId = if ( parts.size != 4 ) null else parts[3]
        if ( TextUtils.isEmpty( siteKeyId ) ) {
            val message = S1.c_2.v( "Invalid siteKey format ", siteKey )
            return Tasks.forException( Exception( message ) )
        }

        if ( Log.isLoggable( "RecaptchaHandler", Log.INFO ) ) {
            Log.i(
                "RecaptchaHandler",
                "Successfully obtained site key for tenant " + ( b as String ),
            )
        }

        val recaptchaClient = c as l6.n_2
        val firebaseApp = recaptchaClient.d
        firebaseApp.a()
        val appContext =
            firebaseApp.a as Application
        val getTaskClientTask = Recaptcha.fetchTaskClient( appContext, siteKeyId!! )
        val tenantId =
            b as String
        // The stored response and the per-tenant cache entry are both updated while holding the
        // client's lock object; an existing entry for the tenant is replaced.
        synchronized( recaptchaClient.a ) {
            recaptchaClient.c = response
            recaptchaClient.b[tenantId] = getTaskClientTask
            return getTaskClientTask
        }
    }

    /**
     * Kind 23 prints the simple class name of c followed by the entries from m in braces,
     * separated by commas, as in Foo{x=1, y=2}; every other kind uses the default.
     */
    override fun toString(): String {
        when ( a ) {
            23 -> {
                val builder = StringBuilder( 100 )
                builder.append( c!!.javaClass.simpleName )
                builder.append( '{' )
                val entries = b as ArrayList<String>
                val size = entries.size
                for ( i in 0 until size ) {
                    builder.append( entries[i] )
                    if ( i < size - 1 ) {
                        builder.append( ", " )
                    }
                }
                return builder.append( '}' ).toString()
            }
            else -> return super.toString()
        }
    }

    override fun u( request: f2.l_2, parameters: f2.i_2 ): q2.p_2 {
        // Builds a source from the request and parameters and wraps it with the list in c.
        val source = f2.o_2( request, parameters )
        return f8.a_2(
            8,
            source,
            c as List<*>,
        )
    }

    override fun v( container: J9.v_2, proto: r9.G_2 ): List<Any> {
        return emptyList()
    }

    override fun w( proto: r9.Q_2, nameResolver: t9.f_2 ): ArrayList<Any> {
        val typeUsedSignature = proto.k( ( b as K9.a_2 ).k ) as List<r9.g_2>? ?: emptyList()
        return typeUsedSignature.mapTo( ArrayList() ) {
            ( c as io.sentry.internal.debugmeta.c_2 ).h( it, nameResolver )
        }
    }

    override fun x( container: J9.v_2, proto: x9.l_2, kind: J9.a_2 ): List<Any> {
        return emptyList()
    }

    override fun y(): q2.p_2 {
        return f8.a_2( 8, ( b as androidx.lifecycle.N_2 ).y(), c as List<*> )
    }

    /**
     * Needs at least 9 readable bytes; reads two ints and one byte and passes the buffer on only
     * when all three match fixed values, which needs c already filled by A.
     */
    fun z( timeUs: Long, buffer: S1.r_2 ) {
        if ( buffer.a() >= 9 ) {
            val startCode = buffer.g()
            val identifier = buffer.g()
            val typeCode = buffer.t()
            if ( startCode == 434 && identifier == 1195456820 && typeCode == 3 ) {
                u2.b_2.f( timeUs, buffer, c as Array<u2.F_2> )
            }
        }
    }

    /**
     * Looks up the nested map under key b in the d map of c, then the requested key; a missing
     * outer or inner entry gives null.
     */
    override fun zza( key: String ): String? {
        val values = ( ( c as N5.m0_2 ).d as Map<*, *> )[b as String?] as Map<*, *>?
        if ( values != null && values.containsKey( key ) ) {
            return values[key] as String?
        }
        return null
    }
}
