package api.request;

public interface Converter<E, T> {
    E wrap(E registration) ;

    T restore(T response);
}
