/*
 * Singleton that runs the permission guide, either as an overlay window (showGuide) or as the
 * brand's GuideActivity. Messages to handler carry a Pair of Context and permission. What 1001
 * picks the path. On the page path, 1002 fires 500 ms later and, if the active flag is still
 * false, launches the page through a PendingIntent. A further 1003 check, 500 ms after that,
 * reports a failure. Two stored values, a launch counter and a timestamp, let later requests go
 * straight to the PendingIntent. dismiss clears the queue, the receiver and the window.
 */
package permission.guide;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.talleren.lib.permission.ui.internal.view.GuideView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.rom.permission.EventTracker;
import app.rom.permission.PermissionChecker;
import app.rom.permission.PermissionSpUtils;
import app.rom.permission.PermissionUtils;
import app.rom.permission.RomDetector;
import app.rom.permission.core.SessionManager;
import permission.guide.ui.GuideActivity;
import permission.guide.ui.GuideLayoutIds;
import permission.guide.ui.GuideViewIds;
import permission.guide.ui.PermissionGuideItem;
import app.context.AppContextHolder;

/**
 * 开启设置引导的管理类
 */
public final class PermissionGuide {
    /**
     * Three days, which is 259,200,000 ms. Within this window after the stamped fallback launch, a
     * third or later attempt skips the direct activity start.
     */
    public static final long RETRY_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(3);
    /**
     * findItem searches this list before permissionItems, holding a lock on the list itself, so an
     * entry here overrides the fixed table for the same permission.
     */
    public final List<PermissionGuideItem> pendingItems = new ArrayList<>();
    /**
     * Fixed lookup table. findItem returns the first entry whose permission string matches, so
     * order decides if two entries share a string. Several permissions share one item class: for
     * example, both storage permissions use StoragePermissionItem.
     */
    public final PermissionGuideItem[] permissionItems = {
        new PhoneStatePermissionItem(Manifest.permission.READ_PHONE_STATE),
        new StoragePermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        new StoragePermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE),
        new LocationPermissionItem(Manifest.permission.ACCESS_FINE_LOCATION),
        new LocationPermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION),
        new CalendarPermissionItem(Manifest.permission.READ_CALENDAR),
        new CalendarPermissionItem(Manifest.permission.WRITE_CALENDAR),
        new CameraPermissionItem(Manifest.permission.CAMERA),
        new ContactsPermissionItem(Manifest.permission.READ_CONTACTS),
        new ContactsPermissionItem(Manifest.permission.WRITE_CONTACTS),
        new AudioPermissionItem(Manifest.permission.RECORD_AUDIO),
        new CallPhonePermissionItem(Manifest.permission.CALL_PHONE),
        new CallLogPermissionItem(Manifest.permission.READ_CALL_LOG),
        new CallLogPermissionItem(Manifest.permission.WRITE_CALL_LOG),
        new SmsPermissionItem(Manifest.permission.SEND_SMS),
        new SmsPermissionItem(Manifest.permission.RECEIVE_SMS),
        new SmsPermissionItem(Manifest.permission.READ_SMS),
        new TurnPagePermissionItem(PermissionUtils.BACKGROUND_LOCATION_PERMISSION),
        new WindowJumpItem(PermissionUtils.OVERLAY_PERMISSION),
        new NotificationListenerItem("enabled_notification_listeners"),
        new NotificationDisplayItem("notification_display"),
        new WriteSettingsItem(Manifest.permission.WRITE_SETTINGS),
        new UsageStatsItem("android:get_usage_stats"),
        new WindowManagerItem(),
        new ClickItem("accessibility_service"),
        new HighlightTextItem("permission_private_file")
    };
    /**
     * Dismiss empties this handler's queue, which cancels any pending fallback step.
     */
    public Handler handler;
    /**
     * Null means no receiver is registered. showGuide registers one only when this is null, and
     * dismiss unregisters it and resets the field.
     */
    public ClosePermissionReceiver closeReceiver;
    /**
     * Created by the first showGuide and released and nulled by dismiss, so the next showGuide
     * builds a new window.
     */
    public GuideWindow guideWindow;
    public Set<String> shownNames = new HashSet<>();
    /**
     * GuideHandler reads this through isActive. When it is false, the 1002 step launches the
     * PendingIntent and the 1003 step tracks a failure.
     */
    public boolean active;

    /**
     * GuideHandler uses the default Handler constructor, so it binds to the Looper of the thread
     * that first calls getInstance. That thread must have one.
     */
    public PermissionGuide() {
        handler = new GuideHandler(this);
    }

    /**
     * @return 获取实例
     */
    public static PermissionGuide getInstance() {
        // The instance is created lazily, the first time InstanceHolder is loaded.
        return InstanceHolder.getInstance();
    }

    /**
     * @param permission 权限名称
     * @return 权限对应的引导项
     */
    @Nullable
    public final PermissionGuideItem findItem(@NonNull String permission) {
        // The list is locked while it is iterated. The array below is read without a lock; only
        // its reference is final.
        synchronized (pendingItems) {
            for (PermissionGuideItem item : pendingItems) {
                if (item.getPermission().equals(permission)) {
                    return item;
                }
            }
        }
        for (PermissionGuideItem item : permissionItems) {
            if (item.getPermission().equals(permission)) {
                return item;
            }
        }
        // Null when neither source has the permission. showGuide then tracks "guide_rule_empty"
        // and shows nothing.
        return null;
    }

    /**
     * @return 重试间隔
     */
    public static long getRetryInterval() {
        return RETRY_INTERVAL_MILLIS;
    }

    /**
     * 销毁操作
     */
    public final void dismiss() {
        // Each queued message is dropped first, so a pending 1002 or 1003 cannot relaunch the
        // guide after teardown.
        handler.removeCallbacksAndMessages(null);
        if (closeReceiver != null) {
            // The receiver is unregistered only when one is held, since unregistering an unknown
            // receiver throws IllegalArgumentException. Nulling the field lets showGuide register
            // again.
            AppContextHolder.getContext().unregisterReceiver(closeReceiver);
            closeReceiver = null;
        }

        if (guideWindow != null) {
            guideWindow.release();
            guideWindow = null;
        }
        // This broadcast is sent on every dismiss, even when no window or receiver existed.
        AppContextHolder.getContext().sendBroadcast(new Intent("close_permission_guide"));
    }

    /**
     * 自定义Handler，处理指引数据
     */
    public static final class GuideHandler extends Handler {
        /**
         * The outer guide whose active flag and overlay this handler uses.
         */
        public final PermissionGuide guide;

        public GuideHandler(@NonNull PermissionGuide guide) {
            this.guide = guide;
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every message first cancels all other queued ones. A new 1001 therefore drops a 1002
            // or 1003 left from an earlier request, and only the latest step runs.
            removeCallbacksAndMessages(null);
            Context context;
            String permission;
            try {
                // obj must be a Pair of Context and String. Any other object, or null, throws
                // here, and the message is silently dropped.
                context = (Context) ((Pair) msg.obj).first;
                permission = (String) ((Pair) msg.obj).second;
            } catch (Exception e) {
                return;
            }
            if (context == null || TextUtils.isEmpty(permission)) {
                return;
            }

            // Time of the last stamped fallback launch. It defaults to 0, which makes the elapsed
            // time far exceed the retry interval.
            final long lastStartTime = PermissionSpUtils.getLong(context, "last_pending_start", 0);
            // Count of fallback launches, which the 1002 branch stops raising at 3.
            int times = PermissionSpUtils.getInt(context, "guide_start_number", 0);
            if (msg.what == 1001) {
                //满足悬浮窗条件时，使用悬浮窗进行引导
                if (Build.VERSION.SDK_INT >= 21 && PermissionUtils.isWindowPermissionGranted(context, PermissionUtils.OVERLAY_PERMISSION) && !RomDetector.isGoogleRom() && !RomDetector.isSamsungRom()) {
                    // On the overlay path, only the notification-listener permission records a
                    // show event.
                    if ("enabled_notification_listeners".equals(permission)) {
                        EventTracker.track("show_permission_guide");
                    }
                    PermissionGuide.showGuide(guide, permission);
                } else {//否则使用页面引导
                    // A checker that exists but reports isTaskIncreased false ends the page path
                    // with an error event. A missing checker lets the page path go on.
                    PermissionChecker checker = PermissionUtils.getChecker(permission);
                    if (checker != null && !checker.isTaskIncreased()) {
                        EventTracker.track("guide_page_start_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE, permission);
                    } else {//已启动3次且未超过重试间隔时，直接通过PendingIntent启动
                        // Example: times is 3 and the last stamp is 2 days old; 2 days is within
                        // 3, so the PendingIntent is used at once. At 4 days, or with times below
                        // 3, the activity is tried first.
                        if (times >= 3 && System.currentTimeMillis() - lastStartTime <= PermissionGuide.getRetryInterval()) {
                            startGuide(context, permission);
                        } else {//等待500ms，如果页面没有启动，那么拉起PendingIntent
                            // The fallback reuses the same Pair, so step 1002 sees the same
                            // context and permission.
                            Message message = Message.obtain();
                            message.what = 1002;
                            message.obj = msg.obj;
                            sendMessageDelayed(message, 500);
                            // The 1002 fallback is already queued before this start call, so it
                            // runs however the start turns out.
                            GuideActivity.startGuide(getGuideActivityClass(), context, permission);
                        }
                    }
                }
            } else if (msg.what == 1002) {//如果判断页面启动失败，那么执行PendingIntent
                if (!PermissionGuide.isActive(guide)) {//启动pendingIntent
                    startGuide(context, permission);
                    // The counter stops at 3, the threshold tested in the 1001 branch.
                    if (times < 3) {//重试次数加1
                        PermissionSpUtils.putInt(context, "guide_start_number", times + 1);
                    }
                    // The stamp is renewed only once the interval has passed. Within one three-day
                    // window the first launch time is kept, and repeat launches do not extend the
                    // window.
                    if (System.currentTimeMillis() - lastStartTime > PermissionGuide.getRetryInterval()) {//设置重试时间
                        PermissionSpUtils.putLong(context, "last_pending_start", System.currentTimeMillis());
                    }
                }
            } else if (msg.what == 1003) {//判断PendingIntent启动是否成功
                // A still-false flag after the PendingIntent path is only reported; no further
                // retry is queued.
                if (!PermissionGuide.isActive(guide)) {//如果PendingIntent启动失败，那么发送启动失败统计
                    EventTracker.track("pending_intent_reopen_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                }
            }
        }

        public final void startGuide(Context context, String permission) {
            // Builds the brand's GuideActivity intent, wraps it in a PendingIntent and hands it to
            // SessionManager; send is not called here.
            Intent guide = GuideActivity.createIntent(getGuideActivityClass(), context, permission);
            // CLEAR_TOP closes the activities above an existing instance in the task before the
            // intent is delivered, instead of stacking a new copy.
            guide.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            guide.setAction("inner_action");
            // The fixed request code 10102 plus FLAG_UPDATE_CURRENT makes every call reuse one
            // PendingIntent and replace its extras with the newest permission.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 10102, guide, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            SessionManager.putPendingIntent(context, pendingIntent);
            //延迟500ms检查PendingIntent是否启动成功
            sendMessageDelayed(obtainMessage(1003, new Pair<>(context, permission)), 500);
        }
    }

    /**
     * 实例持有器
     */
    public static final class InstanceHolder {
        /**
         * Class initialization in the JVM runs this once, on the first getInstance call.
         */
        public static final PermissionGuide INSTANCE = new PermissionGuide();

        public static PermissionGuide getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The guide page for this device's brand, as the guide config names it.
     */
    public static Class<? extends GuideActivity> getGuideActivityClass() {
        return permission.guide.ui.PermissionGuide.getConfig().getActivityClass(Build.BRAND);
    }

    /**
     * Accessor for the active flag, used by GuideHandler in the 1002 and 1003 steps.
     */
    public static boolean isActive(PermissionGuide permissionGuide) {
        return permissionGuide.active;
    }

    /**
     * Overlay path. Items always come from the singleton, not from permissionGuide, while the
     * window and receiver are stored on permissionGuide. A missing item is tracked, and the method
     * returns before any window or receiver is created.
     */
    public static void showGuide(PermissionGuide permissionGuide, String pagePermission) {
        if (InstanceHolder.getInstance().findItem(pagePermission) == null) {
            EventTracker.track("guide_rule_empty", pagePermission);
            return;
        }
        if (permissionGuide.guideWindow == null) {
            permissionGuide.guideWindow = new GuideWindow();
        }

        // Registered once until dismiss. The filter covers the custom close action and the system
        // close-dialogs broadcast.
        if (permissionGuide.closeReceiver == null) {
            permissionGuide.closeReceiver = new ClosePermissionReceiver();
            IntentFilter filter = new IntentFilter("check_permission_close");
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // From API 33 a receiver must say whether other apps may reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                AppContextHolder.getContext().registerReceiver(permissionGuide.closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                AppContextHolder.getContext().registerReceiver(permissionGuide.closeReceiver, filter);
            }
        }

        GuideWindow window = permissionGuide.guideWindow;
        // The second lookup stores the item on the window. If it fails, the window and receiver
        // created above stay in place.
        if ((window.permissionItem = InstanceHolder.getInstance().findItem(pagePermission)) == null) {
            EventTracker.track("guide_rule_empty", pagePermission);
            return;
        }
        View rootView = window.guideView;
        // The first call inflates the layout and hooks the collapse button click and the
        // global-layout callback to the window object. Later calls reuse these views.
        if (rootView == null) {
            window.guideView = LayoutInflater.from(AppContextHolder.getContext()).inflate(GuideLayoutIds.guideWindow, null);
            window.guideOverlay = (GuideView) window.guideView.findViewById(GuideViewIds.guideOverlay);
            window.guideView.findViewById(GuideViewIds.collapseButton).setOnClickListener(window);
            window.guideView.getViewTreeObserver().addOnGlobalLayoutListener(window);
        } else {
            //复用已有视图，先重置引导内容
            ((GuideView) rootView.findViewById(GuideViewIds.guideOverlay)).reset();
            // Only an attached view gets its size restored and the 1001 message; a detached view
            // is added with expandedParams below.
            if (window.guideView.getParent() != null) {
                Message message = Message.obtain();
                message.what = 1001;
                message.obj = window.guideOverlay;
                WindowManager.LayoutParams params = window.expandedParams;
                // Full width and wrap-content height are restored only if they differ. newParams
                // is the same object as params, so the change is made in place.
                if (params.width != WindowManager.LayoutParams.MATCH_PARENT || params.height != WindowManager.LayoutParams.WRAP_CONTENT) {
                    WindowManager.LayoutParams newParams = window.expandedParams;
                    newParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    newParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    try {
                        // Window manager errors are tracked rather than thrown, so the item is
                        // still bound after a failed resize.
                        window.windowManager.updateViewLayout(window.guideView, newParams);
                    } catch (Exception e) {
                        EventTracker.track("guide_window_error", "update-initAddView");
                    }
                }
                // Sent to the window's own handler, with the overlay view as obj, after any
                // resize.
                window.messageHandler.sendMessage(message);
            }
        }
        ((GuideView) window.guideView.findViewById(GuideViewIds.guideOverlay)).bind(window.permissionItem);
        // Added only when detached, so repeat calls refresh the content without adding the same
        // view twice, which WindowManager rejects.
        if (window.guideView.getParent() == null) {
            try {
                window.windowManager.addView(window.guideView, window.expandedParams);
            } catch (Exception e) {
                EventTracker.track("guide_window_error", "add-initAddView");
            }
        }
        //已显示的悬浮视图收起为0大小，并隐藏引导内容
        View collapsedView = window.collapsedView;
        if (collapsedView != null && collapsedView.getParent() != null) {
            WindowManager.LayoutParams collapsedParams = window.collapsedParams;
            // Zero width and height keep the collapsed view attached while it takes no space; it
            // is not removed.
            collapsedParams.width = 0;
            collapsedParams.height = 0;
            window.guideOverlay.setAlpha(0.0F);
            try {
                window.windowManager.updateViewLayout(window.collapsedView, window.collapsedParams);
            } catch (Exception e) {
                EventTracker.track("guide_window_error", "update-initAddView");
            }
        }
    }
}
