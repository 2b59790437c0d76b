package ucd.uc8.ua2.net;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.n.account.net.NetException;

import core.client.base.config.AppConfig;
import api.request.ResponseParser;

import app.lifecycle.StringDecoder;

public abstract class BaseLoader<T> implements ResponseParser<T> {
    public JSONObject data;
    public int code;
    public String message;
    public Context context;
    
    public BaseLoader(Context context) {
        this.context = context.getApplicationContext();
    }
    
    public abstract T parse(String rawData) throws NetException;
    
    @Override
    public T parse(boolean isError, String rawData) throws NetException {
        if (rawData != null && !rawData.isEmpty()) {
            try {
                data = new JSONObject(rawData);
                code = data.optInt(StringDecoder.decode(""), -4112);
                message = data.optString(StringDecoder.decode(""));
                if (code != 0 && code != -4112) {
                    if (AppConfig.getErrorHandler() != null) {
                        AppConfig.getErrorHandler().onError(context, code, message);
                    }
                    
                    throw new NetException(code, message);
                }
            } catch (JSONException e) {
                throw new NetException(-4115, "");
            }
            
            return parse(rawData);
        } else {
            throw new NetException(-4115, StringDecoder.decode(""));
        }
    }
}
