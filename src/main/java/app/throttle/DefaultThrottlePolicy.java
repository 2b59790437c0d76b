package app.throttle;

import ucd.ua3.ua2.util.TimeChecks;

import app.context.AppContextHolder;

public class DefaultThrottlePolicy implements ThrottlePolicy {
    @Override
    public boolean shouldThrottle(long timeSinceLast, int failureCount, int businessNetworkStatus) {
        // Интервалы зависят от проверки TimeChecks; без неё учитывается только число неудач.
        if (TimeChecks.isInstalledRecently(AppContextHolder.getContext())) {
            switch (businessNetworkStatus){
                case 0:
                    return true;
                case 1:
                    // Каждые 5 минут.
                    return timeSinceLast < 0L || timeSinceLast > 300000L;
                case 2:
                    if (failureCount == 0) {
                        // Без неудач — ждём 15 минут.
                        return timeSinceLast < 0L || timeSinceLast > 15 * 60L * 1000L;
                    } else{
                        // После неудачи — каждые 5 минут.
                        return timeSinceLast < 0L || timeSinceLast > 5 * 60L * 1000L;
                    }
                default:
                    if (failureCount == 0) {
                        // Без неудач — ждём 2 часа.
                        return timeSinceLast < 0L || timeSinceLast > 2 * 60L * 60L * 1000L;
                    } else {
                        // После неудачи — каждые 5 минут.
                        return timeSinceLast < 0L || timeSinceLast > 5 * 60L * 1000L;
                    }
            }
        } else {
            if (failureCount == 0) {
                // Без неудач — ждём 2 часа.
                return timeSinceLast < 0L || timeSinceLast > 2 * 60L * 60L * 1000L;
            } else {
                // После неудачи — каждые 5 минут.
                return timeSinceLast < 0L || timeSinceLast > 5 * 60L * 1000L;
            }
        }
    }
}
