package ucd.uc8.ua2.net;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import api.request.Converter;

import app.lifecycle.StringDecoder;

public abstract class ResponseReader implements Converter<Request, Response> {
    
    public abstract String parse(String rawData);
    
    @Override
    public Response convertResponse(Response response) throws IOException {
        if (response == null) {
            this.parse((String)null);
        } else {
            Buffer buffer = null;
            ResponseBody body = response.body();
            
            try {
                BufferedSource source = body.source();
                source.request(Long.MAX_VALUE);
                buffer = source.buffer();
                Charset charset = Charset.forName(StringDecoder.decode(""));
                String content = buffer.clone().readString(charset);
                this.parse(content);
            } finally {
                if (buffer != null) {
                    buffer.close();
                }
            }
        }
        
        return response;
    }
}
