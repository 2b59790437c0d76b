/*
 * Empty generic marker type; DownloadTask casts its payload to PatchHandler to reach its handler.
 */
package app.patch2;

public interface Payload<T> {
}
