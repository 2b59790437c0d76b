/*
 * Empty marker type; DownloadTask casts its instance to PatchHandler.PatchConfig to read url and
 * md5.
 */
package app.patch2;

public interface PatchInfo {
}
