package net.jalvovia.request;

import app.callback.RequestListener;

import retrofit2.Call;
import retrofit2.Retrofit;

public abstract class ApiRequest<T> {

	public Retrofit retrofit;

	public static final Retrofit getRetrofit(ApiRequest request) {
		return request.retrofit;
	}

	public final RequestListener getListener() {
		throw null;
	}

	public abstract Call createCall(Retrofit retrofit);
}
