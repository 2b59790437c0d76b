package cloud;

/** A config request that the cloud-config client is asked to act on. */
public enum CloudConfig {
    USER_TAGS_UPDATED,
    MANUAL_CHECK_APP_UPDATE
}
