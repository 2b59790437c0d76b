package app.analytics;

import app.download.model.DownloadInfo;
import app.notification.HeadsUpNotifier;

public interface StateResolver {
    HeadsUpNotifier.NotificationBuilder resolve(DownloadInfo task);
}
