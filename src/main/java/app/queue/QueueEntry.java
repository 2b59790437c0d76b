package app.queue;

/** One part of a queued (multi-part) download: where it is fetched from. */
public class QueueEntry {
    public final String url;

    public QueueEntry(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
