package app.network.forms;

import android.content.Context;

import org.json.JSONException;

import app.lifecycle.StringDecoder;
import app.login.model.ParcelableItem;
import ucd.uc8.ua2.net.BaseLoader;

public class InfoLoader extends BaseLoader<ParcelableItem> {

    public InfoLoader(Context context) {
        super(context);
    }

    @Override
    public ParcelableItem parse(final String text) {
        if (data == null) {
            return null;
        }

        try {
            ParcelableItem item = ParcelableItem.fromJson(data.getJSONObject(StringDecoder.decode("")));
            return item;
        } catch (JSONException e) {
            return null;
        }
    }


}
