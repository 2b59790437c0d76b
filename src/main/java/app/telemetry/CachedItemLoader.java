/*
 * Turns every entry of a config root into a CachedItem and hands the whole list to
 * ExperimentCenter in one updateExperiments call; a root with no entries still sends an empty
 * list.
 */
package app.telemetry;

import cloud.ExperimentCenter;

import java.util.ArrayList;

public final class CachedItemLoader {

    public static void load(FlatConfigRoot root) {
        ArrayList streams = new ArrayList();
        int size = root.getEntryCount();


        for (int i = 0; i < size; ++i) {
            CachedItem.Factory factory = CachedItem.factory;
            LogTable data = root.getEntry(i);
            CachedItem stream = CachedItem.Factory.fromLog(data);
            streams.add(stream);
        }

        ExperimentCenter center = ExperimentCenter.INSTANCE;
        center.updateExperiments(streams);
    }
}
