package data.model.events;

import java.io.Serializable;

/** An analytics event as FileStore keeps it on disk. */
public class LegacyEventRecord implements Serializable {
}
