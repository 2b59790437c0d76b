package ucd.uc8.ua2.net;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.n.account.net.NetException;

import core.client.base.config.AppConfig;
import api.request.Converter;
import api.request.RequestBuilder;
import api.request.RequestCallback;
import api.request.RequestExecutor;
import api.request.ResponseParser;
import app.network.util.NetworkUtils;

import app.lifecycle.StringDecoder;

public class OkHttpExecutor extends BaseExecutor<RequestBody> {
    
    static {
        StringDecoder.decode("");
    }
    
    public Context context;
    public OkHttpClient client;
    public final Charset charset;
    public Handler handler;
    public static HashMap<String, WeakReference<Call>> calls;
    public BaseRequest<RequestBody> request;
    public AtomicInteger retryCount;
    
    public OkHttpExecutor(Context context) {
        this.charset = Charset.forName(StringDecoder.decode(""));
        this.retryCount = new AtomicInteger(0);
        this.context = context.getApplicationContext();
        this.client = (new OkHttpClient.Builder())
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(10L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .dns(new SafeDns())
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    if (OkHttpExecutor.this.request == null || OkHttpExecutor.this.request.interceptors == null) {
                        return chain.proceed(request);
                    }
                    
                    Response first = null;
                    try {
                        for (Converter converter : OkHttpExecutor.this.request.interceptors) {
                            Request subR = (Request) converter.convertRequest(request);
                            if (subR != null) {
                                request = subR;
                            }
                        }
    
                        Response response = chain.proceed(request);
                        first = response;
                        for (Converter converter : OkHttpExecutor.this.request.interceptors) {
                            converter.convertResponse(response);
                        }
    
                        OkHttpExecutor.this.request.interceptors.clear();
                        return response;
                    } catch (SocketTimeoutException e) {
                        // 超时后进入下面的重试
                    } catch (Exception e) {
                        if (first != null) {
                            return first;
                        }
                        return chain.proceed(request);
                    }
    
                    while (OkHttpExecutor.this.retryCount.getAndAdd(1) < 1) {
                        try {
                            Response response = chain.proceed(request);
                            for (Converter converter : OkHttpExecutor.this.request.interceptors) {
                                converter.convertResponse(response);
                            }
    
                            OkHttpExecutor.this.request.interceptors.clear();
                            return response;
                        } catch (SocketTimeoutException e) {
                            // 再次超时则继续判断重试次数
                        } catch (Exception e) {
                            return chain.proceed(request);
                        }
                    }
    
                    return chain.proceed(request);
                }
            })
            .hostnameVerifier(new HostnameVerifier() {
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session); // 使用系统默认的主机名校验
                }
            })
            .build();
    }
    
    public static void initCalls() {
        if (calls == null) {
            synchronized(OkHttpExecutor.class) {
                if (calls == null) {
                    calls = new HashMap<>();
                }
            }
        }
    }
    
    @Override
    public void execute() {
        if (!NetworkUtils.isNetworkConnected(this.context)) {
            if (AppConfig.getEventLogger() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), this.request.url);
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                AppConfig.getEventLogger().logEvent(67244149, bundle);
            }
            
            if (this.request.interceptors != null) {
                for (Converter converter : this.request.interceptors) {
                    try {
                        converter.convertResponse((Response) null);
                    } catch (Exception e) {
                        // 忽略拦截器的异常
                    }
                }
                
                this.request.interceptors.clear();
            }
            if (this.request.callback != null) {
                this.request.callback.onFailure(-4114, StringDecoder.decode(""));
                this.request.callback.onFinish();
            }
        } else {
            Request.Builder builder = (new Request.Builder()).url(this.request.url);
            switch(this.request.method) {
            case 17:
                builder.post(this.request.body);
                break;
            case 34:
                builder.get();
            }
            
            if (this.request.callback != null) {
                this.request.callback.onStart();
            }
            
            Call call = this.client.newCall(builder.build());
            call.enqueue(new Callback() {
                private String text = null;
                
                public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        if (OkHttpExecutor.this.request.callback != null) {
                            OkHttpExecutor.this.request.callback.onFailure(-4113, e.getMessage());
                            OkHttpExecutor.this.request.callback.onFinish();
                        }
                    } else {
                        if (OkHttpExecutor.this.handler == null) {
                            OkHttpExecutor.this.handler = new Handler(Looper.getMainLooper());
                        }
                        
                        OkHttpExecutor.this.handler.post(new Runnable() {
                            public void run() {
                                if (OkHttpExecutor.this.request.callback != null) {
                                    OkHttpExecutor.this.request.callback.onFailure(-4113, e.getMessage());
                                    OkHttpExecutor.this.request.callback.onFinish();
                                }
                            }
                        });
                    }

                    if (AppConfig.getEventLogger() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode(""), OkHttpExecutor.this.request.url);
                        bundle.putString(StringDecoder.decode(""), e.getMessage());
                        AppConfig.getEventLogger().logEvent(67244149, bundle);
                    }
                }
                
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    OkHttpExecutor.this.retryCount.set(0);
                    ResponseBody body = response.body();
                    MediaType type = body.contentType();
                    Charset charset = OkHttpExecutor.this.charset;
                    
                    try {
                        if (type != null) {
                            charset = type.charset(OkHttpExecutor.this.charset);
                        }
                    } catch (Exception e) {
                        // 无法解析时使用默认编码
                    }
                    
                    try {
                        this.text = new String(body.bytes(), charset.name());
                    } catch (Exception e) {
                        onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e.getMessage(), e));
                        return;
                    }
                    
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        if (OkHttpExecutor.this.request.callback != null) {
                            try {
                                OkHttpExecutor.this.request.callback.onSuccess(OkHttpExecutor.this.request.parser == null ? this.text : OkHttpExecutor.this.request.parser.parse(false, this.text));
                            } catch (NetException e) {
                                OkHttpExecutor.this.request.callback.onFailure(e.getErrorCode(), e.getMessage());
                            }
                            
                            OkHttpExecutor.this.request.callback.onFinish();
                        }
                    } else {
                        if (OkHttpExecutor.this.handler == null) {
                            OkHttpExecutor.this.handler = new Handler(Looper.getMainLooper());
                        }
                        
                        OkHttpExecutor.this.handler.post(new Runnable() {
                            public void run() {
                                if (OkHttpExecutor.this.request.callback != null) {
                                    try {
                                        OkHttpExecutor.this.request.callback.onSuccess(OkHttpExecutor.this.request.parser == null ? text : OkHttpExecutor.this.request.parser.parse(false, text));
                                    } catch (NetException e) {
                                        OkHttpExecutor.this.request.callback.onFailure(e.getErrorCode(), e.getMessage());
                                    }
                                    
                                    OkHttpExecutor.this.request.callback.onFinish();
                                }
                            }
                        });
                    }
                    
                    if (AppConfig.getEventLogger() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode(""), OkHttpExecutor.this.request.url);
                        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                        AppConfig.getEventLogger().logEvent(67244149, bundle);
                    }
                }
            });
            initCalls();
            Uri uri = Uri.parse(this.request.url);
            if (uri.getPath() != null) {
                calls.put(uri.getPath(), new WeakReference<>(call));
            }
        }
    }
    
    @Override
    public RequestBuilder<RequestBody> getBuilder() {
        this.request = new OkHttpRequestBuilder(this);
        return this.request;
    }
    
    public static class OkHttpRequestBuilder extends BaseRequest<RequestBody> {
        public OkHttpRequestBuilder(RequestExecutor executor) {
            super(executor);
        }
        
        public RequestExecutor build() {
            return this.executor;
        }
        
        public OkHttpRequestBuilder setRequestType(int method) {
            this.method = method;
            return this;
        }
        
        public OkHttpRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }
        
        public OkHttpRequestBuilder setRequest(RequestBody requestBody) {
            this.body = requestBody;
            return this;
        }
        
        public OkHttpRequestBuilder setCallback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }
        
        public RequestBuilder setParser(ResponseParser parser) {
            this.parser = parser;
            return this;
        }
        
        public RequestBuilder setConverter(Converter callback) {
            if (callback == null) {
                return this;
            } else {
                if (this.interceptors == null) {
                    this.interceptors = new ArrayList<>();
                }
                
                this.interceptors.add(callback);
                return this;
            }
        }
    }
}
