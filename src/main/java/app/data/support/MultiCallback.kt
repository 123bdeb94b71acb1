/*
 * Implements several unrelated callback interfaces in one class, with the `kind` value deciding
 * how `target` and `arg` are used. Each public constructor fixes a kind and a pair of objects:
 * pending-event checks for the transport event store (kinds 1 and 2), delivery of a crash report
 * (3), an upload-success listener (4), an audio merge completion (5) and native ad loading (6).
 * Callers must invoke only the entry point that matches the constructor they used. Each method
 * casts `target` and `arg` without checking `kind`, except apply(input), which branches on it.
 */
package app.data.support

import android.app.Activity
import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import com.arthenica.mobileffmpeg.ExecuteCallback
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import dialogs.ProcessingDialog
import drivebackup.DriveSession
import voicerecorder.audio.sound.recorder.R
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity
import voicerecorder.audio.sound.recorder.ui.MainActivity

// One class serving several callbacks; `kind` selects which one an instance handles.
class MultiCallback private constructor(
    val kind: Int,
    val target: Any,
    val arg: Any
) : Function<Any?, Any?>, SynchronizationGuard.CriticalSection<Any?>, SQLiteEventStore.Function<Any?, Any?>, TransportScheduleCallback,
    OnSuccessListener<Any?>, ExecuteCallback, NativeAd.OnNativeAdLoadedListener {
    /**
     * Kind 2 is served by apply(input) through its else branch.
     */
    constructor(store: SQLiteEventStore, eventContext: TransportContext) : this(2, store, eventContext)
    /**
     * Kind 1 is served by execute().
     */
    constructor(holder: Uploader, eventContext: TransportContext) : this(1, holder, eventContext)
    constructor(completion: TaskCompletionSource<Any?>, report: CrashlyticsReportWithSessionId) : this(3, completion, report)
    constructor(dialog: ProcessingDialog, session: DriveSession) : this(4, dialog, session)
    constructor(dialog: ProcessingDialog, activity: EditAudioActivity) : this(5, dialog, activity)
    constructor(activity: MainActivity, dialog: Dialog) : this(6, activity, dialog)

    /**
     * Runs as a synchronization-guard critical section. It casts target to Uploader, so only a
     * kind 1 instance can run it, and it returns the store's answer to whether events are pending
     * for the context.
     */
    override fun execute(): Any? {
        val holder = target as Uploader
        val eventContext = arg as TransportContext
        return holder.eventStore.hasPendingEventsFor(eventContext)
    }

    /**
     * Branches on kind: 0 binds arguments into a compiled statement, and every other kind runs the
     * pending-events check against an SQLite event store.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {

            0 -> {
                val statementArgs = target as i1.g_2.b_2
                val action = arg as Function<Any?, Any?>
                val statement = (input as SupportSQLiteDatabase).compileStatement(statementArgs.n)
                // SQLite bind positions start at 1, so the value at list index 0 goes to parameter
                // 1 and index 2 goes to parameter 3.
                statementArgs.o.forEachIndexed { index, value ->
                    val column = index + 1
                    // A value of any type not listed here is skipped, which leaves that parameter
                    // unbound.
                    when (value) {
                        null -> statement.bindNull(column)
                        is Long -> statement.bindLong(column, value)
                        is Double -> statement.bindDouble(column, value)
                        is String -> statement.bindString(column, value)
                        is ByteArray -> statement.bindBlob(column, value)
                    }
                }
                // The given function receives the bound statement, and its return value becomes
                // apply's result.
                action.apply(statement)
            }

            else -> {
                // Reached for kind 2 and any other nonzero kind, so target and arg must be an
                // event store and a transport context.
                val store = target as SQLiteEventStore
                val eventContext = arg as TransportContext
                val database = input as SQLiteDatabase
                // The context id is looked up through the database passed in, while the events
                // query below uses the store's own getDb() handle.
                val contextId = store.getTransportContextId(database, eventContext)
                var hasEvents = false
                // A null context from getTransportContextId yields false without querying.
                if (contextId != null) {
                    // LIMIT 1 returns at most one row, so this only tests whether any event exists
                    // for the context.
                    val cursor = store.getDb().rawQuery(
                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                        arrayOf(contextId.toString())
                    )
                    // use closes the cursor even if iteration throws, and the loop sets the flag
                    // on the first row and stops.
                    cursor.use { it ->
                        while (it.moveToNext()) {
                            hasEvents = true
                            break
                        }
                    }
                }
                hasEvents
            }
        }
    }

    /**
     * Kind 4 closes the processing dialog and shows a short toast in the session's activity,
     * whatever the result value is.
     */
    override fun onSuccess(result: Any?) {
        val session = arg as DriveSession
        val dialog = target as ProcessingDialog
        dialog.dismiss()
        Toast.makeText(session.activity, "File uploaded successfully", Toast.LENGTH_SHORT).show()
    }

    /**
     * Kind 3 fails the task with the exception when scheduling reported one, and otherwise
     * completes it with the report itself. The try variants leave a task that is already complete
     * unchanged.
     */
    override fun onSchedule(exception: Exception?) {
        val completion = target as TaskCompletionSource<Any?>
        val report = arg as CrashlyticsReportWithSessionId

        if (exception != null) {
            completion.trySetException(exception)
        } else {
            completion.trySetResult(report)
        }
    }

    /**
     * Kind 5 dismisses the dialog for every code; only the toast text depends on the code.
     */
    override fun apply(id: Long, code: Int) {
        val dialog = target as ProcessingDialog
        val activity = arg as EditAudioActivity

        // Code 0 shows a merge-success toast, 255 shows a generic error, and any other code asks
        // for an mp3 file.
        when (code) {
            0 -> {
                dialog.dismiss()
                Toast.makeText(activity, "File is successfully merged", Toast.LENGTH_SHORT).show()
            }

            255 -> {
                dialog.dismiss()
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show()
            }

            else -> {
                dialog.dismiss()
                Toast.makeText(activity, "Select file in mp3 format", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Kind 6 replaces the activity's current native ad, destroying the old one first. It shows the
     * new ad only if the dialog has the placeholder view.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        val dialog = arg as Dialog
        val activity = target as MainActivity

        // A RemoteException from destroying the old ad is logged and does not stop the new ad from
        // being stored.
        activity.nativeAd?.let { oldAd ->
            oldAd as l4.zb
            try {
                oldAd.a.destroy()
            } catch (ex: RemoteException) {
                logging.AdLog.logError("", ex)
            }
        }
        activity.nativeAd = ad
        val frameLayout = dialog.findViewById<FrameLayout>(R.id.fl_adplaceholder)

        // findViewById returns null when the dialog's layout has no such view. The ad is then kept
        // on the activity but not displayed.
        if (frameLayout != null) {
            showNativeAd(activity, frameLayout, ad)
        }
    }

    companion object {
        /** Fills native_admob_ad with the ad's assets and puts it in the placeholder (exit dialog and settings screen). */
        @JvmStatic
        fun showNativeAd(activity: Activity, frameLayout: FrameLayout, ad: NativeAd) {
            // Inflated without a parent, so it can be added to frameLayout at the end after the
            // old children are removed.
            val adView = activity.layoutInflater
                .inflate(R.layout.native_admob_ad, null, false) as NativeAdView
            // Registering the asset views on the NativeAdView lets the ads SDK tie them to the ad
            // once setNativeAd runs at the end.
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
            val headlineView = adView.headlineView as TextView
            val adImpl = ad as l4.zb
            // The headline stays null if the call throws, and setText(null) then leaves the
            // headline empty.
            var headline: String? = null
            try {
                headline = adImpl.a.e()
            } catch (ex: RemoteException) {
                logging.AdLog.logError("", ex)
            }
            headlineView.setText(headline)
            // Missing text assets are hidden with INVISIBLE, which keeps their layout space. A
            // missing icon uses GONE, which frees that space.
            if (ad.body == null) {
                adView.bodyView.visibility = View.INVISIBLE
            } else {
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).setText(ad.body)
            }
            if (ad.callToAction == null) {
                adView.callToActionView.visibility = View.INVISIBLE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as TextView).setText(ad.callToAction)
            }
            if (adImpl.c == null) {
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(adImpl.c.b)
                adView.iconView.visibility = View.VISIBLE
            }
            if (ad.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).setText(ad.price)
            }
            if (ad.store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).setText(ad.store)
            }
            if (ad.starRating == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }
            if (ad.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).setText(ad.advertiser)
                adView.advertiserView.visibility = View.VISIBLE
            }
            // The ad is bound only after every asset view has been filled or hidden.
            adView.setNativeAd(ad)
            // Clearing the placeholder first means repeated loads replace the previous ad view
            // instead of stacking them.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }
    }
}
