package app.throttle;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;

import app.analytics2.AnalyticsClient;
import app.analytics2.AppConfig;
import app.analytics2.ReflectiveAppInfo;
import app.control.SessionTracker;
import app.device.probe.ParamProvider;
import app.lifecycle.StringDecoder;
import app.network.util.NetworkUtils;
import app.parcel.ParcelableRule;
import app.quota.QuotaManager;
import app.sync.ThresholdReporter;
import app.validation.BundleValidator;

import app.event.EventSender;

import app.context.AppContextHolder;

import ucd.ua3.ua2.util.PackageInfoUtils;
import ucd.ua3.ua2.util.PermissionChecks;
import ucd.ua3.ua2.util.PrefsStore2;

/**
 * Базовый класс-диспетчер, реализующий логику «тротлинга отправки».
 *
 * Суть: перед каждой отправкой данных решаем, можно ли слать прямо сейчас,
 * учитывая время последней отправки, число неудач и доступность сети.
 *
 * Использование: наследуем и вызываем dispatch(...).
 */
public class ThrottledDispatcher {

    /**
     * Основная точка: решить, можно ли сейчас отправить пакет, и, если да,
     * выполнить отправку. Все проверки завязаны на:
     *  - сохранённый «уровень квоты» (через QuotaManager.readSavedLevel),
     *  - наличие сети,
     *  - наличие правила в Bundle и данные AppInfo,
     *  - итоговое решение policy.shouldThrottle(...).
     *
     * Если checkAppInfo(...) вернул true — сообщаем в аналитику кодом 7 и выходим.
     */
    public void dispatch(Bundle bundle, ThresholdReporter reporter) {
        Context context = AppContextHolder.getContext();
        // 1) Если квота запрещает отправку — выходим.
        if (QuotaManager.readSavedLevel() != 0) {
            return;
        }
        // 2) Проверки входных условий: есть сеть, есть bundle и ключ параметра.
        if (NetworkUtils.isNetworkConnected(context) && bundle != null
                && bundle.containsKey(StringDecoder.decode(""))) {
            if (BundleValidator.checkAppInfo(
                    SessionTracker.getInstance().getAppInfo())) {
                // Сообщаем о проблеме кодом 7.
                AnalyticsClient.report(7);
                return;
            }

            // 3) Достаём правило из Parcelable и сохранённые счётчики.
            ParcelableRule parcelableRule = bundle.getParcelable(
                    StringDecoder.decode(""));
            SharedPreferences preferences = PrefsStore2.getPrefs();
            int count = preferences.getInt(
                    StringDecoder.decode(""), 0);
            int state = preferences.getInt(
                    StringDecoder.decode(""), 0);
            ReflectiveAppInfo appInfo = SessionTracker.getInstance().getAppInfo();
            // 4) Считаем время с последней отправки и спрашиваем policy:
            //    отправлять или нет.
            if (parcelableRule != null && parcelableRule.shouldThrottle(
                    System.currentTimeMillis() - preferences.getLong(
                            StringDecoder.decode(""), 0L), count, state)) {
                // 5) Если можно — отправляем и обновляем счётчики по результату.
                recordDispatch(reporter, preferences, count, appInfo);
            }
        }
    }

    /**
     * Выполняет фактическую отправку события и обновляет счётчики.
     *
     * - EventSender.send(...) — колбэк вернёт «код ответа» (int): 0 — успех, другое — ошибка.
     * - По успеху: обнуляем счётчик failures и увеличиваем state на 1.
     * - По ошибке: увеличиваем failures на 1.
     * - При наличии appInfo и разрешения — добавляем его данные в Bundle.
     */
    public final void recordDispatch(final ThresholdReporter reporter, final SharedPreferences prefs,
                                final int count, ReflectiveAppInfo appInfo) {
        // Готовим Bundle с трекинг-параметрами и специфическими полями отправки.
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(StringDecoder.decode(""),
                System.currentTimeMillis());
        Bundle bundle = SessionTracker.getInstance().getBundle();

        if (appInfo != null && PermissionChecks.hasContacts(AppContextHolder.getContext())) {
            bundle.putString(
                    StringDecoder.decode(""),
                    appInfo.getAppKey());
            bundle.putString(
                    StringDecoder.decode(""),
                    appInfo.getAppId());
        }
        // Обязательное поле.
        bundle.putString(
                StringDecoder.decode(""),
                StringDecoder.decode(""));

        // Если настроен конфиг — кладём стандартные поля устройства/приложения.
        if (AppConfig.checkInstalled(AppContextHolder.getContext())) {
            bundle.putString(
                    StringDecoder.decode(""),
                    PackageInfoUtils.getPackageName(AppContextHolder.getContext()));
            bundle.putString(
                    StringDecoder.decode(""),
                    PackageInfoUtils.getVersionName());
            bundle.putString(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        // Параметры ParamProvider добавляем, только если настроен конфиг или есть разрешение.
        if (AppConfig.checkInstalled(AppContextHolder.getContext()) || PermissionChecks.hasPhoneState(AppContextHolder.getContext())) {
            for (Map.Entry<String, String> entry : ParamProvider.getParams().entrySet()) {
                final String key = entry.getKey();
                final String value = entry.getValue();
                bundle.putString(key + StringDecoder.decode(""), value);
            }
        }
        // Фактическая отправка с колбэком результата.
        EventSender.send(bundle, appInfo, new EventSender.ResultCallback() {
            @Override
            public void onResult(int result) {
                if (result == 0) {
                    // Успех: сброс failures и увеличение state.
                    PrefsStore2.putInt(StringDecoder.decode(""),
                            0, editor);
                    PrefsStore2.putInt(StringDecoder.decode(""),
                            prefs.getInt(StringDecoder.decode(""), 0) + 1,
                            editor);
                } else {
                    // Неудача: увеличиваем failures.
                    PrefsStore2.putInt(StringDecoder.decode(""),
                            count + 1, editor);
                }
                // Применяем изменения (apply — асинхронная запись).
                editor.apply();
            }
        });
    }
}
