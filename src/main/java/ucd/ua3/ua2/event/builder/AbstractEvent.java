package ucd.ua3.ua2.event.builder;

import android.annotation.SuppressLint;

import ucd.ua3.ua2.event.Event;

/**
 * The Base Event.
 */
@SuppressLint("LongLogTag")
public abstract class AbstractEvent extends Event {


    public AbstractEvent(String str, int i, boolean z, boolean z2) {
        super(str, i, z, z2);
    }
}
