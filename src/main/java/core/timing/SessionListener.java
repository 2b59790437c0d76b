package core.timing;

/** Told of each finished call's timings. */
public interface SessionListener {
    void onSessionFinished(SessionManager session);
}
