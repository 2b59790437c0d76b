package app.analytics;

/** How many downloads run at once. */
public class SyncOptions {
    public int limit = 2;
}
