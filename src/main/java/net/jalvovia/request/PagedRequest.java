package net.jalvovia.request;

public abstract class PagedRequest<T> extends ApiRequest<T> {}
