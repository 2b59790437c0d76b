package app.login.model;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import org.n.account.core.data.DbProvider;

import app.lifecycle.StringDecoder;
import app.network.forms.FormRequests;
import app.network.forms.InfoLoader;
import app.network.forms.RequestSigner;
import api.request.RequestBuilder;
import api.request.RequestCallback;
import ucd.uc8.ua2.net.RequestFactory;

public class RequestSender {

    public Context context;
    public RequestSender(Context c) {
        context = c;
    }

    public static void clearFlag(Context c) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), 0);
        final Uri uri = DbProvider.getStateUri(c);
        c.getContentResolver().update(uri, values, StringDecoder.decode(""), null);

    }


    public void send(int action, String user, String password, String pattern, String device, String deviceId, String actionFlag, final RequestCallback<ParcelableItem> callback) {
        send(action, user, password, pattern, device, deviceId, actionFlag, false, callback);
    }

    public void send(int action, String user, String password, String pattern, String device, String deviceId, String actionFlag, boolean test, final RequestCallback<ParcelableItem> callback) {
        final RequestBuilder builder = RequestFactory.create(context).getBuilder();
        builder.setUrl(FormRequests.createForm(context));
        builder.setRequestType(17);

        builder.setRequest(FormRequests.createForm(context, action, user, password, pattern, device, deviceId, actionFlag, test));
        builder.setCallback(callback);
        builder.setParser(new InfoLoader(context));
        builder.setConverter(new RequestSigner(context));

        builder.build().execute();
    }

}
