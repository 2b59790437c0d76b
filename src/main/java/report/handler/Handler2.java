package report.handler;

import android.os.Bundle;

public interface Handler2 {
    int getCode();
    boolean handle();
    boolean matches(int code, Bundle bundle);
}
