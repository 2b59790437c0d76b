package app.core.net;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import app.lifecycle.StringDecoder;

import retrofit2.Converter;

import kotlin.jvm.internal.Intrinsics;

public final class NetRequest {

    public final String baseUrl;
    public final List<Converter.Factory> converterFactories;
    public final Transport transport;
    public final OkHttpClient client;

    public NetRequest(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, StringDecoder.decode(""));
        this.baseUrl = builder.getBaseUrl();
        this.client = builder.getClient();
        this.converterFactories = builder.getConverterFactories();
        this.transport = builder.getTransport();
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final List<Converter.Factory> getConverterFactories() {
        return this.converterFactories;
    }

    public final Transport getTransport() {
        return this.transport;
    }

    public final OkHttpClient getClient() {
        return this.client;
    }

    /**
     * Holds the network settings shared by every NetRequest it builds.
     */
    public static final class Builder {
        public static String baseUrl;
        public static List<Converter.Factory> converterFactories = new ArrayList<>();
        public static Transport transport;
        public static OkHttpClient client;

        public static final Builder INSTANCE = new Builder();

        public final Builder baseUrl(String url) {
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            setBaseUrl(url);
            return this;
        }

        public final NetRequest build() {
            return new NetRequest(this);
        }

        public final String getBaseUrl() {
            String tmp = baseUrl;
            if (tmp == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            return tmp;
        }

        public final void setBaseUrl(String s) {
            Intrinsics.checkNotNullParameter(s, StringDecoder.decode(""));
            baseUrl = s;
        }

        public final List<Converter.Factory> getConverterFactories() {
            return converterFactories;
        }

        public final Transport getTransport() {
            return transport;
        }

        public final void setTransport(Transport t) {
            transport = t;
        }

        public final OkHttpClient getClient() {
            return client;
        }
    }
}
