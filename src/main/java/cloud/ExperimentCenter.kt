/*
 * Tracks a set of cached experiment records, decides when each begins and ends, and reports those
 * changes. init registers a receiver for three in-app broadcasts and fills the shared experiments
 * set from CacheRepository in the background. startExperiments and finishExperiment send those
 * broadcasts, and the receiver hands them back to onExperimentStart or to the finish and reload
 * branches. updateExperiments merges a fresh list into the set, persists it, and finishes pinned
 * records that dropped out. Readers copy the set under its lock before iterating; pinned marks a
 * started experiment and ready marks one whose current state has been written to storage.
 */
package cloud

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import app.telemetry.Analytics
import app.telemetry.CacheRepository
import app.telemetry.CachedItem
import app.telemetry.ConfigCache
import app.telemetry.ThreadConfig

import app.tracking.Registry

import app.context.AppContextHolder

object ExperimentCenter {
    /**
     * Shared by coroutines and receiver callbacks, so every access goes through
     * synchronized(experiments), and most readers work on a copy taken under the lock.
     */
    val experiments = HashSet<CachedItem>()

    fun init() {
        val context = AppContextHolder.getContext()

        val receiver = ExperimentMainProcessReceiver()
        val filter = IntentFilter("action_experiment_begin")
        filter.addAction("act_exper_data_reload")
        filter.addAction("action_experiment_finish")

        // Only broadcasts sent from inside this app reach the receiver: from API 33 it is registered
        // as not exported, before that it asks senders for a signature permission only this app holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter, context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
        }

        // Lets Registry ask ExperimentDataSupplier for the JSON of running experiments.
        Registry.registerIdSupplier( ExperimentDataSupplier )

        // Loading runs off the calling thread, so the set may still be empty when init returns.
        GlobalScope.launch(ThreadConfig.dispatcher()) {
            val records = CacheRepository.loadRecords()

            synchronized(experiments) {
                experiments.addAll(records)
            }
        }
    }

    /**
     * Sends a begin broadcast for each unexpired, unpinned record whose tags contain the given
     * string; nothing is pinned here, that happens when the receiver calls onExperimentStart.
     */
    fun startExperiments(
        tags: String
    ) {
        val exps = HashSet<CachedItem>()

        synchronized(experiments) {
            exps.addAll( experiments )
        }

        val notStartedYetAndHasDesiredTags = exps.filter {
            !it.pinned
                    && it.tags.contains(tags)
                    && !it.isExpired()
        }

        notStartedYetAndHasDesiredTags.forEach {
            // Clearing ready first marks these records as not yet stored in their new state.
            it.ready = false
        }

        notStartedYetAndHasDesiredTags.forEach {
            val intent = Intent("action_experiment_begin").apply {
                setPackage( AppContextHolder.getContext().packageName )
                putExtra("ext_fid", it.fid)
                putExtra("ext_lid", it.lid)
                putExtra("ext_vid", it.vid)
            }
            // A failed send is ignored, so that record stays unpinned and is offered again on the
            // next call.
            try {
                AppContextHolder
                    .getContext()
                    .sendBroadcast(intent)
            } catch (ignored: Throwable) {
            }
        }
    }

    /// will be called by [ExperimentMainProcessReceiver]
    fun onExperimentStart(
        fid: String?,
        lid: String?,
        vid: String?
    ) {
        // All three ids are needed to match a record; a broadcast missing any of them is dropped.
        if(fid != null && lid != null && vid != null) {
            val copied = HashSet<CachedItem>()

            synchronized(experiments) {
                copied.addAll( experiments )
            }

            // Only an unpinned record matches, so a repeated begin for the same ids changes
            // nothing here.
            val exp = copied.firstOrNull {
                !it.pinned
                        && it.fid == fid
                        && it.lid == lid
                        && it.vid == vid
            }
            exp?.let {
                it.ready = false
                it.pinned = true
            }

            if(AppContextHolder.isInitialized()) {
                // This picks every pinned but unstored record, not only the one just started, so
                // records whose earlier write failed are written again too.
                val epsToUpdate = copied.filter { it.pinned && !it.ready }
                GlobalScope.launch(ThreadConfig.dispatcher()) {
                    val ok = CacheRepository.storeRecords(epsToUpdate, true)
                    // ready is set only after a successful write; on failure the records stay
                    // eligible for the next attempt.
                    if(ok) {
                        epsToUpdate.forEach { item -> item.ready = true }
                    }
                }

                sendExperimentBroadcast(fid, lid, vid, "begin")
            }
        }
    }

    /**
     * Reports one experiment event to analytics as a bundle of the action and the three ids;
     * callers in this object pass "begin" or "finish".
     */
    fun sendExperimentBroadcast(fid: String?, lid: String?, vid: String?, action: String?) {
        val bundle = Bundle().apply {
            putString("action_s", action)
            putString("fid_s", fid)
            putString("lid_s", lid)
            putString("vid_s", vid)
        }

        AppContextHolder.sendEvent(Analytics.getCategory(), 84017269, bundle)
    }

    /**
     * Merges a freshly fetched list into the set by equality of CachedItem. Example: set {A,B,C},
     * new list [B',C',D] where B' equals B: A is dropped and finished if pinned, B and C take
     * expiresAt and tags from B' and C', and D is added, pinned and reported if its state is 1.
     * The list passed in is rewritten to hold the merged set.
     */
    fun updateExperiments(
        newExperiments: ArrayList<CachedItem>
    ) {
        val copied = HashSet<CachedItem>()
        val current = HashSet<CachedItem>()

        synchronized(experiments) {
            copied.addAll( experiments )
            current.addAll( experiments )
        }

        // current keeps the items still present; sizeChanged and hasDeletedExp record whether the
        // set lost or gained members.
        val sizeChanged = copied.size != newExperiments.size
        val differences = current.subtract(newExperiments)

        val deletedExps = differences.filter { it.pinned }
        val hasDeletedExp = current.removeAll(differences)
        var contentChanged = sizeChanged || hasDeletedExp

        // Each remaining target is in newExperiments, since differences were removed above, so
        // indexOf finds it; only expiresAt and tags are copied and the other fields of the old
        // object stay.
        current.forEach { target ->
            val update = newExperiments[ newExperiments.indexOf(target) ]

            var modified = false
            if(target.expiresAt != update.expiresAt) {
                modified = true
                target.expiresAt = update.expiresAt
            }
            if(target.tags != update.tags) {
                modified = true
                target.tags = update.tags
            }

            if(modified) {
                contentChanged = true
            }
        }

        // After removeAll, newExperiments holds only items not already in the set; those with
        // state 1 are pinned at once and a begin event is sent for each.
        val newItems = newExperiments.apply {
            removeAll(current)
            filter { it.state.toInt() == 1 }.forEach {
                it.pinned = true
                sendExperimentBroadcast(it.fid, it.lid, it.vid, "begin")
            }
        }

        var hasNew = current.addAll(newItems)

        // Replaces the caller's list with the merged set so it can be stored in one insert.
        newExperiments.apply {
            clear()
                addAll(current)
        }

        val ok = CacheRepository.insertRecords(newExperiments)
        if(ok) {
            newExperiments.forEach { it.ready = true }
        }

        // Other listeners reload from storage only when something changed; records present before
        // but gone now are finished if pinned.
        if(contentChanged || hasNew) {
            val intent = Intent("act_exper_data_reload").apply {
                setPackage(AppContextHolder.getContext().packageName)
            }
            try {
                AppContextHolder
                    .getContext()
                    .sendBroadcast(intent)
            } catch (ignored: Throwable) {
            }

            val finishedExps = copied.subtract(current)
            finishedExps
                .filter { it.pinned }
                .forEach { finishExperiment(it) }
        }

        // The shared set is swapped in one locked step at the end, so readers see either the old
        // or the merged contents.
        synchronized(experiments) {
            experiments.clear()
            experiments.addAll(current)
        }
    }

    /**
     * Unpins the record and sends the finish event both to analytics and to the receiver, which
     * clears cached keys for its tags and stores the record.
     */
    fun finishExperiment(exp: CachedItem) {
        exp.pinned = false
        exp.ready = false

        sendExperimentBroadcast(exp.fid, exp.lid, exp.vid, "finish")

        val intent = Intent("action_experiment_finish").apply {
            setPackage(AppContextHolder.getContext().packageName)
            putExtra("ext_fid", exp.fid)
            putExtra("ext_lid", exp.lid)
            putExtra("ext_vid", exp.vid)
        }
        try {
            AppContextHolder
                .getContext()
                .sendBroadcast(intent)
        } catch (ignored: Throwable) {
        }
    }

    fun reloadExperimentDataFromLocal() {
        // This only runs where AppContextHolder is not initialized. Clearing and loading both happen
        // under the lock, so readers never see a half-filled set.
        if(!AppContextHolder.isInitialized()) {
            GlobalScope.launch(ThreadConfig.dispatcher()) {
                synchronized(experiments) {
                    experiments.clear()

                    val records = CacheRepository.loadRecords()
                    experiments.addAll(records)
                }
            }
        }
    }

    /** A config key was read: the experiments tagged with it begin. */
    fun recordAccess(key: String) {
        startExperiments(key)
    }

    /** A key tagged by an experiment that hasn't begun gives no value until it does. */
    fun isExcluded(key: String): Boolean {
        synchronized(experiments) {
            return experiments.any { !it.pinned && it.tags.contains(key) && !it.isExpired() }
        }
    }

    /**
     * True when any pinned, unexpired record's tags contain the given string.
     */
    fun hasActiveExperiment(tags: String): Boolean {
        val copied = HashSet<CachedItem>()

        synchronized(experiments) {
            copied.addAll( experiments )
        }

        val active = copied.filter { it.tags.contains(tags) && it.pinned && !it.isExpired() }
        return active.isNotEmpty()
    }

    fun getExperimentJson(): String? {
        return buildExperimentJson()
    }

    /**
     * Finishes pinned records that have expired as a side effect, then returns a JSON array of
     * fid, lid and vid for the pinned ones still running, such as
     * [{"fid":"f1","lid":"l1","vid":"v1"}], or null when there are none.
     */
    fun buildExperimentJson(): String? {
        val copied = HashSet<CachedItem>()

        synchronized(experiments) {
            copied.addAll( experiments )
        }

        copied.filter { it.pinned && it.isExpired() }.forEach {
            finishExperiment(it)
        }

        val notExpired = copied.filter {
            it.pinned && !it.isExpired()
        }

        if(notExpired.isEmpty()) {
            return null
        }

        val array = JSONArray()
        notExpired
            .forEach {
                val obj = JSONObject().apply {
                    put("fid", it.fid)
                    put("lid", it.lid)
                    put("vid", it.vid)
                }
                array.put(obj)
            }

        return array.toString()
    }

    /**
     * Dispatches the three in-app broadcasts registered in init; other actions are ignored.
     */
    class ExperimentMainProcessReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent == null) {
                return
            }

            when {
                "action_experiment_begin" == intent.action -> {
                    val fid = intent.getStringExtra("ext_fid")
                    val lid = intent.getStringExtra("ext_lid")
                    val vid = intent.getStringExtra("ext_vid")

                    onExperimentStart(fid, lid, vid)
                }
                "act_exper_data_reload" == intent.action -> {
                    reloadExperimentDataFromLocal()
                }
                "action_experiment_finish" == intent.action -> {
                    val fid = intent.getStringExtra("ext_fid")
                    val lid = intent.getStringExtra("ext_lid")
                    val vid = intent.getStringExtra("ext_vid")

                    val copied = HashSet<CachedItem>()
                    synchronized(experiments) {
                        copied.addAll(experiments)
                    }

                    // Unlike onExperimentStart, the match ignores pinned, since finishExperiment
                    // has already unpinned the record before this broadcast arrives.
                    val exp = copied.firstOrNull {
                        it.fid == fid
                                && it.lid == lid
                                && it.vid == vid
                    }
                    exp?.let {
                        it.ready = false
                        it.pinned = false

                        // Drops cached config values for the experiment's tags so they are read
                        // afresh.
                        ConfigCache.evictKeys(it.tags)
                    }

                    // Persisting the change only happens where AppContextHolder is initialized.
                    if(exp != null && AppContextHolder.isInitialized()) {
                        // The record is stored with false, where onExperimentStart passes true,
                        // and its tag keys are then removed from the repository.
                        GlobalScope.launch(ThreadConfig.dispatcher()) {
                            CacheRepository.storeRecords(listOf(exp), false)
                            CacheRepository.removeKeys(exp.tags)
                        }
                    }
                }
            }
        }
    }
}
