/*
 * Picks the native library folder inside an applied patch that matches this device's instruction
 * set, and caches the choice in mLibPath. setupLibPath reads the patch version and a map of
 * library entries from the patch intent. It filters the map keys with isLibCompatible against
 * getInstructionSet, then builds the path under the patch directory. Both static fields act as
 * caches: once a value is stored, later calls reuse it.
 */
package app.patch2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NativeLibs {

    /**
     * setupLibPath assigns this only while it is empty.
     */
    public static String mLibPath;
    public static String mInstructionSet;

    /**
     * Returns the instruction set of the running VM, falling back to Build.CPU_ABI,
     * used for selecting lib from native libs contained in the patch
     *
     * @return instruction set
     */
    public static String getInstructionSet() {
        // Cached after the first successful lookup; a null result is not cached, so the lookup
        // repeats on the next call.
        if (mInstructionSet != null) {
            return mInstructionSet;
        }
        try {
            Class clazz = Class.forName("dalvik.system.VMRuntime");
            Method currentGet = clazz.getDeclaredMethod("getCurrentInstructionSet");
            currentGet.setAccessible(true);
            mInstructionSet = (String) currentGet.invoke(null);
        } catch (Throwable e) {
            switch (Build.CPU_ABI) {
                case "armeabi":
                case "armeabi_v7a":
                case "armeabi-v7a":
                    mInstructionSet = "arm";
                    break;
                case "arm64_v8a":
                case "arm64-v8a":
                    mInstructionSet = "arm64";
                    break;
                case "x86":
                    mInstructionSet = "x86";
                    break;
                case "x86_64":
                    mInstructionSet = "x86_64";
                    break;
                case "mips":
                    mInstructionSet = "mips";
                    break;
                case "mips64":
                    mInstructionSet = "mips64";
                    break;
            }
        }
        return mInstructionSet;
    }

    public static void setupLibPath(Context context, Intent intent) {
        // Returns early once a path is chosen, so the first intent with a compatible library wins.
        if (!TextUtils.isEmpty(mLibPath) || intent == null) {
            return;
        }
        // Any exception leaves mLibPath unchanged, so a later call can try again.
        try {
            String version = SharePatchFileUtil.getPatchVersionDirectory(
                    intent.getStringExtra("intent_patch_new_version"));
            File patchDir = SharePatchFileUtil.getPatchDirectory(context);
            if (patchDir != null) {
                // The result is <patch dir>/<version dir>/lib/, and the chosen map key is appended
                // to it.
                String patchDirPath = patchDir.getAbsolutePath() + "/" + version;
                patchDirPath = patchDirPath + "/lib/";
                HashMap<String, String> libs = (HashMap<String, String>)
                        intent.getSerializableExtra("intent_patch_libs_path");
                if (libs != null) {
                    String instructionSet = getInstructionSet();
                    ArrayList<String> compatibles = new ArrayList<>();
                    for (Map.Entry<String, String> entry : libs.entrySet()) {
                        String lib = entry.getKey();
                        if (isLibCompatible(instructionSet, lib)) {
                            compatibles.add(lib);
                        }
                    }

                    if (compatibles.size() == 2) {
                        // keep the later of the two in sort order
                        Collections.sort(compatibles);
                        // Example for arm: keys armeabi and armeabi-v7a sort with armeabi first,
                        // so removing index 0 keeps armeabi-v7a.
                        compatibles.remove(0);
                    }
                    // With three or more matches, the first one in HashMap iteration order is
                    // taken; with none, mLibPath stays unset.
                    if (compatibles.size() > 0) {
                        mLibPath = patchDirPath + compatibles.get(0);
                    }
                }
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Matches by substring of the library name. The x86 and mips cases exclude the 64-bit names
     * because x86_64 and mips64 contain the 32-bit names. arm64 accepts only arm64-v8a. An empty
     * or unknown system set returns false.
     */
    public static boolean isLibCompatible(String systemInstructionSet, String libInstructionSet) {
        if (TextUtils.isEmpty(systemInstructionSet)) {
            return false;
        }
        switch (systemInstructionSet) {
            case "arm":
                return libInstructionSet.contains("armeabi") || libInstructionSet.contains("armeabi-v7a");
            case "arm64":
                return libInstructionSet.contains("arm64-v8a");
            case "x86":
                return libInstructionSet.contains("x86") && !libInstructionSet.contains("x86_64");
            case "x86_64":
                return libInstructionSet.contains("x86_64");
            case "mips":
                return libInstructionSet.contains("mips") && !libInstructionSet.contains("mips64");
            case "mips64":
                return libInstructionSet.contains("mips64");
        }
        return false;
    }
}
