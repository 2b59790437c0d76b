package com.syrenor.downloadlibrary;

/** One download as the download library keeps it: what is fetched, to where, and how far it has got. */
public class DownloadTask {
    public long id;
    public long timestamp;
    public String title;
    public String subtitle;
    public String mimeType;
    public int status;
    public String fileName;
    public long currentBytes;
    public long totalBytes;
    public int sourceType;
    public String url;
    public int supportNetWork;
    public String iconUrl;
    public int visibility;
    public int priority;
    public String cookie;
    public String remark;
    public String extra;
    public String tag;
    public boolean hidden;
}
