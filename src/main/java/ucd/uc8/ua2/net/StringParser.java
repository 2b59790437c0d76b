package ucd.uc8.ua2.net;

import android.content.Context;

import androidx.annotation.CallSuper;

import org.json.JSONException;
import org.json.JSONObject;
import org.n.account.net.NetException;

import core.client.base.config.AppConfig;
import api.request.ResponseParser;

import app.lifecycle.StringDecoder;

public class StringParser implements ResponseParser<String> {
    public JSONObject json;
    public int code;
    public String message;
    public Context context;

    public StringParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public String parse(String rawData) {
        return this.json != null ? this.json.optString(StringDecoder.decode("")) : rawData;
    }

    @Override
    @CallSuper
    public String parse(boolean isError, String rawData) throws NetException {
        if (rawData != null && !rawData.isEmpty()) {
            try {
                this.json = new JSONObject(rawData);
                this.code = this.json.optInt(StringDecoder.decode(""), -4112);
                this.message = this.json.optString(StringDecoder.decode(""));
                if (this.code != 0 && this.code != -4112) {
                    if (AppConfig.getErrorHandler() != null) {
                        AppConfig.getErrorHandler().onError(this.context, this.code, this.message);
                    }

                    throw new NetException(this.code, this.message);
                }
            } catch (JSONException e) {
                throw new NetException(-4115, "");
            }

            return this.parse(rawData);
        } else {
            throw new NetException(-4115, StringDecoder.decode(""));
        }
    }
}
