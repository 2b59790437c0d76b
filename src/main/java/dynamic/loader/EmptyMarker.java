package dynamic.loader;

/**
 * Empty marker type accepted by one of the {@link CursorHolder} constructors.
 */
public final class EmptyMarker {
}
