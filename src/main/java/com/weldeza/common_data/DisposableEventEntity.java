package com.weldeza.common_data;

/**
 * The event posted on the app's event bus when a one-time flow has finished and the main screen may go on.
 */
public final class DisposableEventEntity {
}
