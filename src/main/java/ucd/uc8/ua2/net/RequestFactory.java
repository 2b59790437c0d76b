package ucd.uc8.ua2.net;

import android.content.Context;

import api.request.RequestExecutor;

public class RequestFactory {
    public RequestFactory() {
    }

    public static <T> RequestExecutor create(Context context) {
        return new OkHttpExecutor(context);
    }
}
