package ucd.ua3.ua2.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.control.TaskExecutor;

/**
 * Timing marks. At most every two hours, marks older than six hours or in the future are removed.
 */
public class ThrottleTimer {

    public static final HashMap<String, Long> marks = new HashMap<>(20);
    public static long lastCleanup = System.currentTimeMillis();

    public static HashMap getMarks() {
        return marks;
    }

    public synchronized static void mark(String name) {
        marks.put(name, System.currentTimeMillis());
        cleanup();
    }

    public synchronized static long elapsed(String name) {
        long timeNow = System.currentTimeMillis();
        if (marks.containsKey(name)) {
            long markedTime = marks.get(name);
            if (timeNow >= markedTime) {
                return timeNow - markedTime;
            }
        }
        cleanup();
        return -1;
    }

    public synchronized static void cleanup() {
        long timeNow = System.currentTimeMillis();
        if (timeNow - lastCleanup > TimeUnit.HOURS.toMillis(2)) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    long timeNow = System.currentTimeMillis();
                    synchronized (ThrottleTimer.class) {
                        Iterator<Map.Entry<String, Long>> iter = (Iterator<Map.Entry<String, Long>>) ThrottleTimer.getMarks().entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, Long> entry = iter.next();
                            long markedTime = (Long) entry.getValue();
                            if (markedTime > timeNow || timeNow - markedTime > 21600000L) {
                                iter.remove();
                            }
                        }
                    }
                }
            };
            TaskExecutor.executor.execute(runnable);
            lastCleanup = System.currentTimeMillis();
        }
    }

}
