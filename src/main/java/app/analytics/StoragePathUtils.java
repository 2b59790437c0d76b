package app.analytics;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.interlaken.common.utils.StorageDeviceUtils;

import app.lifecycle.StringDecoder;

public class StoragePathUtils {

    public static final Pattern FILE_NAME_PATTERN
            = Pattern.compile(
            StringDecoder.decode(""),
            Pattern.CASE_INSENSITIVE);

    public static String getInternalStoragePath(Context context) {
        for(StorageDeviceUtils.StorageInfo entry: StorageDeviceUtils.¢(context)){
            if(entry.¢ == StorageDeviceUtils.StorageInfo.StorageType.INTERNAL) {
                return entry.¤;
            }
        }
        return null;
    }

    public static String getExternalStoragePath(Context context) {
        for(StorageDeviceUtils.StorageInfo entry: StorageDeviceUtils.¢(context)){
            if(entry.¢ == StorageDeviceUtils.StorageInfo.StorageType.EXTERNAL) {
                return entry.¤;
            }
        }
        return null;
    }

    public static String generateFileName(String url, String contentDisposition, String contentType) {
        return buildFileName(url, contentDisposition, contentType);
    }

    public static boolean isExternalStorageMounted(Context context) {
        String targetName = getExternalStoragePath(context);
        if(TextUtils.isEmpty(targetName)){
            return false;
        }
        if(android.os.Build.VERSION.SDK_INT >= 19 ) {
            File[] fsDirArray = context.getExternalFilesDirs(null);
            if (fsDirArray != null) {
                for (File target : fsDirArray) {
                    if (target != null) {
                        if (!target.getAbsolutePath().contains(targetName))
                            continue;
                        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            if (Environment.getExternalStorageState(target)
                                    .equals(StringDecoder.decode(""))) {
                                return true;
                            }
                        } else if(android.os.Build.VERSION.SDK_INT >= 19 ) {
                            if (Environment.getStorageState(target)
                                    .equals(StringDecoder.decode(""))) {
                                return true;
                            }
                        }
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    public static String extractFileName(String content) {
        String fileName = null;
        try {
            Matcher m = FILE_NAME_PATTERN.matcher(content);
            if (m.find()) {
                fileName = m.group(2);
            } else {
                m = Pattern.compile(StringDecoder.decode(""))
                        .matcher(content);
                if (m.find()) {
                    fileName = m.group(1);
                }
            }
        } catch (IllegalStateException ex) {
        }

        return fileName;
    }

    public static String buildFileName(String url, String contentDisposition, String mimeType) {
        String filename = null;
        String extension = null;
        boolean standardMPEG = false;

        if (contentDisposition != null) {
            filename = extractFileName(contentDisposition);
            if (filename != null) {
                standardMPEG = contentDisposition.contains(StringDecoder.decode(""));
                int index = filename.lastIndexOf('/')+1;
                if (index > 0) {
                    filename = filename.substring(index);
                }
            }
        }

        if (filename == null) {
            url = Uri.decode(url);

            if (url != null) {
                int queryIndex = url.indexOf('?');
                if (queryIndex > 0) {
                    url = url.substring(0, queryIndex);
                }
                if (!url.endsWith(StringDecoder.decode(""))) {
                    int index = url.lastIndexOf('/') + 1;
                    if (index > 0) {
                        filename = url.substring(index);
                    }
                }
            }
        }

        if (filename == null) {
            filename = StringDecoder.decode("");
        }

        int dotIndex = filename.lastIndexOf('.');
        if (dotIndex < 0) {
            if (mimeType != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (extension != null) {
                    extension = StringDecoder.decode("") + extension;
                }
            }

            if (extension == null) {
                if (mimeType != null &&
                        mimeType.toLowerCase(Locale.ROOT).startsWith(StringDecoder.decode(""))) {
                    if (mimeType.equalsIgnoreCase(StringDecoder.decode(""))) {
                        extension = StringDecoder.decode("");
                    }
                    else {
                        extension = StringDecoder.decode("");
                    }
                } else {
                    extension = StringDecoder.decode("");
                }
            }
        } else {
            if (mimeType != null) {
                if (standardMPEG
                        || StringDecoder.decode("")
                        .equals(mimeType)
                        || StringDecoder.decode("")
                        .equals(mimeType)) {
                    return filename;
                }

                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                String currentExt = filename.substring(dotIndex + 1);
                String checkExt = mimeTypeMap.getMimeTypeFromExtension(currentExt);

                //check again the file extension if it's correspond to mime type or not
                if (checkExt != null && !checkExt.equalsIgnoreCase(mimeType)) {
                    String correctExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if (correctExt != null
                            && (!currentExt.equals(StringDecoder.decode(""))
                            || !correctExt.equals(StringDecoder.decode("")))) {
                        extension = StringDecoder.decode("") + correctExt;
                    }
                }
            }

            if (extension == null) {
                extension = filename.substring(dotIndex);
            }
            filename = filename.substring(0, dotIndex);
        }

        return filename + extension;
    }
}
