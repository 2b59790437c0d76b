package ucd.ua3.ua2.util;

import app.device.probe.ProcessNames;

/**
 * Key prefix for stored file names, taken from the process name.
 */
public class AppKeyProvider {
    public static String getKey(){
        return ProcessNames.getProcessName();
    }
}
