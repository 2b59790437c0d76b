package app.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;

import app.lifecycle.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppProcess {
    public static final ProcessNameReader INSTANCE = new ProcessNameReader(null);

    public static final class ProcessNameReader {
        public ProcessNameReader() {
        }

        public ProcessNameReader(DefaultConstructorMarker marker) {
            this();
        }

        @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
        public final String getProcessName() {
            if (Build.VERSION.SDK_INT >= 28) {
                return Application.getProcessName();
            }
            String string = null;
            try {
                File file = new File(StringDecoder.decode("") + android.os.Process.myPid() + StringDecoder.decode(""));
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                CharSequence readLine = bufferedReader.readLine();
                Intrinsics.checkNotNullExpressionValue(readLine, StringDecoder.decode(""));
                // 去掉首尾空白字符
                int length = readLine.length() - 1;
                boolean z = false;
                int i = 0;
                while (i <= length) {
                    boolean z2 = Intrinsics.compare(readLine.charAt(!z ? i : length), 32) <= 0;
                    if (!z) {
                        if (!z2) {
                            z = true;
                        } else {
                            i++;
                        }
                    } else if (!z2) {
                        break;
                    } else {
                        length--;
                    }
                }
                string = readLine.subSequence(i, length + 1).toString();
                bufferedReader.close();
            } catch (Exception e) {
                string = null;
            }
            if (string != null) {
                return string;
            }
            // 读取失败时通过反射获取
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());
                Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(""));
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(null);
                if (invoke instanceof String) {
                    return (String) invoke;
                }
                return null;
            } catch (Throwable th) {
                return null;
            }
        }
    }
}
