/*
 * Handles the server response to an update request: parse decodes a RootTable from the buffer,
 * reports the outcome through PushBroadcasts, stores settings and page records, then walks the
 * file entries. For each file it saves the record, stages property files, logs sampled analytics
 * and collects files to preload. A nonzero error code ends the work at once with -1, and a
 * disabled CloudController stops after the page records with 0. While the preference "vld" is
 * true, the stored file records form a deletion list from which each file still present in the
 * response is struck; whatever remains is deleted from the repository and from disk. The return
 * value is the number of files kept.
 */
package app.telemetry

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import app.cache.parse.CachedResponseParser
import ucd.push.support.PushBroadcasts
import app.cloud.sync.CloudController
import app.cloud.sync.UpdateTask
import app.context.AppContextHolder
import app.device.probe.HashUtil
import cloud.CloudConfig
import app.io.DataReader
import app.device.probe.AppPackageInfo
import java.io.File
import java.nio.ByteBuffer
import java.util.Properties
import java.util.zip.CRC32

@SuppressLint("LongLogTag")
internal class UpdateResponseHandler(context: Context, @JvmField val request: UpdateTask.Request2) : CachedResponseParser(context) {
    @JvmField
    val startTime = SystemClock.elapsedRealtime()

    public override fun readHeader(reader: DataReader) {
        // Reads and discards one short so that parsing continues after it.
        reader.readShort()
    }

    public override fun parse(buffer: ByteBuffer): Any {
        val table = RootTable.parse(buffer)

        val errorCode = table.code
        // table.kind is scaled by 60 * 1000, so a value of 5 becomes 300000.
        val fsit = table.kind * 60L * 1000
        val fdc = table.total
        val appCount = table.count
        val fileCount = table.score
        val timeStamp = table.timestamp
        var totalSize = 0

        if (errorCode.toInt() != 0) {
            // A failure reports zero items and returns -1 before any preference or record is
            // written.
            PushBroadcasts.sendResult(context, request, 0, true, errorCode, SystemClock.elapsedRealtime() - startTime)

            return -1
        } else {
            val bundle = Bundle()
            bundle.putLong("fsit", fsit)
            bundle.putInt("fdc", fdc)
            PrefsStore.putBundle(context, bundle)

            val apps = ArrayList<PageRecord>()

            for (i in 0 until appCount) {
                val xmlTable = table.getItem(i)
                apps.add(PageRecord(xmlTable))
            }

            CacheRepository.savePackages(apps)

            totalSize = apps.size

            // Manual app-update checks get no broadcast here; other request types report how many
            // page records arrived.
            if (request.type != CloudConfig.MANUAL_CHECK_APP_UPDATE) {
                PushBroadcasts.sendResult(context, request, totalSize, true, errorCode, SystemClock.elapsedRealtime() - startTime)
            }

            if (!CloudController.isEnabled()) {
                return 0
            }

            // While this flag is true, every stored file record starts on the deletion list.
            var isFirstRequest = PrefsStore.getBoolean(context, "vld")
            var filesToDelete = ArrayList<FileRecord>()

            if (isFirstRequest) {
                val files = CacheRepository.loadFiles()

                if (files != null) {
                    filesToDelete.addAll(files)
                }
            }

            val filesToKeep = ArrayList<FileRecord>()
            val filesToKeepOnStorage = ArrayList<FileRecord>()

            for (i in 0 until fileCount) {
                val xmlTable = table.getEntry(i)
                val fileRecord = FileRecord(xmlTable, startTime)
                val xmlCount = xmlTable.count
                // An index of 1 marks an entry whose children carry name/value pairs for a
                // properties file.
                val hasPropertyFile = xmlTable.index == 1

                if (hasPropertyFile) {
                    val properties = Properties()

                    for (j in 0 until xmlCount) {
                        val xmlItem = xmlTable.getChild(j)
                        properties[xmlItem.name] = xmlItem.value
                    }

                    // The properties are accepted only when their hash equals fileRecord.extra;
                    // the record is then saved and the properties are written on a background
                    // executor.
                    val computedHash = PropsHasher.hash(properties)

                    if (android.text.TextUtils.equals(fileRecord.extra, computedHash)) {
                        val stagedProperties = StagedProperties(fileRecord, properties)
                        CacheRepository.saveFile(fileRecord)

                        bolts.Task.BACKGROUND_EXECUTOR.execute(PropertiesWriter(stagedProperties))

                        if (isFirstRequest) {
                            val existingFile = filesToDelete.find { it.name == fileRecord.name }

                            if (existingFile != null) {
                                filesToDelete.remove(existingFile)
                                // A property file with a matching hash that is already stored is
                                // kept from deletion and skips the keeping, analytics and preload
                                // steps.
                                continue
                            }
                        }
                    } else {
                        // On a hash mismatch, the record is saved with status 128 and still goes
                        // through the steps below.
                        fileRecord.status = 128
                        CacheRepository.saveFile(fileRecord)
                    }
                }

                if (isFirstRequest) {
                    val localFile = File(FileHelper.filesDir(context), fileRecord.name)

                    if (localFile.exists()) {
                        // The comparison result is not used.
                        HashUtil.hash(localFile) == fileRecord.id
                    }

                    // Otherwise a stored file survives pruning only when both name and id match,
                    // and such a file is then not kept, logged or preloaded.
                    val existingFile = filesToDelete.find { it.name == fileRecord.name && it.id == fileRecord.id }

                    if (existingFile != null) {
                        filesToDelete.remove(existingFile)
                        continue
                    }
                }

                filesToKeep.add(fileRecord)

                val fileName = fileRecord.name

                if (shouldSendAnalytics(fileName)) {
                    val params = Bundle()
                    params.putString("action_s", "FU")
                    params.putString("source_s", Analytics.getSourceFlag(request))
                    params.putString("name_s", fileRecord.name)
                    params.putString("id_s", fileRecord.id)
                    params.putLong("publish_time_l", fileRecord.updatedAt)
                    // The delivery delay is timeStamp minus publish time, for example 5000 - 2000
                    // = 3000; an updatedAt of 0 reports 0.
                    params.putLong("receive_time_cost_l", if (fileRecord.updatedAt != 0L) timeStamp - fileRecord.updatedAt else 0L)
                    Analytics.logEvent(params, true)
                }

                // Only non-property files with bit 1 of flags set are preloaded.
                if ((fileRecord.flags and 1) == 1 && !hasPropertyFile) {
                    filesToKeepOnStorage.add(fileRecord)
                }
            }

            if (isFirstRequest) {
                // The flag is cleared even when nothing is left to delete, so later responses skip
                // this pruning while it stays false.
                PrefsStore.putBoolean(context, "vld", false)

                if (filesToDelete.isNotEmpty()) {
                    // Leftover records, which the response no longer lists, are removed from the
                    // repository and then from disk.
                    CacheRepository.deleteFiles(filesToDelete)

                    FileHelper.deleteFiles(context, filesToDelete)
                }
            }

            // filesToKeep holds every file not matched against the deletion list, including
            // property files when pruning is off.
            CacheRepository.removeEntries(filesToKeep)

            PreloadManager.preload(filesToKeepOnStorage, true)

            return filesToKeep.size
        }
    }

    private fun shouldSendAnalytics(fileName: String?): Boolean {
        // Sampling applies only when config value "laxh5jG" is 1, which is also the default; any
        // other value logs every file.
        val threshold = CloudController.configValue("laxh5jG", 1)

        if (threshold == 1) {
            val crc32 = CRC32()

            crc32.update(AppPackageInfo.getSignature(context).toByteArray(Charsets.UTF_8))
            // Takes the tens digit of the CRC32 modulo 100, giving a bucket from 0 to 9.
            val ratioInt1 = ((crc32.value % 100L).toInt() / 10)

            crc32.reset()

            crc32.update(fileName!!.toByteArray(Charsets.UTF_8))
            val ratioInt2 = ((crc32.value % 100L).toInt() / 10)

            // Logs only when the signature bucket equals the file-name bucket: CRC remainders of
            // 47 and 42 both give 4 and match; fileName must be non-null or the !! throws.
            return ratioInt1 == ratioInt2
        }

        return true
    }
}
