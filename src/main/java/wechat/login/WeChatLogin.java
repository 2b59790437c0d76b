package wechat.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.n.account.core.exception.NotAllowLoginException;

import api.request.RequestCallback;
import app.account.login.LoginListener;
import app.account.login.LoginStrategy;
import app.lifecycle.StringDecoder;
import app.login.model.ParcelableItem;
import app.login.model.RequestSender;

public class WeChatLogin {

    public LoginListener listener;

    public LoginStrategy strategy;

    public IWXAPI wxApi;

    public boolean receiverRegistered;

    public Activity activity;

    // 1024: finish the login through a strategy, 1025: through a request
    public int loginType;

    public long timestamp = 0;

    public RequestCallback<ParcelableItem> callback;

    public WeChatLogin(Activity activity){
        this.activity = activity;
    }

    public final void login(){

        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(resultReceiver,
                        filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(resultReceiver,
                        filter);
            }

            receiverRegistered = true;
        }

        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity,
                    WeChatConfig.appId, false);
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode("");
        req.state = StringDecoder.decode("");

        wxApi.sendReq(req);
    }

    public final void loginByRequest(String code){
        RequestSender rs = new RequestSender(activity);

        rs.send(9, null,
                code, null,
                null, null,
                null, callback);
    }

    public final void loginByStrategy(String code){

        try {
            strategy = LoginStrategy.LoginFactory.create(
                    activity, 9);

            Bundle data = new Bundle();

            data.putString(StringDecoder.decode(""), code);

            strategy.login(data, listener);
        } catch (NotAllowLoginException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onLoginFailed(-100, e.getMessage());
            }
        }
    }

    public void login(LoginListener listener){
        this.listener  = listener;

        this.loginType = 1024;

        login();
    }

    public BroadcastReceiver resultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null || !intent.getAction().equals(StringDecoder.decode(""))) {
                return;
            }

            if (receiverRegistered) {
                activity.unregisterReceiver(this);
                receiverRegistered = false;
            }

            String code = intent.getStringExtra(StringDecoder.decode(""));

            if (!TextUtils.isEmpty(code)) {
                long now = System.currentTimeMillis();

                if (loginType == 1024) {
                    loginByStrategy(code);
                } else if (loginType == 1025) {
                    loginByRequest(code);
                }

                return;
            }

            String errorMsg  = StringDecoder.decode("");

            if (listener != null) {
                listener.onLoginFailed(-100, errorMsg);
            }

            if (callback != null) {
                callback.onFailure(-100, errorMsg);
            }
        }

    };

}
