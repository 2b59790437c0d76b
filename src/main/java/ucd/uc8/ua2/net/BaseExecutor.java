package ucd.uc8.ua2.net;

import api.request.RequestExecutor;

public abstract class BaseExecutor<T> implements RequestExecutor<T> { }
