package ucd.ua3.ua2.util;

import app.toast.AppProcess;

/**
 * Key prefix for stored file names, taken from the process name.
 */
public class AppKeyProvider {
    public static String getKey(){
        return AppProcess.INSTANCE.getProcessName();
    }
}
