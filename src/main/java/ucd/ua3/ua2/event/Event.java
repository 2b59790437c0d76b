package ucd.ua3.ua2.event;

import android.annotation.SuppressLint;
import android.os.Bundle;

import ucd.ua3.ua2.util.EventDispatcher;
import app.context.AppContextHolder;

@SuppressLint("LongLogTag")
public class Event {
    public boolean flagOne;
    public boolean flagTwo;
    public int flushBehavior;
    public String name;

    public Event(String str, int i, boolean z, boolean z2) {
        this.name = str;
        this.flushBehavior = i;
        this.flagOne = z;
        this.flagTwo = z2;
    }

    public final void dispatch(final int type, Bundle bundle, final int qos, final String cat, final String subcat) {
        if (AppContextHolder.getContext() == null) {
            return;
        }
        final String str = this.name;
        final boolean z = this.flagOne;
        final boolean z2 = this.flagTwo;
        final int i = this.flushBehavior;
        final Bundle bundle2 = bundle == null ? bundle : (Bundle) bundle.clone();
        final long currentTimeMillis = System.currentTimeMillis();
        EventDispatcher.dispatch(str, type, qos, cat, subcat, bundle2, currentTimeMillis, z, z2, i);
    }
}
