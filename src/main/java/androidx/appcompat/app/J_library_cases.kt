// Library-internal cases of the merge class J (WorkManager trackers, Play measurement, zxing, Mixpanel,
// url_launcher), moved here from J.kt (class named after this file): no app code reaches them and they do
// not compile against the served libraries, so the build leaves this file out.
package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BaseBundle

import com.google.android.gms.internal.measurement.zzql
import com.google.android.gms.measurement.internal.G1
import com.google.android.gms.measurement.internal.V1
import com.google.android.gms.measurement.internal.o2
import com.google.android.gms.measurement.internal.r2
import com.mixpanel.android.util.MPLog

import io.flutter.plugins.urllauncher.WebViewActivity

import org.json.JSONException
import org.json.JSONObject

// Receiver shared by several owners; `a` selects how a broadcast is handled.
class J_library_cases : BroadcastReceiver {
    /**
     * Chooses the branch in onReceive; it is a var, so it can be changed after construction.
     */
    @JvmField
    var a: Int

    /**
     * Owner of the receiver, cast in each branch to the type that branch expects.
     */
    @JvmField
    val b: Any?

    constructor(b: Any?, a: Int) : super() {
        // The index comes second in this constructor, though it is stored first.
        this.a = a
        this.b = b
    }

    /**
     * A receiver made from the service is always in mode 3.
     */
    constructor(service: r2?) : super() {
        a = 3
        b = service
    }

    /**
     * A receiver made from the scanner is always in mode 4.
     */
    constructor(scanner: com.google.zxing.client.android.g_2?) : this(scanner, 4)

    /**
     * Branches that use !! on context or intent throw NullPointerException when the system passes
     * null.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (a) {
            0 -> (b as K).l()
            1 -> {
                // Fails fast on a null context even though this branch does not use it afterwards.
                context!!
                intent!!
                // The tracker's g chooses which broadcasts it reads: 0 for charging state, 1 for
                // battery level, anything else for device storage.
                val tracker = b as androidx.work.impl.constraints.trackers.d_2 as androidx.work.impl.constraints.trackers.a_2
                when (tracker.g) {
                    0 -> {
                        // A broadcast with no action is dropped before logging.
                        val action = intent.action ?: return
                        androidx.work.q.d().a(androidx.work.impl.constraints.trackers.b_2.a, "Received $action")
                        // Each state has both a newer and an older action name, and either one
                        // moves the tracker: charging or power connected gives true, and
                        // discharging or disconnected gives false. Other actions are logged and
                        // ignored.
                        when (action) {
                            "android.os.action.CHARGING", "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.b(true)
                            "android.os.action.DISCHARGING", "android.intent.action.ACTION_POWER_DISCONNECTED" -> tracker.b(false)
                        }
                    }
                    1 -> {
                        if (intent.action == null) return
                        androidx.work.q.d().a(androidx.work.impl.constraints.trackers.c_2.a, "Received ${intent.action}")
                        val action = intent.action
                        if (action != null) {
                            // The hash only narrows the choice, and the full equals check that
                            // follows means only the exact action changes the tracker.
                            when (action.hashCode()) {
                                // Low battery reports false and okay battery reports true; the
                                // storage branch below follows the same pattern.
                                490310653 -> if (action.equals("android.intent.action.BATTERY_LOW")) tracker.b(false)
                                -1980154005 -> if (action.equals("android.intent.action.BATTERY_OKAY")) tracker.b(true)
                            }
                        }
                    }
                    else -> {
                        if (intent.action == null) return
                        androidx.work.q.d().a(androidx.work.impl.constraints.trackers.k_2.a, "Received ${intent.action}")
                        val action = intent.action
                        if (action != null) {
                            when (action.hashCode()) {
                                -1181163412 -> if (action.equals("android.intent.action.DEVICE_STORAGE_LOW")) tracker.b(false)
                                -730838620 -> if (action.equals("android.intent.action.DEVICE_STORAGE_OK")) tracker.b(true)
                            }
                        }
                    }
                }
            }
            2 -> {
                android.support.v4.media.f_2.z(b)
                throw NullPointerException()
            }
            3 -> {
                // A null intent is only logged as an error; nothing is scheduled.
                if (intent == null) {
                    val logger: V1 = (b as r2).f
                    r2.l(logger)
                    logger.B.a("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger: V1 = (b as r2).f
                        r2.l(logger)
                        logger.B.a("App receiver called with null action")
                    } else if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        val service = b as r2
                        val logger: V1 = service.f
                        r2.l(logger)
                        logger.Q.a("[sgtm] App Receiver notified batches are available")
                        val scheduler: o2 = service.g
                        r2.l(scheduler)
                        scheduler.z(T(this, 28))
                    } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        val service = b as r2
                        zzql.zza()
                        if (service.d.A(null, G1.Q0_2)) {
                            val logger: V1 = service.f
                            r2.l(logger)
                            logger.Q.a("App receiver notified triggers are available")
                            val scheduler: o2 = service.g
                            r2.l(scheduler)
                            scheduler.z(T(service, 29))
                        }
                    } else {
                        // Any other action is logged as unknown and ignored.
                        val logger: V1 = (b as r2).f
                        r2.l(logger)
                        logger.B.a("App receiver called with unknown action")
                    }
                }
            }
            4 -> {
                // Only battery-change broadcasts count. A missing "plugged" extra reads as -1 and
                // 0 stays 0, both count as unplugged, and only a positive value counts as plugged
                // in. The result is posted to the scanner's d.
                if ("android.intent.action.BATTERY_CHANGED" == intent!!.action) {
                    val unplugged = intent.getIntExtra("plugged", -1) <= 0
                    (b as com.google.zxing.client.android.g_2).d
                        .post(androidx.camera.camera2.internal.u(5, this, unplugged))
                }
            }
            5 -> {
                // A missing "event_args" bundle leaves the properties empty. The event name is "$"
                // plus the "event_name" extra, so a missing extra gives "$null".
                val props = JSONObject()
                val extras: BaseBundle? = intent!!.getBundleExtra("event_args")
                if (extras != null) {
                    val keys = extras.keySet().iterator()
                    while (keys.hasNext()) {
                        val key = keys.next() as String
                        try {
                            // A value JSONObject refuses is logged and skipped, and the remaining
                            // keys are still copied.
                            props.put(key, extras.get(key))
                        } catch (err: JSONException) {
                            MPLog.c(
                                "MixpanelAPI.AL",
                                err,
                                "failed to add key \"$key\" to properties for tracking bolts event"
                            )
                        }
                    }
                }
                (b as com.mixpanel.android.mpmetrics.t).m("$" + intent.getStringExtra("event_name"), props)
            }
            else -> {
                // Used for every index above 5 and for negative ones; only the "close action"
                // broadcast finishes the web view activity, and other actions do nothing.
                val action = intent!!.action
                if ("close action" == action) {
                    (b as WebViewActivity).finish()
                }
            }
        }
    }
}
