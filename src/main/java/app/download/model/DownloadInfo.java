/*
 * Holds a mutable snapshot of one download's state and carries it across Android Parcels. It is
 * built either from a DownloadTask, which copies most of the task's fields, or from a Parcel that
 * writeToParcel filled. update later refreshes the snapshot from a task that has the same id.
 * writeToParcel and the Parcel constructor must stay in step, because a Parcel stores values
 * without names and they are read back purely by order and type.
 */
package app.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrenor.downloadlibrary.DownloadTask;

public class DownloadInfo implements android.os.Parcelable {
    /**
     * The platform calls this Creator to rebuild instances. The typed helpers fromParcel and
     * newArrayOf do the work, and the untyped overrides only forward to them.
     */
    public static final android.os.Parcelable.Creator<DownloadInfo> CREATOR = new android.os.Parcelable.Creator() {
        public DownloadInfo fromParcel(Parcel p) {
            return new DownloadInfo(p);
        }

        public DownloadInfo[] newArrayOf(int s) {
            return new DownloadInfo[s];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newArrayOf(i);
        }
    };
    public String cookie;
    public long currentBytes;
    public String extra;
    public String failMsg;
    public String fileName;
    public int httpCode;
    public long id;
    public String iconUrl;
    public String mimeType;
    public int priority;
    public String remark;
    public int sourceType;
    public int status;
    public String subtitle;
    public String tag;
    public long timestamp;
    public String title;
    public long totalBytes;
    public int supportNetWork;
    public String url;
    public int visibility;
    public boolean hidden;

    public DownloadInfo() {
        priority = 0;
        cookie = "";
        remark = "";
        extra = "";
        tag = "";
        hidden = false;
    }

    /**
     * Sets the same defaults as the no-argument constructor, then overwrites each of them from the
     * task. httpCode and failMsg are not taken from the task, so they start as -1 and an empty
     * string.
     */
    public DownloadInfo(DownloadTask type) {
        priority = 0;
        cookie = "";
        remark = "";
        extra = "";
        tag = "";
        hidden = false;
        timestamp = type.timestamp;
        title = type.title;
        mimeType = type.mimeType;
        status = type.status;
        fileName = type.fileName;
        currentBytes = type.currentBytes;
        totalBytes = type.totalBytes;
        httpCode = -1;
        failMsg = "";
        id = type.id;
        sourceType = type.sourceType;
        supportNetWork = type.supportNetWork;
        url = type.url;
        subtitle = type.subtitle;
        iconUrl = type.iconUrl;
        visibility = type.visibility;
        priority = type.priority;
        cookie = type.cookie;
        remark = type.remark;
        extra = type.extra;
        tag = type.tag;
        hidden = type.hidden;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method but not the other shifts every later read onto the wrong value.
     */
    public DownloadInfo(Parcel p) {
        priority = 0;
        cookie = "";
        remark = "";
        extra = "";
        tag = "";
        hidden = false;
        status = p.readInt();
        httpCode = p.readInt();
        id = p.readLong();
        failMsg = p.readString();
        fileName = p.readString();
        currentBytes = p.readLong();
        totalBytes = p.readLong();
        sourceType = p.readInt();
        mimeType = p.readString();
        timestamp = p.readLong();
        supportNetWork = p.readInt();


        url = p.readString();
        title = p.readString();
        subtitle = p.readString();
        iconUrl = p.readString();
        visibility = p.readInt();
        priority = p.readInt();
        cookie = p.readString();
        remark = p.readString();
        extra = p.readString();
        tag = p.readString();
        // The flag travels as one byte: true is written as 1, and any non-zero byte reads back as
        // true, so 1 gives true and 0 gives false.
        hidden = p.readByte() != 0;

    }

    public int describeContents() {
        return 0;
    }

    /**
     * Includes id, title, file name, status, MIME type, failure message, HTTP code, both byte
     * counts, network flag and remark. url, cookie, extra, tag and the remaining fields are left
     * out.
     */
    public String toString() {
        return (((((new StringBuilder()).append("mId = ").append(id).append(", title=").append(title).append(", mFileName=").append(fileName).append(", mStatus=").append(status).append(", mMimeType=").append(mimeType)).append(", mFailMsg=").append(failMsg).append(", httpCode=").append(httpCode).append(", currentByte=").append(currentBytes)).append(" mTotalBytes = ").append(totalBytes).append(" mSupportNetWork = ").append(supportNetWork)).append(" mRemark = ").append(remark)).toString();
    }


    public void writeToParcel(Parcel p, int i) {
        p.writeInt(status);
        p.writeInt(httpCode);
        p.writeLong(id);
        p.writeString(failMsg);
        p.writeString(fileName);
        p.writeLong(currentBytes);
        p.writeLong(totalBytes);
        p.writeInt(sourceType);
        p.writeString(mimeType);
        p.writeLong(timestamp);
        p.writeInt(supportNetWork);

        p.writeString(url);
        p.writeString(title);
        p.writeString(subtitle);
        p.writeString(iconUrl);
        p.writeInt(visibility);
        p.writeInt(priority);
        p.writeString(cookie);
        p.writeString(remark);
        p.writeString(extra);
        p.writeString(tag);
        p.writeByte(hidden ? (byte) 1 : 0);
    }

    /**
     * Copies fields only when the task is non-null and has this snapshot's id; otherwise nothing
     * changes. id, httpCode and failMsg are not touched here, so their current values survive an
     * update.
     */
    public void update(DownloadTask type) {
        if (type != null && type.id == id) {
            mimeType = type.mimeType;
            status = type.status;
            fileName = type.fileName;
            currentBytes = type.currentBytes;
            totalBytes = type.totalBytes;
            sourceType = type.sourceType;
            url = type.url;
            timestamp = type.timestamp;
            supportNetWork = type.supportNetWork;
            title = type.title;
            subtitle = type.subtitle;
            iconUrl = type.iconUrl;
            visibility = type.visibility;
            priority = type.priority;
            cookie = type.cookie;
            remark = type.remark;
            extra = type.extra;
            tag = type.tag;
            hidden = type.hidden;
        }
    }
}
