package app.core.security.integrity;

/** The hook checks' hidden names, in their byte form (hidden, so empty here). */
public final class DetectionConfig {
    public static final byte[] HOOK_CLASS_NAME = {};
    public static final byte[] STACK_FRAME_MARKER = {};
}
