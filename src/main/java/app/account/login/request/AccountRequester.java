/*
 * Sends account login, refresh and load requests: each method gets a new RequestBuilder from
 * RequestFactory for the held context, sets a URL form, request type 17, a request form from
 * FormRequests, the caller's callback, a parser and any converters, then executes it. The only
 * shared state is the context field, so the methods can be called in any order and each call is
 * one independent request. Four methods (quickLogin, tokenLogin, phoneLogin, emailLogin) reject an
 * empty first argument with code -4113 before building anything. Which parser and converters are
 * set depends on the method and, in several methods, on its input.
 */
package app.account.login.request;

import android.content.Context;
import android.text.TextUtils;
import core.client.base.config.AppConfig;
import app.login.model.AccountRecord;
import app.network.forms.AccountLoader;
import app.network.forms.FormRequests;
import app.network.forms.RequestSigner;
import app.network.forms.ResponseHeaderInterceptor;
import app.network.forms.ResponseInterceptor;
import app.network.forms.ResponseLoader;
import app.auth.provider.SessionProvider;
import ucd.uc8.ua2.net.StringParser;
import ucd.uc8.ua2.net.RequestFactory;
import api.request.RequestBuilder;
import api.request.RequestCallback;
import app.lifecycle.StringDecoder;

/**
 * 账户登录请求
 */
public class AccountRequester {

    /**
     * Read by every method to create the factory, forms, parsers and converters; it is public and
     * not final, so reassigning it changes the context used by later requests.
     */
    public Context context;

    public AccountRequester(Context context) {
        this.context = context;
    }

    /**
     * 快速登录
     */
    public void quickLogin(String session, int type, RequestCallback<AccountRecord> callback) {
        // A null or empty session ends the call here with failure -4113 and no request is built;
        // with a null callback the method returns without any report.
        if (TextUtils.isEmpty(session)) {
            if (callback != null) {
                callback.onFailure(-4113, StringDecoder.decode("Clg0HRcWNAkRVykbQ1c2DUNfKh4CWi0M"));
            }
            return;
        }

        // A new builder per call keeps requests from sharing builder state.
        RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.buildBaseForm(context));
        builder.setRequestType(17);
        builder.setRequest(FormRequests.buildSmsForm(context, session, type));
        builder.setCallback(callback);
        // The caller's int type is passed to both the SMS form and the AccountLoader, so form and
        // parser always agree on it.
        builder.setParser(new AccountLoader(context, type));
        builder.setConverter(new RequestSigner(context));
        // Here the ResponseInterceptor is always added, while most other login methods add it only
        // when an input differs from a decoded marker.
        builder.setConverter(new ResponseInterceptor(context));
        builder.build().execute();
    }

    /**
     * 验证登录
     */
    public void tokenLogin(String session, String type, RequestCallback<AccountRecord> callback) {
        if (TextUtils.isEmpty(session)) {
            if (callback != null) {
                callback.onFailure(-4113, StringDecoder.decode("Clg0HRcWNAkRVykbQ1c2DUNfKh4CWi0M"));
            }
            return;
        }

        // A null or empty type is replaced by a decoded default; for example, tokenLogin(s, null,
        // cb) and tokenLogin(s, "", cb) send the same form.
        String param = TextUtils.isEmpty(type) ? StringDecoder.decode("Ug==") : type;
        // Becomes false only when the chosen value equals a second decoded marker, and then the
        // ResponseInterceptor below is not added.
        boolean needDecrypt = !StringDecoder.decode("Uw==").equals(param);

        RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.buildBaseForm(context));
        builder.setRequestType(17);
        builder.setRequest(FormRequests.buildTokenForm(context, session, param));
        builder.setCallback(callback);
        // The parser type is fixed at 3, whatever string type the caller gave.
        builder.setParser(new AccountLoader(context, 3));
        builder.setConverter(new RequestSigner(context));
        if (needDecrypt) {
            builder.setConverter(new ResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * Session登录
     *
     * @param session 服务端Session
     * @param callback 回调
     */
    public void sessionLogin(String session, RequestCallback<AccountRecord> callback) {
        // Unlike quickLogin and tokenLogin there is no empty check, and no RequestSigner is set;
        // the session goes straight into the account form.
        RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.buildBaseForm(context));
        builder.setRequestType(17);
        builder.setRequest(FormRequests.buildAccountForm(context, session));
        builder.setCallback(callback);
        builder.setParser(new AccountLoader(context, 11));
        // The ResponseInterceptor is skipped only when the session equals the decoded marker.
        if (!StringDecoder.decode("Uw==").equals(session)) {
            builder.setConverter(new ResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * 密码登录
     */
    public void login(String model, int type, String psd, String psdType,RequestCallback<AccountRecord> callback) {
        // One flag drives two choices: the last argument of buildLoginForm and the parser,
        // AccountLoader with the caller's type when true, SessionProvider when false.
        boolean needDecrypt = AppConfig.getInstance().isNewFlow();

        RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.buildBaseForm(context));
        builder.setRequestType(17);
        builder.setRequest(FormRequests.buildLoginForm(context, type, model, psd, psdType, needDecrypt));
        builder.setCallback(callback);
        builder.setParser(needDecrypt ? new AccountLoader(context, type) : new SessionProvider(context));
        // Here the marker is compared with psd; no RequestSigner is set in this method.
        if (!StringDecoder.decode("Uw==").equals(psd)) {
            builder.setConverter(new ResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * 验证码登录
     */
    public void codeLogin(String model, boolean haveCode, int type, String code, RequestCallback<AccountRecord> callback){
        // No input is checked; haveCode and code go unchanged into buildQuickForm, and the
        // interceptor is skipped only when code equals the decoded marker.
        RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.buildBaseForm(context));
        builder.setRequestType(17);
        builder.setRequest(FormRequests.buildQuickForm(context, type, model, haveCode, code));
        builder.setCallback(callback);
        builder.setParser(new AccountLoader(context, type));
        builder.setConverter(new RequestSigner(context));
        if (!StringDecoder.decode("Uw==").equals(code)) {
            builder.setConverter(new ResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * 账户刷新
     */
    public void refreshAccount(AccountRecord account, RequestCallback<String> callback) {
        // Uses its own refresh URL and an empty form; StringParser makes the callback receive a
        // String, and the signer is built with the given account instead of the context alone.
        RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.buildRefreshForm(context));
        builder.setRequestType(17);
        builder.setRequest(FormRequests.buildEmptyForm(context));
        builder.setCallback(callback);
        builder.setParser(new StringParser(context));
        builder.setConverter(new RequestSigner(context, account));
        builder.build().execute();
    }

    /**
     * 账户加载
     */
    public void loadAccount(RequestCallback<AccountRecord> callback) {
        // Uses the load URL with an empty form, and sets ResponseLoader plus
        // ResponseHeaderInterceptor rather than AccountLoader and ResponseInterceptor.
        RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.buildLoadForm(context));
        builder.setRequestType(17);
        builder.setRequest(FormRequests.buildEmptyForm(context));
        builder.setCallback(callback);
        builder.setParser(new ResponseLoader(context));
        builder.setConverter(new RequestSigner(context));
        builder.setConverter(new ResponseHeaderInterceptor(context));
        builder.build().execute();
    }

    /**
     * 密码登录（带session）
     */
    public void loginWithSession(String model, int type, String psd, String psdType,RequestCallback<AccountRecord> callback) {
        // Same fields as login but calls the buildLoginForm overload without the flag and always
        // uses SessionProvider, whatever AppConfig says.
        RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.buildBaseForm(context));
        builder.setRequestType(17);
        builder.setRequest(FormRequests.buildLoginForm(context, type, model, psd, psdType));
        builder.setCallback(callback);
        builder.setParser(new SessionProvider(context));
        if (!StringDecoder.decode("Uw==").equals(psd)) {
            builder.setConverter(new ResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * 手机号登录
     */
    public void phoneLogin(String phone, String code, RequestCallback<AccountRecord> callback) {
        if (TextUtils.isEmpty(phone)) {
            if (callback != null) {
                callback.onFailure(-4113, StringDecoder.decode("Clg0HRcWNAkRVykbQ1c2DUNfKh4CWi0M"));
            }
            return;
        }

        // Same defaulting as tokenLogin: a null or empty code becomes the decoded default before
        // the marker check.
        String param = TextUtils.isEmpty(code) ? StringDecoder.decode("Ug==") : code;
        boolean needDecrypt = !StringDecoder.decode("Uw==").equals(param);

        RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.buildBaseForm(context));
        builder.setRequestType(17);
        builder.setRequest(FormRequests.buildPhoneForm(context, phone, param));
        builder.setCallback(callback);
        // Parser type 14 is fixed for phone login, where the other login paths pass the caller's
        // type or 3, 11 or 15.
        builder.setParser(new AccountLoader(context,14));
        builder.setConverter(new RequestSigner(context));
        if (needDecrypt) {
            builder.setConverter(new ResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * 邮箱登录
     */
    public void emailLogin(String email, String code, RequestCallback<AccountRecord> callback) {
        if (TextUtils.isEmpty(email)) {
            if (callback != null) {
                callback.onFailure(-4113, StringDecoder.decode("Clg0HRcWNAkRVykbQ1c2DUNfKh4CWi0M"));
            }
            return;
        }

        String param = TextUtils.isEmpty(code) ? StringDecoder.decode("Ug==") : code;
        boolean needDecrypt = !StringDecoder.decode("Uw==").equals(param);

        RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.buildBaseForm(context));
        builder.setRequestType(17);
        builder.setRequest(FormRequests.buildEmailForm(context, email, param));
        builder.setCallback(callback);
        // Parser type 15 is fixed for email login.
        builder.setParser(new AccountLoader(context,15));
        builder.setConverter(new RequestSigner(context));
        if (needDecrypt) {
            builder.setConverter(new ResponseInterceptor(context));
        }
        builder.build().execute();
    }

}
