package app.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldeza.net.NetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.callback.RequestListener;
import app.core.common.ServerUrls;
import net.jalvovia.logging.LoggingInterceptor;
import net.jalvovia.request.RequestFactory;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

    interface Api {
        @POST(".")
        Call<Map<String, Object>> json(@Body RequestBody body);

        @POST(".")
        Call<String> text(@Body RequestBody body);

        @GET(".")
        Call<String> get();
    }

    static class BodyListener extends RequestListener<String> {
        String body;

        @Override
        public void onResponseBody(String body) {
            this.body = body;
        }
    }

    @Test
    public void requestFromTheStartReachesTheServerAndComesBackParsed() throws IOException {
        Api api = NetManager.Companion.obtain().retrofitInstance().create(Api.class);
        Response<Map<String, Object>> response = api.json(
                RequestBody.create("{\"steps\":1234}", MediaType.get("application/json"))).execute();
        assertEquals(1234.0, response.body().get("steps"));
        List<Interceptor> interceptors = NetManager.Companion.obtain().getClient().interceptors();
        assertTrue(interceptors.get(interceptors.size() - 1) instanceof LoggingInterceptor);
    }

    @Test
    public void laterStartsAreIgnored() {
        NetRequest.Builder.INSTANCE.baseUrl("http://localhost:1/");
        NetInit.INSTANCE.start(NetRequest.Builder.INSTANCE.build());
        assertEquals(ServerUrls.getBaseUrl(), NetManager.Companion.obtain().getBaseUrl());
        NetRequest.Builder.INSTANCE.baseUrl(ServerUrls.getBaseUrl());
    }

    @Test
    public void requestFactoryHandsThePlainBodyToItsListener() throws IOException {
        BodyListener listener = new BodyListener();
        Api api = RequestFactory.instance.createRetrofit(listener).create(Api.class);
        Response<String> response = api.text(RequestBody.create("walked 1234 steps", MediaType.get("text/plain"))).execute();
        assertEquals("walked 1234 steps", response.body());
        assertEquals("walked 1234 steps", listener.body);
    }

    @Test
    public void failedCallAndBinaryBodyAreNotHandedToTheListener() throws IOException {
        BodyListener listener = new BodyListener();
        Api api = RequestFactory.instance.createRetrofit(listener).create(Api.class);
        Response<String> failed = api.get().execute();
        assertFalse(failed.isSuccessful());
        assertEquals(405, failed.code());
        assertNull(listener.body);

        byte[] binary = {0, 1, 2, 3, 4, 5, 6, 7, 8};
        Response<String> response = api.text(RequestBody.create(binary, MediaType.get("application/octet-stream"))).execute();
        assertTrue(response.isSuccessful());
        assertEquals(new String(binary), response.body());
        assertNull(listener.body);
    }
}
