package app.network.forms;

import android.content.Context;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import api.request.Converter;
import app.auth.signing.RequestSigner;

public class ResponseHeaderInterceptor implements Converter<Request, Response> {

    public ResponseHeaderInterceptor(Context c) {
        c.getApplicationContext();
    }

    @Override
    public Request convertRequest(Request input) {
        return null;
    }

    @Override
    public Response convertResponse(Response input) {
        Map<String, String> headers = RequestSigner.parseCookie(input.headers());
        if (headers != null) {
            RequestParams.getInstance().setHeaders(headers);
        }

        return null;
    }

}
