/*
 * Lazily builds one shared OkHttpClient whose dispatcher runs at most three calls at once, with
 * its connect timeout read from cloud config. Small helpers run a call synchronously, check for an
 * active network and test a response header for gzip. The client and dispatcher are static and
 * created on first use, and later calls reuse them.
 */
package app.net.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.evvotec.TimingListener;
import app.lifecycle.StringDecoder;
import base.thread.ThreadFactories;
import ucd.push.support.CloudConfig;

/**
 * 
 * utility class to sugar okhttp api. <br/>
 * 
 */
public class OkHttpHelper {

    public static OkHttpClient client;
    public static Dispatcher dispatcher;

    public static final String CONFIG_KEY = StringDecoder.decode("");

    public static Dispatcher getDispatcher() {

        if (dispatcher == null) {
            // Zero core threads, at most three, and a SynchronousQueue that hands each task
            // straight to a thread. Idle threads end after 10 seconds. The dispatcher limits below
            // match the pool's maximum of three.
            ExecutorService excutor = new ThreadPoolExecutor(0, 3, 10,
                    TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                    ThreadFactories.create(
                            StringDecoder.decode(""),
                            false));
            dispatcher = new Dispatcher(excutor);
        }

        // These limits are reapplied on every call, not just when the dispatcher is created.
        dispatcher.setMaxRequests(3);
        dispatcher.setMaxRequestsPerHost(3);
        return dispatcher;
    }

    public static Response execute(OkHttpClient client, Request request)
            throws IOException {
        // Synchronous. It blocks until the response headers arrive or an IOException is thrown.
        return client.newCall(request).execute();
    }

    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode(""));
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network.
        return (info != null && info.isAvailable());
    }

    public static boolean isGzip(Response response) {

        String headerValue = response
                .header(StringDecoder.decode(""));
        // A missing header gives false. The value is compared to a decoded string, ignoring case.
        return headerValue != null
                && StringDecoder.decode("").equalsIgnoreCase(headerValue);
    }

    public static OkHttpClient getClient() {

        // Built only once, so the connect timeout from config is read only at first use.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .dispatcher(getDispatcher())
                    .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS).followRedirects(true)
                    .retryOnConnectionFailure(true)
                    .eventListenerFactory(call -> new TimingListener(0, true)).build();
        }
        return client;
    }

    /**
     * even if we get a illegal timeout config we will return a default timeout 15s <br/>
     * 
     * @return timeout in seconds
     */
    public static int getConnectTimeout() {

        int DEFAULT_TIMEOUT = 15;
        int timeout = CloudConfig.getCloudValue(CONFIG_KEY, DEFAULT_TIMEOUT);
        // For example, a configured 5 becomes 15, while 12 is kept. Values of 10 or more pass
        // through.
        if (timeout < 10) {
            timeout = DEFAULT_TIMEOUT;
        }
        return timeout;
    }

}
