/*
 * Reads the auth response and pulls out the auth flag and the ac code. A non-zero result code
 * returns -1 before any entry is read. Otherwise every name/value entry is scanned. An "auth_flag"
 * or "af" entry sets authFlag, mirrors it into CacheManager, may initialise the OAID and starts
 * CloudController. An "ac" entry stores acCode. The method then returns 0.
 */
package app.telemetry;

import android.content.Context;

import java.nio.ByteBuffer;

import app.cache.CacheManager;
import app.cache.parse.CachedResponseParser;
import app.cloud.sync.CloudController;
import app.context.AppContextHolder;
import app.device.probe.DeviceInfo;
import app.io.DataReader;
import org.cloud.library.AbstractCloudConfig;

/**
 * 鉴权标志解析器
 *
 * 从云端响应中解析鉴权开关（auth_flag）和鉴权码（ac），
 * 同时通知缓存管理器并触发云配置拉取。
 */
public final class AuthFlagParser extends CachedResponseParser {

    public static final class Defaults {
    }

    /** 鉴权标志，-1 表示未解析 */
    public int authFlag = -1;

    /** 鉴权码 */
    public String acCode = "";

    public AuthFlagParser(Context context) {
        super(context);
    }

    @Override
    public Object parse(ByteBuffer resp_buf) {
        FlatAuthResponse response = FlatAuthResponse.getRoot(resp_buf);
        String errorMsg = response.getStatusText();
        short errorCode = response.getResultCode();
        int payloadSize = response.getFlags();
        int oaid_flag = response.getEntryCount();

        // Returning here leaves authFlag at -1 and acCode at "", which AcListSyncTask then logs as
        // they are.
        if (errorCode != 0) {
            return -1;
        }

        // 遍历键值对，提取鉴权标志和鉴权码
        for (int i = 0; i < oaid_flag; i++) {
            NameEntry entry = response.getEntry(i);
            if ("auth_flag".equals(entry.getName()) || "af".equals(entry.getName())) {
                // Only the exact string "1" enables auth. Any other value, null included, sets the
                // flag to 0.
                if ("1".equals(entry.getValue())) {
                    authFlag = 1;
                    CacheManager.setAuthEnabled(true);
                } else {
                    authFlag = 0;
                    CacheManager.setAuthEnabled(false);
                }
                AbstractCloudConfig config = CloudController.getConfig();
                if (config != null && config.getAuthMode() == AbstractCloudConfig.AuthMode.HALF_MODE) {
                    // The OAID is initialised only in half mode and only in the main process, and
                    // it uses the application context rather than the parser's.
                    if (AppContextHolder.isMainProcess()) {
                        DeviceInfo.initOaid(AppContextHolder.getContext());
                    }
                }
                CloudController.start();
            } else if ("ac".equals(entry.getName())) {
                acCode = entry.getValue();
            }
        }

        return 0;
    }

    @Override
    public void readHeader(DataReader reader) {
        // Reads a two-byte header field and ignores its value, so the reader is left just past it.
        reader.readShort();
    }
}
