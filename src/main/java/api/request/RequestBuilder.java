package api.request;

public interface RequestBuilder<REQUEST> {

    RequestExecutor build();

    RequestBuilder setRequestType(int type);
    
    RequestBuilder setRequest(REQUEST request);

    RequestBuilder setUrl(String url);

    RequestBuilder setCallback(RequestCallback callback);

    RequestBuilder setParser(ResponseParser responseParser);

    RequestBuilder setConverter(Converter converter);
}
