package app.network.forms;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.account.store.AccountStore;
import app.lifecycle.StringDecoder;
import app.login.model.AccountRecord;
import app.auth.signing.SessionFields;
import app.auth.signing.UserAgent;
import app.sdk.account.http.RequestInterceptor;

public class RequestSigner extends RequestInterceptor {

    public Context context;
    public AccountRecord account;

    public RequestSigner(Context c) {
        context = c.getApplicationContext();
    }

    public RequestSigner(Context c, AccountRecord r) {
        context = c.getApplicationContext();
        account = r;
    }

    @Override
    public String prepareKey(String key) {
        return null;
    }

    @Override
    public Request onRequest(Request input) {
        Request.Builder builder = input.newBuilder();
        final AccountRecord account = this.account != null ? this.account : AccountStore.getCurrent(context);
        final String appKey = SessionFields.getTicket(account);
        final String secret = SessionFields.getSource(account);
        final String md = SessionFields.getRegion(account);
        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(secret) && !TextUtils.isEmpty(md)) {
            final RequestBody body = input.body();
            String signature = null;
            if (body == null) {
                // Without a body only the app key is used
                signature = StringDecoder.decode("") + appKey;
            } else {
                try {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    Charset charset = Charset.forName(StringDecoder.decode(""));
                    MediaType type = body.contentType();
                    if (type != null) {
                        charset = type.charset(charset);
                    }
                    String source = buffer.readString(charset);
                    signature = app.auth.signing.RequestSigner.sign(context, secret, appKey, md, source, true);
                } catch (Exception e) {
                    ;
                }
            }

            if (TextUtils.isEmpty(signature)) {
                return null;
            } else {
                builder.header(StringDecoder.decode(""), signature);
            }
        }

        final String userAgent = UserAgent.getUserAgent();
        builder.header(StringDecoder.decode(""), userAgent);

        return builder.build();
    }

}
