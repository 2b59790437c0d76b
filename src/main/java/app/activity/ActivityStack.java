package app.activity;

import android.app.Activity;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

import app.lifecycle.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStack {
    public static volatile ActivityStack instance;
    public Stack<Activity> activities;
    public boolean locked;
    public volatile boolean throttled;
    public static final ActivityStackHolder holder = new ActivityStackHolder(null);

    public final Activity getActivity(Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(""));
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        Iterator<Activity> iterator = stack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            Intrinsics.checkNotNull(activity);
            if (Intrinsics.areEqual(activity.getClass(), clazz)) {
                return activity;
            }
        }
        return null;
    }

    public final void finishAll() {
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        int size = stack.size();
        for (int i = 0; i < size; i++) {
            Stack<Activity> stack2 = this.activities;
            Intrinsics.checkNotNull(stack2);
            if (stack2.get(i) != null) {
                Stack<Activity> stack3 = this.activities;
                Intrinsics.checkNotNull(stack3);
                Activity activity = stack3.get(i);
                Intrinsics.checkNotNull(activity);
                activity.finish();
            }
        }
        Stack<Activity> stack4 = this.activities;
        Intrinsics.checkNotNull(stack4);
        stack4.clear();
    }

    public final void finishAllSafely() {
        try {
            finishAll();
        } catch (Exception e) {
        }
    }

    public final boolean isLocked() {
        return this.locked;
    }

    // Runs the action on the first call; a second call before the delay ends finishes every activity.
    public final void debounce(long delay, Function0<kotlin.Unit> resultSupplier) {
        Intrinsics.checkNotNullParameter(resultSupplier, StringDecoder.decode(""));
        if (this.throttled) {
            this.throttled = false;
            finishAllSafely();
        } else {
            resultSupplier.invoke();
            this.throttled = true;
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ActivityStack.setThrottled(ActivityStack.this, false);
                    timer.cancel();
                }
            }, delay);
        }
    }

    public static void debounce$default(ActivityStack activityStack, long delay, Function0 resultSupplier, int i, Object obj) {
        if ((i & 1) != 0) {
            delay = 3000;
        }
        activityStack.debounce(delay, resultSupplier);
    }

    public final Activity getTopActivity() {
        Activity activityLastElement = null;
        if (this.activities != null) {
            Intrinsics.checkNotNull(activities);
            if (activities.size() > 0) {
                try {
                    Stack<Activity> stack = this.activities;
                    Intrinsics.checkNotNull(stack);
                    activityLastElement = stack.lastElement();
                    return activityLastElement;
                } catch (NoSuchElementException e) {
                    return activityLastElement;
                }
            }
            return null;
        }
        return null;
    }

    public final void push(Activity activity) {
        if (this.activities == null) {
            this.activities = new Stack<>();
        }
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        stack.add(activity);
    }

    public final void remove(Activity activity) {
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        stack.remove(activity);
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final void setPaused(boolean paused) {
    }

    public static final void setThrottled(ActivityStack activityStack, boolean throttled) {
        activityStack.throttled = throttled;
    }

    public static final class ActivityStackHolder {
        public ActivityStackHolder() {
        }

        public ActivityStackHolder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ActivityStack getInstance() {
            ActivityStack instance = ActivityStack.currentInstance();
            if (instance == null) {
                synchronized (this) {
                    instance = ActivityStack.currentInstance();
                    if (instance == null) {
                        instance = new ActivityStack();
                        ActivityStack.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }

    public static final void setInstance(ActivityStack activityStack) {
        instance = activityStack;
    }

    public static final ActivityStack currentInstance() {
        return instance;
    }
}
