/*
 * Appends error text to one local file. setup stores the directory, file name and header in shared
 * static fields. Each log call wraps its message or stack trace in a list and hands it to write,
 * which emits one line: the header, then each item joined with ", ". All entry points synchronize
 * on the class, so lines from different threads do not interleave.
 */
package app.log.upload;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.util.TextUtils2;

/**
 * 错误日志
 * @desc 处理非关键性错误链路的错误信息。
 */
public final class ErrorLog {
    public static String logDir = "";
    public static String logFileName = "";
    public static String header = "";

    /**
     * 记录一条错误信息
     */
    public static synchronized void log(String msg) {
        List<String> logs = new ArrayList<String>();
        logs.add(msg);
        write(logs);
    }

    /**
     * 设置参数
     * 
     * @param logDir 日志所在的文件夹路径
     * @param logFileName 日志文件名称
     * @param header 头部信息
     */
    public static synchronized void setup(String logDir, String logFileName, String header) {
        ErrorLog.logDir = logDir;
        ErrorLog.logFileName = logFileName;
        ErrorLog.header = header;
    }

    /**
     * 记录异常堆栈
     * 
     * @param ex 异常
     */
    public static synchronized void log(Throwable ex) {
        List<String> info = new ArrayList<String>();
        String msg = "";
        if (ex != null) {
            final StringWriter sw = new StringWriter();
            final PrintWriter pw = new PrintWriter(sw);
            // A null Throwable leaves msg empty, so the line written holds only the header
            // followed by ", ".
            ex.printStackTrace(pw);
            msg = sw.toString();
        }
        info.add(msg);
        write(info);
    }

    public synchronized static void write(List<String> list) {
        // Both fields start empty, so every write is dropped until setup supplies a file name and
        // a header.
        if (TextUtils2.isEmpty(logFileName) || TextUtils2.isEmpty(header)) {
            return;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(header);
        for (String msg : list) {
            // Example: header "H" and list ["a", "b"] give the line "H, a, b".
            buffer.append(", " + msg);
        }
        buffer.append("\n");

        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File logFile = new File(logDir, logFileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            long size = logFile.length();
            FileWriter fwriter;
            // 超过50KB时覆盖原文件
            if (size + buffer.length() <= 50 * 1024) {
                fwriter = new FileWriter(logFile, true);
            } else {
                fwriter = new FileWriter(logFile, false);
            }
            try {
                fwriter.write(buffer.toString());
                fwriter.flush();
            } finally {
                fwriter.close();
            }
        } catch (Exception ex) {
            // 写日志失败时忽略
        }
    }
}
