package app.promo.data;

import ucd.push.support.SubscriptionItem;

/** Update SDK (not in the project): a stored promotion: an app's update (what AppInfo shows) and its download record. */
public class PromoItem {
    public String packageName, versionName, iconUrl, installer, apkUrl, fallbackUrl, downloadUrl, signature, title, md5,
            bannerUrl, description, changelog, category, releaseNote, sizeText;
    public int versionCode, flags = -1, minVersion;
    public long lastUpdated;
    public int version, status, mode, notifyFlag, style;
    public String source, url, action, img, text, notifyTitle, notifyText, label, icon, button;
    public long size, timestamp;

    public PromoItem() {
    }

    public PromoItem(String packageName, String versionName, int versionCode, String iconUrl, int flags, String installer,
                     String apkUrl, String fallbackUrl, String downloadUrl, String signature, String title, String md5,
                     String bannerUrl, String description, String changelog, String category, String releaseNote,
                     String sizeText, int minVersion, long lastUpdated) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.iconUrl = iconUrl;
        this.flags = flags;
        this.installer = installer;
        this.apkUrl = apkUrl;
        this.fallbackUrl = fallbackUrl;
        this.downloadUrl = downloadUrl;
        this.signature = signature;
        this.title = title;
        this.md5 = md5;
        this.bannerUrl = bannerUrl;
        this.description = description;
        this.changelog = changelog;
        this.category = category;
        this.releaseNote = releaseNote;
        this.sizeText = sizeText;
        this.minVersion = minVersion;
        this.lastUpdated = lastUpdated;
    }

    public PromoItem(String packageName, int version, int status, String source, int flags, String md5, int mode, String url,
                     String action, String img, int notifyFlag, int style, String text, String notifyTitle,
                     String notifyText, String label, String icon, String button, long size, long timestamp) {
        this.packageName = packageName;
        this.version = version;
        this.status = status;
        this.source = source;
        this.flags = flags;
        this.md5 = md5;
        this.mode = mode;
        this.url = url;
        this.action = action;
        this.img = img;
        this.notifyFlag = notifyFlag;
        this.style = style;
        this.text = text;
        this.notifyTitle = notifyTitle;
        this.notifyText = notifyText;
        this.label = label;
        this.icon = icon;
        this.button = button;
        this.size = size;
        this.timestamp = timestamp;
    }

    public PromoItem(SubscriptionItem subscription) {
        this.packageName = subscription.packageName;
        this.versionCode = subscription.versionCode;
        this.downloadUrl = subscription.url;
        this.flags = 0;
    }
}
