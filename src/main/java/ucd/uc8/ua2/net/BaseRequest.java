package ucd.uc8.ua2.net;

import java.util.List;

import api.request.Converter;
import api.request.RequestBuilder;
import api.request.RequestCallback;
import api.request.RequestExecutor;
import api.request.ResponseParser;

public abstract class BaseRequest<T> implements RequestBuilder<T> {
    public int method;
    public String url;
    public T body;
    public RequestCallback callback;
    public ResponseParser parser;
    public RequestExecutor executor;
    public List<Converter> interceptors;
    
    public BaseRequest(RequestExecutor executor) {
        this.executor = executor;
    }
}
