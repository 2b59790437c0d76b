/*
 * Callback pair fired when a unit of work starts and finishes.
 */
package app.telemetry;

public interface CompletionListener {

    
    void onStart();
    void onFinish();
}
