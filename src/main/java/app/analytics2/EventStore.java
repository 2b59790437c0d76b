/*
 * Counts named events per process, keeps the counts in a properties file and later sends them as
 * analytics events. After init, all work runs as messages on one Handler built on the looper given
 * to init: record queues a count, counting schedules a write, and scheduleDump queues a report
 * that sends each count, clears the table and writes the empty file. The counters table and
 * handler are static and shared; record and scheduleDump do nothing until init has run.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import ucd.ua3.ua2.util.PrefsStore;
import app.toast.AppProcess;
import base.io.stream.util.StreamUtils;
import app.lifecycle.StringDecoder;

public class EventStore implements Handler.Callback {

    /**
     * The process name is part of the file name, so each process keeps its own counts.
     */
    public static final String FILE_NAME = AppProcess.INSTANCE.getProcessName() + StringDecoder.decode("PFcoDRtpIhs=");
    public static final Properties counters = new Properties();
    public static Handler handler;
    public static boolean initialized;
    public final Context context;
    /**
     * Counts made since the last successful write; it decides whether the next write is delayed or
     * immediate.
     */
    public int pendingCount;

    public EventStore(Context context) {
        this.context = context;
    }

    public static void scheduleDump() {
        Handler h = handler;
        if (h == null) {
            return;
        }
        // Removing any queued report first means repeated calls within 3 s produce a single
        // report, 3 s after the last call.
        h.removeMessages(3);
        h.sendEmptyMessageDelayed(3, 3000L);
    }

    public static void init(Context context, Looper looper) {
        if (initialized) {
            return;
        }
        initialized = true;
        handler = new Handler(looper, new EventStore(context));
        FileInputStream fis = null;
        try {
            // A missing file makes openFileInput throw FileNotFoundException, an IOException,
            // which is ignored so counting starts empty.
            fis = context.openFileInput(FILE_NAME);
            if (fis != null) {
                counters.load(fis);
            } else {
                AnalyticsClient.reportError(22);
            }
        } catch (IOException ignored) {
            // Ignored
        } catch (IllegalArgumentException e) {
            String msg = e.getMessage();
            if (msg != null && msg.contains(StringDecoder.decode("KlgyCQ9fIEg2WC0LDFIhSBBTNR0GWCcN"))) {
                context.deleteFile(FILE_NAME);
                AnalyticsClient.reportError(21);
            }
        } finally {
            if (fis != null) {
                StreamUtils.closeQuietly(fis);
            }
        }
    }

    public static void record(String eventId) {
        Handler h = handler;
        if (h == null) {
            return;
        }
        h.sendMessage(h.obtainMessage(1, eventId));
    }

    // 1: count an event, 2: write the counters to the file, 3: report the counters and reset them.
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                String eventId = (String) msg.obj;
                String key = StringDecoder.decode("AFkxBhdp") + eventId;
                int count = 0;
                try {
                    // A non-numeric stored count leaves count at 0, so it is stored as 1.
                    count = Integer.parseInt(counters.getProperty(key, StringDecoder.decode("Uw==")));
                } catch (NumberFormatException ignored) {
                }
                counters.setProperty(key, String.valueOf(count + 1));
                pendingCount++;
                handler.removeMessages(2);
                // Writes are debounced by 3 s, but at the 10th unwritten count the write jumps to
                // the front of the queue; pendingCount resets only after a successful store, so
                // failed writes keep later writes immediate.
                if (pendingCount < 10) {
                    handler.sendEmptyMessageDelayed(2, 3000L);
                } else {
                    handler.sendMessageAtFrontOfQueue(handler.obtainMessage(2));
                }
                break;
            }
            case 2: {
                FileOutputStream fos = null;
                try {
                    fos = context.openFileOutput(FILE_NAME, 0);
                    if (fos != null) {
                        counters.store(fos, (String) null);
                        pendingCount = 0;
                    }
                } catch (AssertionError ignored) {
                    // Ignored
                } catch (Exception ignored) {
                    // Ignored
                } finally {
                    if (fos != null) {
                        StreamUtils.closeQuietly(fos);
                    }
                }
                break;
            }
            case 3: {
                for (Enumeration<Object> keys = counters.keys(); keys.hasMoreElements(); ) {
                    String prop = (String) keys.nextElement();
                    if (prop.startsWith(StringDecoder.decode("AFkxBhdp"))) {
                        String eventId = prop.substring(StringDecoder.decode("AFkxBhdp").length());
                        int count = 0;
                        try {
                            count = Integer.parseInt(counters.getProperty(prop, StringDecoder.decode("Uw==")));
                        } catch (NumberFormatException ignored) {
                        }
                        // Only positive counts are sent, each as one event carrying its id and
                        // count, with a 1 ms pause between sends.
                        if (count > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode("BkAhBhdpKgkOUxsb"), eventId);
                            bundle.putInt(StringDecoder.decode("BkAhBhdpJwcWWDA3Dw=="), count);
                            try {
                                Thread.sleep(1L);
                            } catch (InterruptedException ignored) {
                            }
                            AnalyticsClient.getClient().sendEvent(67297397, bundle);
                        }
                    }
                }
                PrefsStore.setLastFlushTime(System.currentTimeMillis());
                // Clearing and then writing the empty table keeps sent counts from being read back
                // and sent again after a restart.
                counters.clear();
                handler.sendEmptyMessage(2);
                break;
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
