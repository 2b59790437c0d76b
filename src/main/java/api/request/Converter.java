package api.request;

import java.io.IOException;

public interface Converter<E, T> {
    E convertRequest(E request);

    T convertResponse(T response) throws IOException;
}
