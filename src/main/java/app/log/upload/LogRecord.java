/*
 * Holds the seven string fields of one log entry and renders them as a comma-separated line. The
 * timestamp prefix is taken when toString runs, not when the record is built.
 */
package app.log.upload;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.util.TextUtils2;

/**
 * 每条日志是一个LogRecord对象
 * @desc 日志记录
 */
public final class LogRecord {
    public String level;
    public String tag;
    public String event;
    public String source;
    public String payload;
    public String extra;
    public String detail;

    public LogRecord(String level, String tag, String event, String source, String payload,
            String extra, String detail) {
        this.level = level;
        this.tag = tag;
        this.event = event;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
        this.detail = detail;
    }

    /**
     * 打印成字符串格式，后三个字段最多保留20个字符
     */
    @Override
    public final String toString() {
        // Produces a 17-digit, year-first timestamp down to milliseconds. A new formatter is made
        // on each call, so no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date now = Calendar.getInstance().getTime();
        StringBuffer buffer = new StringBuffer(format.format(now));
        // String concatenation turns a null field into the text "null" here.
        buffer.append("," + level);
        buffer.append("," + tag);
        buffer.append("," + event);
        buffer.append("," + source);

        buffer.append(",");
        // A value of 20 or more chars keeps only its first 20: a 25-char payload loses its last 5.
        // Shorter values are appended whole. The same rule applies to extra and detail.
        if (!TextUtils2.isEmpty(payload) && payload.length() >= 20) {
            buffer.append(payload.substring(0, 20));
        } else {
            buffer.append(payload);
        }
        buffer.append(",");
        if (!TextUtils2.isEmpty(extra) && extra.length() >= 20) {
            buffer.append(extra.substring(0, 20));
        } else {
            buffer.append(extra);
        }
        buffer.append(",");
        if (!TextUtils2.isEmpty(detail) && detail.length() >= 20) {
            buffer.append(detail.substring(0, 20));
        } else {
            buffer.append(detail);
        }
        return buffer.toString();
    }
}
