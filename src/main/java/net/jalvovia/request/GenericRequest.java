package net.jalvovia.request;

public abstract class GenericRequest<T> extends ApiRequest<T> {}
