package net.jalvovia.request;

import app.callback.RequestListener;

import net.rest.ua3;
import net.rest.uc2_2;

public abstract class ApiRequest<T> {

	public uc2_2 retrofit;

	public static final uc2_2 getRetrofit(ApiRequest request) {
		return request.retrofit;
	}

	public final RequestListener getListener() {
		throw null;
	}

	public abstract ua3 createCall(uc2_2 retrofit);
}
