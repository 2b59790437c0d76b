/*
 * Declares the account module contract that other modules reach through Module: initialising with
 * a Context, logging in, reading the current AccountRecord and its id, fetching AccountInfo
 * asynchronously, and opening account or settings screens. Values come back through Kotlin
 * function types: Function1 delivers a result, Function0 serves as a listener, and both return
 * Unit. Only the one-argument login has a body here; implementations supply every other member.
 */
package app.account.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.module.Module;

import com.weldeza.bridge.mine.bean.AccountInfo;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.login.model.AccountRecord;

/**
 * 账号模块接口
 */
public interface AccountBridge extends Module {

    /**
     *   初始化
     */
    void init(Context context);

    void detach(Activity activity);

    void saveImage(Context context, String path);

    /**
     * Reports a Boolean result through callback2; the other login overload takes no
     * callback.
     */
    void login(Activity activity, Function1<? super Boolean, Unit> callback2);

    /**
     * Passes a null callback, so any implementation of the two-argument login has to cope with a
     * missing callback.
     */
    default void login(Activity activity) {
        login(activity, null);
    }

    /**
     *   当前的用户
     */
    AccountRecord getAccount();

    String getAccountId();

    void accountInfo(boolean refreshBg, Function1<? super AccountInfo, Unit> callback2);

    /**
     *   是否登录
     */
    boolean isLoggedIn();

    void openSettings(Context context);

    void openAccount(Context context);

    JSONObject getDeviceInfo();

    Class<?> getHostClass();

    Class<?> getTargetClass();

    int getRequestCode();

    Fragment getFragment();

    void showLoginDialog(Context context, Function0<Unit> mCancelListener, Function0<Unit> mCommitListener);

    String resolveToken(Context context, String key);

    HashMap<String, List<String>> getRoomMap(Context context);


}
