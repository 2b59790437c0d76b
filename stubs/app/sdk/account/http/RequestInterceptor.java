package app.sdk.account.http;

import okhttp3.Request;
import okhttp3.Response;

import api.request.Converter;

/**
 * Stand-in for the account SDK's request hook: the request goes through onRequest, the response is
 * left as it is.
 */
public abstract class RequestInterceptor implements Converter<Request, Response> {

    public abstract String prepareKey(String key);

    public abstract Request onRequest(Request request);

    @Override
    public Request convertRequest(Request request) {
        return onRequest(request);
    }

    @Override
    public Response convertResponse(Response response) {
        return response;
    }
}
