package app.queue

import android.content.Context
import android.webkit.MimeTypeMap
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * A queued download is a playlist: its parts are fetched one by one and then joined into the file.
 * Its progress is a small JSON record: the part being fetched and its index.
 */
class QueueJson {
    companion object {
        fun isQueued(mimeType: String?, path: String?): Boolean =
            "m3u8" == MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) || path?.endsWith(".m3u8") == true

        fun extractUrl(json: String?): String = getEntry(json)?.url ?: ""

        fun getEntry(json: String?): QueueEntry? {
            val url = JSONObject(json ?: return null).optString("url")
            return if (url.isEmpty()) null else QueueEntry(url)
        }

        fun getStartIndex(json: String?): Int = if (json.isNullOrEmpty()) 0 else JSONObject(json).optInt("index")

        // Joins the fetched parts (saved beside the playlist as path.0, path.1, ...) into the playlist's file.
        fun enqueue(context: Context, path: String, entries: List<QueueEntry>, url: String?, source: String?): Boolean {
            return try {
                FileOutputStream(path).use { out ->
                    for (i in entries.indices) {
                        val part = File("$path.$i")
                        part.inputStream().use { it.copyTo(out) }
                    }
                }
                for (i in entries.indices) File("$path.$i").delete()
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
