package app.network.forms;

import android.content.Context;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import core.client.base.config.AppConfig;

import app.account.login.LoginConfig;
import app.auth.signing.AuthClient;
import app.lifecycle.StringDecoder;

/**
 * Urls and form bodies of the account server's calls. Each body carries the app's LoginConfig values
 * followed by the call's own fields, all under the hidden field names.
 */
public class FormRequests {

    public static String buildBaseForm(Context context) {
        return url(context, StringDecoder.decode(""));
    }

    public static String buildRefreshForm(Context context) {
        return url(context, StringDecoder.decode(""));
    }

    public static String buildLoadForm(Context context) {
        return url(context, StringDecoder.decode(""));
    }

    public static String createForm(Context context) {
        return url(context, StringDecoder.decode(""));
    }

    public static RequestBody buildSmsForm(Context context, String session, int type) {
        return form(context, session, String.valueOf(type));
    }

    public static RequestBody buildTokenForm(Context context, String session, String type) {
        return form(context, session, type);
    }

    public static RequestBody buildAccountForm(Context context, String session) {
        return form(context, session);
    }

    public static RequestBody buildLoginForm(Context context, int type, String account, String psd, String psdType) {
        return form(context, String.valueOf(type), account, psd, psdType);
    }

    public static RequestBody buildLoginForm(Context context, int type, String account, String psd, String psdType, boolean newFlow) {
        return form(context, String.valueOf(type), account, psd, psdType, String.valueOf(newFlow));
    }

    public static RequestBody buildQuickForm(Context context, int type, String model, boolean haveCode, String code) {
        return form(context, String.valueOf(type), model, String.valueOf(haveCode), code);
    }

    public static RequestBody buildPhoneForm(Context context, String phone, String code) {
        return form(context, phone, code);
    }

    public static RequestBody buildEmailForm(Context context, String email, String code) {
        return form(context, email, code);
    }

    public static RequestBody buildEmptyForm(Context context) {
        return form(context);
    }

    public static RequestBody createForm(Context context, int action, String user, String password, String pattern, String device, String deviceId, String actionFlag, boolean test) {
        return form(context, String.valueOf(action), user, password, pattern, device, deviceId, actionFlag, String.valueOf(test));
    }

    static String url(Context context, String path) {
        return AuthClient.getInstance(context).getBaseUrl() + path;
    }

    static RequestBody form(Context context, String... values) {
        FormBody.Builder builder = new FormBody.Builder();
        LoginConfig config = AppConfig.get();
        if (config != null) {
            add(builder, config.getAppId());
            add(builder, config.getPackageName());
            add(builder, config.getChannelId());
        }
        for (String value : values) {
            add(builder, value);
        }
        return builder.build();
    }

    static void add(FormBody.Builder builder, String value) {
        if (value != null) {
            builder.add(StringDecoder.decode(""), value);
        }
    }
}
