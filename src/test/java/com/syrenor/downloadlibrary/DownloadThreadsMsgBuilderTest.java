package com.syrenor.downloadlibrary;

import static org.junit.Assert.assertEquals;

import com.syrenor.downloadlibrary.DownloadThreadsMsgBuilder.SingleThreadBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadThreadsMsgBuilderTest {
    static SingleThreadBean thread(int index, long start, long end, long current) {
        SingleThreadBean bean = new SingleThreadBean();
        bean.index = index;
        bean.startPos = start;
        bean.endPos = end;
        bean.currentByte = current;
        return bean;
    }

    /** A thread's newer record takes the place of its older one; another thread's is added. */
    @Test
    public void newerRecordOfAThreadReplacesItsOlderOne() {
        List<SingleThreadBean> list = new ArrayList<>(Arrays.asList(thread(0, 0, 499, 100), thread(1, 500, 999, 0)));
        DownloadThreadsMsgBuilder.mergeBean(list, thread(1, 500, 999, 250));
        DownloadThreadsMsgBuilder.mergeBean(list, thread(2, 1000, 1499, 0));
        assertEquals(3, list.size());
        assertEquals(250, list.get(1).currentByte);
        assertEquals(1000, list.get(2).startPos);
    }

    /**
     * The records' JSON keys are hidden (all empty), so every field of a saved record lands on one key, and the
     * threads read back as one record: resuming from saved records stops here.
     */
    @Test
    public void hiddenKeysCollapseTheSavedRecords() {
        String json = DownloadThreadsMsgBuilder.toJson(Arrays.asList(thread(0, 0, 499, 100), thread(1, 500, 999, 250)));
        List<SingleThreadBean> read = DownloadThreadsMsgBuilder.fromJson(null, json);
        assertEquals(1, read.size());
        assertEquals("", DownloadThreadsMsgBuilder.toJson(null));
    }
}
