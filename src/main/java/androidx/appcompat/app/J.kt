/*
 * Handles broadcasts for one owner held in `b`, and the mode `a` decides both the owner's type and
 * the handling. Modes 6 and 8 parse a JSON string extra into a map and pass it to the owner, mode
 * 7 reacts to location provider changes, and mode 9 checks a finished download and opens the saved
 * invoice. Any other mode ignores the broadcast. The two typed constructors set modes 6 and 8,
 * while the general one accepts any pairing, so the owner must match the cast its mode uses.
 */
package androidx.appcompat.app

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import com.google.gson.Gson
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.adapter.OrderListAdapter
import com.pririnex.daldazo.address_management.views.SelectLocationActivity
import com.pririnex.daldazo.flutter_communication.FlutterCommunicationFragment
import com.pririnex.daldazo.home.history.OrderHistoryFragment
import com.pririnex.daldazo.utils.AppUtils

import java.io.File
import java.util.HashMap

// Receiver shared by several owners; `a` selects how a broadcast is handled.
class J : BroadcastReceiver {
    @JvmField
    var a: Int

    @JvmField
    val b: Any?

    constructor(baseAppActivity: BaseAppActivity) : super() {
        a = 6
        b = baseAppActivity
    }

    constructor(baseAppActivity: FlutterCommunicationFragment) : super() {
        a = 8
        b = baseAppActivity
    }

    constructor(b: Any?, a: Int) : super() {
        this.a = a
        this.b = b
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (a) {
            6 -> {
                // A missing extra makes Gson return null so the `!!` throws, and malformed JSON or
                // a wrong owner type throws too; each such exception is swallowed and the activity
                // is simply not updated.
                try {
                    val gson = Gson()
                    val json = intent?.getStringExtra("NOTIFICAITION_BASE_STATUS")
                    val status = gson.fromJson(json, HashMap::class.java) as HashMap<String, Any>?
                    val activity = b as BaseAppActivity
                    activity.applyFilters(status!!)
                } catch (e: Exception) {
                }
            }
            7 -> {
                if (intent?.action == "android.location.PROVIDERS_CHANGED") {
                    val activity = b as SelectLocationActivity
                    activity.checkGpsStatus()
                }
            }
            // Parses the extra the same way as mode 6 and swallows failures the same way, but
            // hands the map to the fragment.
            8 -> {
                try {
                    val gson = Gson()
                    val json = intent?.getStringExtra("NOTIFICAITION_BASE_STATUS")
                    val status = gson.fromJson(json, HashMap::class.java) as HashMap<String, Any?>?
                    val fragment = b as FlutterCommunicationFragment
                    fragment.handleOrderPush(status!!)
                } catch (e: Exception) {
                }
            }
            9 -> {
                // A null context or intent throws here, outside the try, before the action is
                // checked.
                context!!
                intent!!
                if ("android.intent.action.DOWNLOAD_COMPLETE" == intent.action) {
                    val fragment = b as OrderHistoryFragment
                    // Progress is hidden for every download-complete broadcast, before the query
                    // runs and even if it later fails.
                    fragment.showProgress(false)
                    try {
                        intent.getLongExtra("extra_download_id", 0L)
                        val query = DownloadManager.Query()
                        // The query filters by the fragment's stored `downloadId`, not by the id
                        // in the intent; the manager is fetched on first need and cached on the
                        // fragment.
                        query.setFilterById(fragment.downloadId)
                        if (fragment.downloadManager == null) {
                            val service = fragment.requireContext().getSystemService("download")
                            fragment.downloadManager = service as DownloadManager
                        }
                        val cursor: Cursor = fragment.downloadManager!!.query(query)
                        if (cursor.moveToFirst()) {
                            val status = cursor.getInt(cursor.getColumnIndex("status"))
                            // 8 is DownloadManager.STATUS_SUCCESSFUL
                            if (8 == status) {
                                Toast.makeText(context, "Invoice Downloaded, Please check your Download folder", 0).show()
                                val adapter: OrderListAdapter? = fragment.adapter
                                // The invoice name is the order id at the fragment's
                                // `pendingPosition`, so the file looked for is `<orderid>.pdf` in
                                // the app's external downloads directory; a null adapter or an
                                // out-of-range position throws and is only logged.
                                val feedbackDetails = adapter!!.orders[fragment.pendingPosition].orderid
                                val path = File(
                                    fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                    "${feedbackDetails}.pdf"
                                )
                                if (path.exists()) {
                                    AppUtils.openFile(fragment.requireContext(), Uri.fromFile(path))
                                }
                            }
                        }
                        cursor.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
