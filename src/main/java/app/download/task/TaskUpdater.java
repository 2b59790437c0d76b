/*
 * Stores a download record for a package, carrying that package's promo data with the given
 * status. The promo item is loaded and rebuilt with the new status only when its stored status
 * differs. It is then encoded and handed to the record store, which either replaces an existing
 * record or saves it, depending on replaceOnly.
 */
package app.download.task;

import android.content.Context;

import app.promo.data.PromoItem;
import app.promo.data.PromoStore;

public abstract class TaskUpdater {
    public static void update(Context ctx, String pkg, int status, boolean replaceOnly) {
        DownloadRecordStore store = DownloadRecordStore.getInstance(ctx);
        PromoItem promo = PromoStore.loadItem(ctx, pkg);
        if (promo.status != status) {
            promo = new PromoItem(pkg, promo.version, status, promo.source, promo.flags, promo.md5, promo.mode, promo.url, promo.action, promo.img, promo.notifyFlag, promo.style, promo.text, promo.notifyTitle, promo.notifyText, promo.label, promo.icon, promo.button, promo.size, promo.timestamp);
        }

        DownloadRecordStore.Record record = DownloadRecordStore.createRecord(pkg, PromoStore.encode(promo), status);
        if (replaceOnly) {
            store.replace(record);
        } else {
            store.save(record);
        }

    }
}
