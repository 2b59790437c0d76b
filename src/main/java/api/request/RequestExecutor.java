package api.request;

public interface RequestExecutor<T> {

    RequestBuilder<T> getBuilder();

    void execute();
}
