package app.cache.request;

import org.json.JSONException;

/** The request side of a cloud-config call: the payload it sends and the address it goes to. */
public interface Listener {
    byte[] buildPayload() throws JSONException;

    byte getProtocolVersion();

    String getTag();

    String getUrl();
}
