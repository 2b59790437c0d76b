/*
 * Callback interface with a single no-argument onComplete notification.
 */
package app.audio;

public interface RecorderCallback {
	void onComplete();
}
