/*
 * Converts per-thread download progress records to and from a JSON array, one object per
 * SingleThreadBean. fromJson parses the array and merges each record into a list through
 * mergeBean. mergeBean matches records by index and either copies the new values into the existing
 * entry or appends the record. toJson writes the same fields back out. Each JSON key is obtained
 * from StringDecoder at the point where it is used.
 */
package com.syrenor.downloadlibrary;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.lifecycle.StringDecoder;

public class DownloadThreadsMsgBuilder {
    static {
        StringDecoder.decode("");
    }

    /**
     * Holds one thread's byte range, progress, failure count, retry delay, HTTP code and index
     * fields. The index stays -1 until it is assigned.
     */
    public static class SingleThreadBean implements Serializable {
        public int currentIndex;
        public int endIndex;
        public long endPos;
        public int failNum;
        public int httpCode;
        public int index = -1;
        public int startIndex;
        public long startPos;
        public int status;
        public long currentByte = 0;
        public long retryAfter = 0;

        /**
         * Copies all eleven fields, including index, into this object; a null source is ignored.
         */
        public void copyData(SingleThreadBean singleThreadBean) {
            if (singleThreadBean == null) {
                return;
            }
            this.index = singleThreadBean.index;
            this.startPos = singleThreadBean.startPos;
            this.endPos = singleThreadBean.endPos;
            this.currentByte = singleThreadBean.currentByte;
            this.status = singleThreadBean.status;
            this.failNum = singleThreadBean.failNum;
            this.retryAfter = singleThreadBean.retryAfter;
            this.httpCode = singleThreadBean.httpCode;
            this.startIndex = singleThreadBean.startIndex;
            this.endIndex = singleThreadBean.endIndex;
            this.currentIndex = singleThreadBean.currentIndex;
        }

        /**
         * Two beans with the same index are equal even when every other field differs, and
         * mergeBean depends on this. A non-bean argument falls back to identity equality.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof SingleThreadBean) {
                return ((SingleThreadBean) obj).index == this.index;
            }
            return super.equals(obj);
        }

        @Override
        public String toString() {
            // Includes index, positions, status, current byte count, failures and retry delay;
            // httpCode and the three index fields are left out.
            return StringDecoder.decode("") + this.index + StringDecoder.decode("") + this.startPos + StringDecoder.decode("") + this.endPos + StringDecoder.decode("") + this.status + StringDecoder.decode("") + this.currentByte + StringDecoder.decode("") + this.failNum + StringDecoder.decode("") + this.retryAfter;
        }
    }

    /**
     * Returns null for empty text or an array that fails to parse, and in that case the given list
     * is not changed. Otherwise it returns the given list updated in place, or a new list when
     * null was passed.
     */
    public static List<SingleThreadBean> fromJson(List<SingleThreadBean> list, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(json);
            if (list == null) {
                list = new ArrayList<>();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                SingleThreadBean singleThreadBean = new SingleThreadBean();
                // The opt getters give 0 for a missing key, so a record without an index merges as
                // index 0, not -1.
                singleThreadBean.index = jsonObject.optInt(StringDecoder.decode(""));
                singleThreadBean.currentByte = jsonObject.optLong(StringDecoder.decode(""));
                singleThreadBean.status = jsonObject.optInt(StringDecoder.decode(""));
                singleThreadBean.startPos = jsonObject.optLong(StringDecoder.decode(""));
                singleThreadBean.endPos = jsonObject.optLong(StringDecoder.decode(""));
                singleThreadBean.failNum = jsonObject.optInt(StringDecoder.decode(""));
                singleThreadBean.retryAfter = jsonObject.optLong(StringDecoder.decode(""));
                singleThreadBean.httpCode = jsonObject.optInt(StringDecoder.decode(""));
                singleThreadBean.startIndex = jsonObject.optInt(StringDecoder.decode(""));
                singleThreadBean.endIndex = jsonObject.optInt(StringDecoder.decode(""));
                singleThreadBean.currentIndex = jsonObject.optInt(StringDecoder.decode(""));
                // A later element with the same index overwrites an earlier one; [{index 0, status
                // 1}, {index 0, status 2}] leaves one bean with status 2.
                mergeBean(list, singleThreadBean);
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scans the list in order for a bean with the same index, and the list must be non-null. A
     * match keeps its object identity, so other references to it see the copied values.
     */
    public static void mergeBean(List<SingleThreadBean> list, SingleThreadBean singleThreadBean) {
        int i = 0;
        int foundIndex = -1;
        while (true) {
            if (i >= list.size()) {
                break;
            } else if (list.get(i).equals(singleThreadBean)) {
                foundIndex = i;
                break;
            } else {
                i++;
            }
        }
        if (foundIndex == -1) {
            list.add(singleThreadBean);
        } else {
            list.get(foundIndex).copyData(singleThreadBean);
        }
    }

    /**
     * Returns "" for a null or empty list. A record whose put throws is left out of the array,
     * while the other records are kept.
     */
    public static String toJson(List<SingleThreadBean> list) {
        if (list != null && list.size() != 0) {
            JSONArray jsonArray = new JSONArray();
            for (SingleThreadBean singleThreadBean : list) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.index);
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.startPos);
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.endPos);
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.status);
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.retryAfter);
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.currentByte);
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.failNum);
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.httpCode);
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.startIndex);
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.endIndex);
                    jsonObject.put(StringDecoder.decode(""), singleThreadBean.currentIndex);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonArray.toString();
        }
        return "";
    }
}
