package app.request;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.cache.parse.CachedResponseParser;
import app.cache.request.Listener;
import app.core.common.ServerUrls;
import app.io.DataReader;
import bolts.Task;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a cloud-config request on a background thread and parses its answer. The body is the protocol version,
 * the request's tag (its length, then its bytes) and the FlatBuffers payload; the answer's header goes to the
 * parser's readHeader, the rest to its parse. The address is the request's own, taken against ServerUrls.
 */
public final class AsyncTask<T> {
    private static final OkHttpClient client = new OkHttpClient();

    private final Listener builder;
    private final CachedResponseParser parser;

    public AsyncTask(Context context, Listener builder, CachedResponseParser parser) {
        this.builder = builder;
        this.parser = parser;
        parser.setListener(builder);
    }

    public void execute(final Callback2<T> callback) {
        Task.BACKGROUND_EXECUTOR.execute(() -> {
            CheckResult2<T> result;
            try {
                result = execute();
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onComplete(result);
        });
    }

    @SuppressWarnings("unchecked")
    public CheckResult2<T> execute() throws Exception {
        byte[] payload = builder.buildPayload();
        byte[] tag = builder.getTag().getBytes("UTF-8");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(builder.getProtocolVersion());
        body.write(tag.length);
        body.write(tag);
        body.write(payload);
        String url = builder.getUrl().startsWith("http") ? builder.getUrl() : ServerUrls.getBaseUrl() + builder.getUrl();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body.toByteArray(), MediaType.get("application/octet-stream"))).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return new CheckResult2<>(response.code());
            }
            ByteBuffer buffer = ByteBuffer.wrap(response.body().bytes()).order(ByteOrder.LITTLE_ENDIAN);
            parser.readHeader(new DataReader(buffer));
            return new CheckResult2<>(0, (T) parser.parse(buffer.slice()));
        }
    }
}
