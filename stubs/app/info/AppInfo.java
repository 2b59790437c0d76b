package app.info;

import android.content.pm.PackageInfo;

import app.promo.data.PromoItem;

/**
 * Update SDK (not in the project): an app's update or promotion as a prompt shows it. It holds what its promotion
 * gives; the rules read its flags and the way it installs ("gp" the store, "webview" a page, "dp" a deep link,
 * "install" the downloaded package).
 */
public class AppInfo {
    public static final int REQUIRED = 1, DEPRECATED = 2, TRUSTED = 4, BLOCKED = 8, HIDDEN = 16;

    public String packageName, versionName, iconUrl, installer, apkUrl, fallbackUrl, downloadUrl, signature, title, md5,
            bannerUrl, description, changelog, category, releaseNote, sizeText;
    public int versionCode, flags, minVersion;
    public long lastUpdated;
    public final int installedVersion;

    public AppInfo(PromoItem item, PackageInfo installed) {
        packageName = item.packageName;
        versionName = item.versionName;
        versionCode = item.versionCode;
        iconUrl = item.iconUrl;
        flags = item.flags;
        installer = item.installer;
        apkUrl = item.apkUrl;
        fallbackUrl = item.fallbackUrl;
        downloadUrl = item.downloadUrl;
        signature = item.signature;
        title = item.title;
        md5 = item.md5;
        bannerUrl = item.bannerUrl;
        description = item.description;
        changelog = item.changelog;
        category = item.category;
        releaseNote = item.releaseNote;
        sizeText = item.sizeText;
        minVersion = item.minVersion;
        lastUpdated = item.lastUpdated;
        installedVersion = installed == null ? -1 : installed.versionCode;
    }

    public boolean isInstalled() {
        return installedVersion >= versionCode;
    }

    public int getStatus(android.content.Context context) {
        return isInstalled() ? 1 : 0;
    }

    public boolean isRequired() {
        return (flags & REQUIRED) != 0;
    }

    public boolean isDeprecated() {
        return (flags & DEPRECATED) != 0;
    }

    public boolean isTrusted() {
        return (flags & TRUSTED) != 0;
    }

    public boolean isBlocked() {
        return (flags & BLOCKED) != 0;
    }

    public boolean isHidden() {
        return (flags & HIDDEN) != 0;
    }

    public boolean isLocalUrl() {
        return "gp".equals(installer);
    }

    public boolean isRemoteUrl() {
        return "webview".equals(installer);
    }

    public boolean isPlainMode() {
        return "dp".equals(installer);
    }

    public boolean isForced() {
        return "install".equals(installer);
    }
}
