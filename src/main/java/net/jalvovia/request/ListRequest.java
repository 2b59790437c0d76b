package net.jalvovia.request;

public abstract class ListRequest<T> extends ApiRequest<T> {}
