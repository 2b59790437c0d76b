/*
 * Uploads a reference to the newest finished daily log and deletes older files from a log
 * directory. start spawns an UploadTask thread, which calls doUpload and then uploadLogs.
 * uploadLogs sorts file names so the newest sorts last and skips today's "yyyyMMdd.log". It sends
 * the chosen file's path as JSON through the ReportClient, then deletes the files ahead of that
 * one in sort order. uploadLogs is synchronized on the instance, so overlapping runs wait for each
 * other.
 */
package app.log.upload;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.rpc.ReportClient;
import app.util.LogPaths;

/**
 * 日志上传
 * @desc 管理、上传日志
 */
public final class LogUploader {
    public File dir = null;
    public ReportClient mLogCollector = null;

    /**
     * 
     * @param dir 文件夹
     * @param collector 采集器
     */
    public LogUploader(String dir, ReportClient collector) {
        this.dir = new File(dir);
        mLogCollector = collector;
    }

    public final void start() {
        new Thread(new UploadTask(this)).start();
    }

    /**
     * Builds {"type":"id","error":path}; if building the JSON fails, an empty string is returned
     * instead.
     */
    public static String errorJson(String path) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "id");
            obj.put("error", path);
        } catch (Exception e) {
            return "";
        }
        return obj.toString();
    }

    public final synchronized void uploadLogs() throws JSONException {
        if (dir == null) {
            return;
        }
        if (dir.exists() && dir.isDirectory() && dir.list().length != 0) {
            List<String> list = new ArrayList<String>();
            String[] logNames = dir.list();
            // 按文件名排序，最后一个为最新的日志
            for (String name : logNames) {
                list.add(name);
            }
            Collections.sort(list);

            String last = list.get(list.size() - 1);
            String currentDate = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance()
                    .getTime());
            String today = currentDate + ".log";
            boolean isToday = last.equals(today);
            // Example: files [a, b, today] give last = b and toUpload = 2. If the upload succeeds,
            // a and b are deleted. If it fails, only a is deleted, so b stays for the next run.
            int toUpload = list.size();
            if (isToday) {
                // A directory holding only today's file uploads and deletes nothing.
                if (list.size() < 2) {
                    return;
                } else {
                    last = list.get(list.size() - 2);
                    toUpload--;
                }
            }
            String uploadJson = errorJson(LogPaths.join(dir.getAbsolutePath(), last));
            boolean uploadResult = mLogCollector.logCollect(uploadJson);
            if (!uploadResult) {
                toUpload--;
            }

            for (int i = 0; i < toUpload; i++) {
                String logName = list.get(i);
                File log = new File(dir, logName);
                log.delete();
            }
        }
    }

    /**
     * 上传日志
     */
    public static void doUpload(LogUploader logTask) throws JSONException {
        logTask.uploadLogs();
    }
}
