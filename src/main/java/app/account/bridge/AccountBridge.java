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

    void bindAccount(Context context, String accountId);

    /**
     * Reports a Boolean result through callback2; the other launchLogin overload takes no
     * callback.
     */
    void launchLogin(Activity activity, Function1<? super Boolean, Unit> callback2);

    /**
     *   当前的用户
     */
    AccountRecord getAccount();

    /**
     * The AccountInfo arrives through callback2, not as a return value; refreshBg is passed
     * straight to the implementation.
     */
    void fetchAccountInfo(boolean refreshBg, Function1<? super AccountInfo, Unit> callback2);

    void launchLogin(Activity activity);

    /**
     *   是否登录
     */
    boolean isLoggedIn();

    /**
     *   登出操作
     */
    void logout(Context context);

    JSONObject getJsonPayload();

    Class<?> getHostClass();

    Class<?> getTargetClass();

    int getRequestCode();

    Fragment getFragment();

    void verify(Context context, Function0<Unit> resultSupplier, Function0<Unit> resultSupplier2);

    String resolveToken(Context context, String key);

    HashMap<String, List<String>> getPermissions(Context context);


}
