package app.analytics;

import app.download.model.DownloadInfo;

@Deprecated
public interface DownloadCallback {

    void onDownloadStarted(DownloadInfo info);
    void onStatusChanged(String url, DownloadInfo info);
    void onDownloadFinished(DownloadInfo info);
    void onDownloadRemoved(long id);

}
