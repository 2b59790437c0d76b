/*
 * Looks up the membership status from VipRepo and copies the outcome into AppPrefs, AuthHelper,
 * MmkvStore and an EventBus event. refresh is the gate: unless forced, it skips the lookup when
 * fewer than eight hours have passed since the start time that check records, and otherwise it
 * runs check on a background thread.
 */
package app.vip;

import com.weldeza.common_data.DisposableEventEntity;
import com.weldeza.stepcount.mine.api.VipRepo;

import bolts.Task;

import app.storage.MmkvStore;
import app.vip.ui.AppPrefs;
import app.auth.ui.AuthHelper;
import app.support.StatusRecord;
import app.lifecycle.StringDecoder;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public final class VipChecker {
    public static final VipChecker instance = new VipChecker();

    /**
     * Status 1 is acted on only when useCache is true; status 2 resets the login flag, the
     * timestamp and the status. A null result or any other status changes only the start time.
     */
    public static final Unit check(boolean useCache) {
        try {
            StatusRecord status = VipRepo.INSTANCE.hasRightAndInterests();

            if (status != null) {

                // refresh passes its force flag as useCache, so this branch runs only on forced
                // refreshes.
                if (status.getStatus() == 1 && useCache) {
                    //有认证的缓存，做判断
                    if (status.getExpireTime() - System.currentTimeMillis() >
                            1000L * 60 * 60 * 24 * 365 * 10) {
                        //认证剩余时间超过十年
                        AuthHelper.INSTANCE.setAuthEnabled(true);

                    }
                    EventBus.getDefault().post(new DisposableEventEntity());
                    //缓存过期时间
                    AppPrefs.INSTANCE.setTimestamp(status.getExpireTime());

                    // Stores true under a key that is kept as encoded text.
                    MmkvStore.instance.put(StringDecoder.decode("CGkxNwRpIQ=="),true);
                    AuthHelper.INSTANCE.setForceLogin(true);
                } else if (status.getStatus() == 2) {

                    //未认证，重置认证状态
                    AuthHelper.INSTANCE.setForceLogin(false);
                    //设置过期时间为0
                    AppPrefs.INSTANCE.setTimestamp(0);
                    //状态设置为2
                    AppPrefs.INSTANCE.setStatus(status.getStatus());
                }
            }
            // If anything above throws, the exception is dropped and this line is skipped, so the
            // eight-hour window does not restart and the next refresh tries again.
            AppPrefs.INSTANCE.setStartTime(System.currentTimeMillis());
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }

    public final void refresh(boolean force) {
        do {
            if (force) {
                break;
            }

            // 距上次查询不足8小时则跳过
            long lastCheckTime = AppPrefs.INSTANCE.getStartTime();
            long now = System.currentTimeMillis();
            // Eight hours is 28,800,000 ms. A check done 3 hours ago returns early here; one done
            // 9 hours ago falls through to the background call.
            boolean cache = now - lastCheckTime < 1000 * 60 * 60 * 8;
            if (!cache) {
                break;
            }
            return;
        } while (false);
        // The lookup runs off the calling thread, so refresh returns before any preference is
        // written.
        Task.callInBackground(() -> check(force));
    }
}
