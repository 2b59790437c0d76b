package app.ipc.binder;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.prefs3.RemotePrefs;

/**
 * Hands out the binders that the main process serves. In that process the registered providers
 * answer directly; another process asks the manifest's {@link HostProvider} for the binder.
 */
public final class BinderManager {
    public interface BinderProvider {
        IBinder getBinder(Context context, String service);
    }

    public interface BinderAdapter {
        IInterface wrap(IBinder binder);
    }

    static final List<BinderProvider> providers = new CopyOnWriteArrayList<>();

    public static void addProvider(BinderProvider provider) {
        if (!providers.contains(provider)) {
            providers.add(provider);
        }
    }

    static IBinder findBinder(Context context, String service) {
        for (BinderProvider provider : providers) {
            IBinder binder = provider.getBinder(context, service);
            if (binder != null) {
                return binder;
            }
        }
        return null;
    }

    public static IInterface getService(Context context, String service, BinderAdapter adapter) {
        IBinder binder = findBinder(context, service);
        if (binder == null) {
            try {
                Uri uri = Uri.parse("content://" + context.getPackageName() + ".binder");
                Bundle reply = context.getContentResolver().call(uri, service, null, null);
                binder = reply == null ? null : reply.getBinder(service);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return binder == null ? null : adapter.wrap(binder);
    }

    /** Runs in the main process: registers the preference binder and hands binders to other processes. */
    public static final class HostProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            RemotePrefs.registerProvider(getContext());
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            IBinder binder = findBinder(getContext(), method);
            if (binder == null) {
                return null;
            }
            Bundle reply = new Bundle();
            reply.putBinder(method, binder);
            return reply;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
