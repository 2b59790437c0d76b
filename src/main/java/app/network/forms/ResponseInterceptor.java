package app.network.forms;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import api.request.Converter;
import app.lifecycle.StringDecoder;
import app.auth.signing.SessionFields;
import app.auth.signing.RequestSigner;

public class ResponseInterceptor implements Converter<Request, Response> {

    public Context context;

    public ResponseInterceptor(Context c) {
        context = c.getApplicationContext();
    }

    @Override
    public Request convertRequest(Request input) {
        return null;
    }

    @Override
    public Response convertResponse(Response input) {
        Buffer buffer = null;
        final BufferedSource source = input.body().source();
        try {
            source.request(Long.MAX_VALUE);
            buffer = source.buffer();
            // Read from a copy so the response body stays readable
            MediaType contentType = input.body().contentType();
            Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
            JSONObject object = new JSONObject(buffer.clone().readString(charset));
            String key = object.getJSONObject(StringDecoder.decode("")).optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(key)) {
                key = SessionFields.getTicket(context);

                RequestParams.getInstance().setSessionKey(key);
            } else {
                RequestParams.getInstance().setSessionKey(key);
            }

            Map<String, String> headers = RequestSigner.parseSignedCookie(input.headers(), key);
            if (headers != null) {
                RequestParams.getInstance().setHeaders(headers);
            }
        } catch (IOException e) {

        } catch (JSONException e) {

        } finally {
            if (buffer != null)
                buffer.close();
        }

        return null;
    }

}
