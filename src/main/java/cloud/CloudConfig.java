package cloud;

/** Why the cloud-config client syncs: on its schedule, or for a config request it is asked to act on. */
public enum CloudConfig {
    SCHEDULED,
    USER_TAGS_UPDATED,
    MANUAL_CHECK_APP_UPDATE
}
