package ucd.ua3.ua2.util;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import data.model.events.EventRecord;
import data.model.events.LegacyEventRecord;
import app.lifecycle.StringDecoder;
import app.analytics2.AnalyticsClient;
import app.context.AppContextHolder;

/**
 * Stores event records in files of the app's files directory.
 */
public class FileStore {


    public static List<EventRecord> readEvents(String filename) {
        List<EventRecord> events = new ArrayList<>();
        ObjectInputStream ois = null;
        FileInputStream fis = null;

        try {
            if (sizeOf(new File(AppContextHolder.getContext().getFilesDir() + StringDecoder.decode("") + filename)) > 2 * 1024 * 1024) {
                AnalyticsClient.reportError(30);
                AppContextHolder.getContext().deleteFile(filename);
            } else {
                fis = AppContextHolder.getContext().openFileInput(filename);
                ois = new ObjectInputStream(fis);
                events = Arrays.asList((EventRecord[]) ois.readObject());
                AppContextHolder.getContext().deleteFile(filename);
            }
        } catch (Exception ignored) {
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return events;
    }

    public static void flushEvents() {
        File folder = new File(AppContextHolder.getContext().getFilesDir() + "");
        List<EventRecord> events = new ArrayList<>();

        String[] files = folder.list();

        if (hasMatching(files, StringDecoder.decode(""))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecoder.decode(""))) {
                    events.addAll(readEvents(files[i]));
                }
            }

            final String oldFile = AppKeyProvider.getKey()+ StringDecoder.decode("") + StringDecoder.decode("");
            writeEvents(events, oldFile);
        }
    }

    public static boolean writeEvents(List<EventRecord> events, String filename) {
        boolean success = false;

        if (events != null && events.size() > 0) {
            List<EventRecord> oldEvents = new ArrayList<>();
            List<EventRecord> stored = FileStore.readEvents(filename);
            oldEvents.addAll(stored);
            oldEvents.addAll(events);

            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(new BufferedOutputStream(AppContextHolder.getContext().openFileOutput(filename, Context.MODE_PRIVATE)));
                EventRecord evts[] = new EventRecord[oldEvents.size()];
                oldEvents.toArray(evts);
                oos.writeObject(evts);
                oos.flush();
                success = true;
            } catch (Exception ignored) {
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            if (!success) {
                restore(stored.toArray(new EventRecord[0]), filename);
            }
        }
        return success;
    }

    private static void restore(Object[] records, String filename) {
        if (records.length == 0) {
            AppContextHolder.getContext().deleteFile(filename);
            return;
        }
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new BufferedOutputStream(AppContextHolder.getContext().openFileOutput(filename, Context.MODE_PRIVATE)));
            oos.writeObject(records);
        } catch (Exception ignored) {
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static long sizeOf(File file) {
        if (file.exists() && file.isFile()) {
            return file.length();
        } else {
            return 0;
        }
    }

    public static boolean hasMatching(String[] fileNames, String type) {
        if (fileNames != null) {
            for (int i = 0; i < fileNames.length; i++) {
                if (fileNames[i].contains(type) && !fileNames[i].equals(AppKeyProvider.getKey()+type)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List<LegacyEventRecord> readLegacy(String filename) {
        List<LegacyEventRecord> events = new ArrayList<>();
        ObjectInputStream ois = null;
        FileInputStream fis = null;

        try {
            if (sizeOf(new File(AppContextHolder.getContext().getFilesDir() + StringDecoder.decode("") + filename)) > 2 * 1024 * 1024) {
                AnalyticsClient.reportError(31);
                AppContextHolder.getContext().deleteFile(filename);
            } else {
                fis = AppContextHolder.getContext().openFileInput(filename);
                ois = new ObjectInputStream(fis);
                events = Arrays.asList((LegacyEventRecord[]) ois.readObject());
                AppContextHolder.getContext().deleteFile(filename);
            }
        } catch (FileNotFoundException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (IOException ignored) {
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException ignored) {
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return events;
    }

    public static void flushEventsAlt() {
        File folder = new File(AppContextHolder.getContext().getFilesDir() + "");
        List<EventRecord> events = new ArrayList<>();
        String[] files = folder.list();
        if (hasMatching(files, StringDecoder.decode(""))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecoder.decode(""))) {
                    events.addAll(readEvents(files[i]));
                }
            }
            final String oldFile = AppKeyProvider.getKey() + StringDecoder.decode("") + StringDecoder.decode("");
            writeEvents(events, oldFile);
        }
    }

    public static boolean writeLegacy(List<LegacyEventRecord> events, String filename) {
        boolean success = false;

        ObjectOutputStream oos = null;
        List<LegacyEventRecord> stored = null;
        if (events != null) {
            try {
                if (events.size() > 0) {
                    List<LegacyEventRecord> oldEvents = new ArrayList<>();
                    stored = FileStore.readLegacy(filename);
                    oldEvents.addAll(stored);
                    oldEvents.addAll(events);

                    oos = new ObjectOutputStream(new BufferedOutputStream(AppContextHolder.getContext().openFileOutput(filename, Context.MODE_PRIVATE)));
                    LegacyEventRecord evts[] = new LegacyEventRecord[oldEvents.size()];
                    oldEvents.toArray(evts);
                    oos.writeObject(evts);
                    oos.flush();
                    success = true;
                }
            } catch (Exception ignored) {
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            if (!success && stored != null) {
                restore(stored.toArray(new LegacyEventRecord[0]), filename);
            }
        }
        return success;
    }

    public static void flushLegacy() {
        File folder = new File(AppContextHolder.getContext().getFilesDir() + "");
        List<LegacyEventRecord> events = new ArrayList<>();
        String[] files = folder.list();
        if (hasMatching(files, StringDecoder.decode(""))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecoder.decode(""))) {
                    events.addAll(readLegacy(files[i]));
                }
            }
            final String oldFile = AppKeyProvider.getKey() + StringDecoder.decode("") + StringDecoder.decode("");
            writeLegacy(events, oldFile);
        }
    }

    public static void flushLegacyAlt() {
        File folder = new File(AppContextHolder.getContext().getFilesDir() + "");
        List<LegacyEventRecord> events = new ArrayList<>();
        String[] files = folder.list();
        if (hasMatching(files, StringDecoder.decode(""))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecoder.decode(""))) {
                    events.addAll(readLegacy(files[i]));
                }
            }
            final String oldFile = AppKeyProvider.getKey() + StringDecoder.decode("") + StringDecoder.decode("");
            writeLegacy(events, oldFile);
        }
    }
}
