package app.download.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.syrenor.downloadlibrary.DownloadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.barcode.event.BarcodeResultTest;

@RunWith(RobolectricTestRunner.class)
public class DownloadInfoTest {
    @Test
    public void snapshotFollowsOnlyItsOwnTaskAndSurvivesAParcel() {
        DownloadTask task = new DownloadTask();
        task.id = 7;
        task.url = "http://host/app.apk";
        task.totalBytes = 1000;
        DownloadInfo info = new DownloadInfo(task);
        task.currentBytes = 400;
        task.hidden = true;
        info.update(task);
        DownloadTask other = new DownloadTask();
        other.id = 8;
        other.currentBytes = 999;
        info.update(other);
        assertEquals(400, info.currentBytes);

        DownloadInfo copy = BarcodeResultTest.roundTrip(info, DownloadInfo.CREATOR);
        assertEquals(7, copy.id);
        assertEquals(400, copy.currentBytes);
        assertEquals(1000, copy.totalBytes);
        assertEquals("http://host/app.apk", copy.url);
        assertTrue(copy.hidden);
    }
}
