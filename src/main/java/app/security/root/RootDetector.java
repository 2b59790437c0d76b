package app.security.root;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import app.lifecycle.StringDecoder;
import app.reflect.NoopSink;
import app.reflect.PathTable;
import hera.util.IoUtils;

public class RootDetector {
    public final Context context;

    /**
     * –ö–æ–Ω—Å—Ç—Ä—É–∫—Ç–æ—Ä –¥–µ—Ç–µ–∫—Ç–æ—Ä–∞.
     */
    public RootDetector(Context context) {
        this.context = context;
    }

    public final boolean hasTestKeys() {
        String tags = Build.TAGS;
        return tags != null && tags.contains(StringDecoder.decode(""));
    }

    /**
     * –ü—Ä–æ–≤–µ—Ä—è–µ—Ç –Ω–∞–ª–∏—á–∏–µ —Ñ–∞–π–ª–∞/–±–∏–Ω–∞—Ä–Ω–∏–∫–∞ –≤ —Å–æ–æ—Ç–≤–µ—Ç—Å—Ç–≤—É—é—â–∏—Ö –ø—É—Ç—è—Ö.
     *
     * @param fileName –ò–º—è —Ñ–∞–π–ª–∞ –¥–ª—è –ø–æ–∏—Å–∫–∞.
     * @return true, –µ—Å–ª–∏ —Ñ–∞–π–ª –Ω–∞–π–¥–µ–Ω —Ö–æ—Ç—è –±—ã –≤ –æ–¥–Ω–æ–º –∏–∑ –ø—É—Ç–µ–π.
     */
    public final boolean hasFileInPaths(String fileName) {
        String[] paths = PathTable.binaryPaths();
        boolean found = false;

        for (String path : paths) {
            String fullPath = path + fileName;
            File file = new File(path, fileName);
            if (file.exists()) {
                NoopSink.log(fullPath + StringDecoder.decode(""));
                found = true;
            }
        }

        return found;
    }

    /**
     * –ü—Ä–æ–≤–µ—Ä—è–µ—Ç –Ω–∞–ª–∏—á–∏–µ –Ω–∞ —É—Å—Ç—Ä–æ–π—Å—Ç–≤–µ —É–∫–∞–∑–∞–Ω–Ω—ã—Ö –ø–∞–∫–µ—Ç–æ–≤ (–ø—Ä–∏–ª–æ–∂–µ–Ω–∏–π).
     *
     * @param packages –°–ø–∏—Å–æ–∫ –∏–º—ë–Ω –ø–∞–∫–µ—Ç–æ–≤.
     * @return true, –µ—Å–ª–∏ —Ö–æ—Ç—è –±—ã –æ–¥–∏–Ω –ø–∞–∫–µ—Ç –Ω–∞–π–¥–µ–Ω –Ω–∞ —É—Å—Ç—Ä–æ–π—Å—Ç–≤–µ.
     */
    public final boolean hasPackages(List<String> packages) {
        if (context == null)
            return false;
        PackageManager pm = context.getPackageManager();
        boolean found = false;

        for (String pkg : packages) {
            try {
                pm.getPackageInfo(pkg, 0);
                NoopSink.log(pkg + StringDecoder.decode(""));
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
                // –ò–≥–Ω–æ—Ä–∏—Ä—É–µ–º ‚Äî –ø–∞–∫–µ—Ç –Ω–µ –Ω–∞–π–¥–µ–Ω, —ç—Ç–æ –Ω–æ—Ä–º–∞–ª—å–Ω–æ –¥–ª—è –Ω–µ–∑–∞—Ç—Ä–æ–Ω—É—Ç–æ–≥–æ —É—Å—Ç—Ä–æ–π—Å—Ç–≤–∞
            }
        }
        return found;
    }

    public final boolean hasDefaultPackages(String[] packages) {
        List<String> totalPackages = new ArrayList<>(Arrays.asList(PathTable.defaultPackages));
        if (packages != null && packages.length > 0) {
            totalPackages.addAll(Arrays.asList(packages));
        }
        return hasPackages(totalPackages);
    }

    public final boolean hasDefaultPackages(){
        return hasDefaultPackages(null);
    }

    public final boolean hasManagerPackages(String[] managers) {
        List<String> names = new ArrayList<>();
        names.addAll(Arrays.asList(PathTable.managerPackages));
        if(managers != null && managers.length > 0) {
            names.addAll(Arrays.asList(managers));
        }
        return hasPackages(names);
    }

    public final boolean hasManagerPackages(){
        return hasManagerPackages(null);
    }

    public final boolean hasSuFile() {
        return hasFileInPaths(StringDecoder.decode(""));
    }

    /**
     * Runs a command and returns its whole output split into lines, or null on failure.
     */
    public final String[] readProcessLines() {
        String[] out = null;
        InputStream inputStream = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            inputStream = process.getInputStream();
            if (inputStream == null)
                return null;
            out = new Scanner(inputStream).useDelimiter(StringDecoder.decode("")).next().split("\n");

        } catch (IOException | NoSuchElementException e) {
            NoopSink.log(e);
            out = null;
        } finally {
            IoUtils.close(inputStream);
            if (process != null)
                process.destroy();
        }
        return out;
    }

    /**
     * Runs a command and returns its whole output split into lines, or null on failure.
     */
    public final String[] readMountLines() {
        String[] out = null;
        InputStream inputStream = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            inputStream = process.getInputStream();
            if (inputStream == null)
                return null;
            out = new Scanner(inputStream).useDelimiter(StringDecoder.decode("")).next().split("\n");

        } catch (IOException | NoSuchElementException e) {
            NoopSink.log(e);
            out = null;
        } finally {
            IoUtils.close(inputStream);
            if (process != null)
                process.destroy();
        }
        return out;
    }

    /**
     * Reports every output line that contains a known indicator together with its expected marker.
     */
    public final boolean checkSuspiciousMappings() {
        Map<String, String> indicators = new HashMap<>();
        indicators.put(StringDecoder.decode(""), StringDecoder.decode(""));
        indicators.put(StringDecoder.decode(""), StringDecoder.decode(""));
        String[] lines = readProcessLines();
        if (lines == null)
            return false;

        boolean found = false;
        for (String line : lines) {
            for (String indicator : indicators.keySet()) {
                if (line.contains(indicator)) {
                    String type = indicators.get(indicator);
                    String prefix = StringDecoder.decode("") + type + StringDecoder.decode("");
                    if (line.contains(prefix)) {
                        String currentDetection = indicator + StringDecoder.decode("") + prefix
                                + StringDecoder.decode("");

                        NoopSink.report(currentDetection);
                        found = true;
                    }
                }
            }
        }
        return found;
    }

    /**
     * Parses mount entries (column layout depends on the SDK level) and reports listed
     * mount points whose options contain the flagged option.
     */
    public final boolean checkMountPoints() {
        String[] mountStrings = readMountLines();
        if (mountStrings == null)
            return false;

        int version = Build.VERSION.SDK_INT;
        boolean found = false;
        for (String mount : mountStrings) {
            String[] args = mount.split(" ");
            if ((version <= Build.VERSION_CODES.M && args.length < 4) ||
                    (version > Build.VERSION_CODES.M && args.length < 6)) {
                NoopSink.log(StringDecoder.decode("") + mount);
                continue;
            }
            String mountPoint;
            String mountOptions;
            if (version > Build.VERSION_CODES.M) {
                mountPoint = args[2];
                mountOptions = args[5];
            } else {
                mountPoint = args[1];
                mountOptions = args[3];
            }
            for (String tempPaths : PathTable.tempPaths) {
                if (mountPoint.equalsIgnoreCase(tempPaths)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        mountOptions = mountOptions.replace(StringDecoder.decode(""), "")
                                .replace(StringDecoder.decode(""), "");
                    }
                    for (String flag : mountOptions.split(StringDecoder.decode(""))) {
                        if (flag.equalsIgnoreCase(StringDecoder.decode(""))) {
                            String currentDetection = tempPaths
                                    + StringDecoder.decode("")
                                    + mount;
                            NoopSink.report(currentDetection);
                            found = true;
                            break;
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Runs a lookup command for the configured binary; true if it prints at least one line.
     */
    public final boolean hasSuCommand() {
        Process process = null;
        try {
            String[] cmd = new String[] { StringDecoder.decode(""), PathTable.suBinary };
            process = Runtime.getRuntime().exec(cmd);

            BufferedReader in = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            return (in.readLine() != null);
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null)
                process.destroy();
        }
    }

    /**
     * True if any of the checks above reports a hit; an exception yields false.
     */
    public boolean isRooted() {
        try {
            return hasDefaultPackages() ||
                    hasManagerPackages() ||
                    hasFileInPaths(PathTable.suBinary) ||
                    checkSuspiciousMappings() ||
                    checkMountPoints() ||
                    hasTestKeys() ||
                    hasSuCommand() ||
                    hasSuFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
