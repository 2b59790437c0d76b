package ucd.ua2.ua2.stats;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.lifecycle.StringDecoder;

import app.context.AppContextHolder;

public class ReportSender {

    /* ============================================================
       OAID 结果上报
       ------------------------------------------------------------
       status 为 1、0 或其他值时，分别使用不同的结果标识。
       elapsed 小于 0 时不上报耗时；source 为空时不上报来源。
       ============================================================
    */
    public static void sendOaidResult(
            long status,
            String field,
            String region,
            String carrier,
            long elapsed,
            String source
    ) {
        Bundle payload = new Bundle();

        payload.putString(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );

        String action;
        if (status == 1L) {
            action = StringDecoder.decode("");
        } else if (status == 0L) {
            action = StringDecoder.decode("");
        } else {
            action = StringDecoder.decode("");
        }

        payload.putString(
                StringDecoder.decode(""),
                action
        );

        payload.putString(
                StringDecoder.decode(""),
                field
        );

        payload.putString(
                StringDecoder.decode(""),
                region
        );

        payload.putString(
                StringDecoder.decode(""),
                carrier
        );

        /* ---------- 可选耗时信息 ---------- */
        if (elapsed >= 0) {
            payload.putLong(
                    StringDecoder.decode(""),
                    elapsed
            );
        }

        if (!TextUtils.isEmpty(source)) {
            payload.putString(
                    StringDecoder.decode(""),
                    source
            );
        }

        AppContextHolder.sendMessage(
                StringDecoder.decode(""),
                84071797,
                payload
        );
    }

    /* ============================================================
       上报应用名
       ------------------------------------------------------------
       若未传入 appName，将使用 context 的类名作为兜底值。
       ============================================================
    */
    public static void sendAppName(Context context, String appName) {
        if (TextUtils.isEmpty(appName)) {
            appName = context.getClass().getSimpleName();
        }

        Bundle payload = new Bundle();

        payload.putString(
                StringDecoder.decode(""),
                appName
        );

        AppContextHolder.sendMessage(
                StringDecoder.decode(""),
                67297141,
                payload
        );
    }

    /* ============================================================
       发送运行日志
       ============================================================
    */
    public static void sendLog(String logContent) {
        Bundle payload = new Bundle();

        payload.putString(
                StringDecoder.decode(""),
                logContent
        );

        AppContextHolder.sendMessage(
                StringDecoder.decode(""),
                67285621,
                payload
        );
    }

    /* ============================================================
       时间消耗上报
       ------------------------------------------------------------
       参数说明：
       - name  ：计时事件名称
       - label ：本次计时结果标识
       - costMs：消耗时间（毫秒）
       - source：计时来源
       ============================================================
    */
    public static void sendNamedTiming(
            String name,
            String label,
            long costMs,
            String source
    ) {
        sendTimingDetailed(
                StringDecoder.decode(""),
                name,
                label,
                costMs,
                "",
                "",
                source
        );
    }

    /* ============================================================
       时间消耗上报（简化版）
       ------------------------------------------------------------
       可选字段均置为空字符串。
       ============================================================
    */
    public static void sendTiming(
            String category,
            String name,
            String label,
            long costMs
    ) {
        sendTimingDetailed(category, name, label, costMs, "", "", "");
    }

    public static void sendTimingDetailed(
            String category,
            String name,
            String label,
            long costMs,
            String source,
            String token,
            String version
    ) {
        Bundle payload = new Bundle();

        payload.putString(
                StringDecoder.decode(""),
                category
        );

        payload.putString(
                StringDecoder.decode(""),
                name
        );

        payload.putString(
                StringDecoder.decode(""),
                label
        );

        payload.putLong(
                StringDecoder.decode(""),
                costMs
        );

        if (!TextUtils.isEmpty(source)) {
            payload.putString(
                    StringDecoder.decode(""),
                    source
            );
        }

        if (!TextUtils.isEmpty(token)) {
            payload.putString(
                    StringDecoder.decode(""),
                    token
            );
        }

        if (!TextUtils.isEmpty(version)) {
            payload.putString(
                    StringDecoder.decode(""),
                    version
            );
        }

        AppContextHolder.sendMessage(
                StringDecoder.decode(""),
                84071797,
                payload
        );
    }

    /* ============================================================
       通用事件上报接口
       ============================================================
    */
    public static void sendDetails(
            String event,
            String type,
            String target,
            String source,
            String target2
    ) {
        Bundle payload = new Bundle();

        payload.putString(
                StringDecoder.decode(""),
                event
        );

        payload.putString(
                StringDecoder.decode(""),
                type
        );

        payload.putString(
                StringDecoder.decode(""),
                target
        );

        payload.putString(
                StringDecoder.decode(""),
                source
        );

        payload.putString(
                StringDecoder.decode(""),
                target2
        );

        AppContextHolder.sendMessage(
                StringDecoder.decode(""),
                84071285,
                payload
        );
    }
}
